/*
 * Logs a throwable's message and stack trace to logcat as an error.
 */
package logging

import android.util.Log

object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
