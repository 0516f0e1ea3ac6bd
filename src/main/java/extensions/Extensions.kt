package extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Null counts as false, so it gives GONE, never INVISIBLE.
 */
fun Boolean?.toVisibility() = if (this == true) View.VISIBLE else View.GONE

/**
 * Null and false both give false.
 */
fun Boolean?.isTrue() = this == true

fun String?.isNotNullOrBlank() = !isNullOrBlank()

fun String?.isNotNullOrEmpty() = !isNullOrEmpty()

fun Int?.isNullOrZero() = this == null || this == 0

/** An epoch time that is missing, zero or negative stands for no time set. */
fun Long?.isNotSet() = this == null || this <= 0L
