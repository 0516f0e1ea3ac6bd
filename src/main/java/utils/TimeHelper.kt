package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call builds its own SimpleDateFormat, and output follows the device locale and time zone.
 */
object TimeHelper {
    /** An epoch time in milliseconds as "05 Mar 2024, 10:30 AM". */
    fun formatDate(epochMillis: Long): String =
        SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault()).format(Date(epochMillis))
}
