package testutil

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds (or about three seconds pass): network replies arrive on it. */
fun settle(done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
