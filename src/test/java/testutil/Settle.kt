package testutil

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, and its clock for the frames that lay views out, until done() holds (or
 * about three seconds pass): network replies and list diffs arrive on it.
 */
fun settle(done: () -> Boolean) {
    // Gives up silently after 300 rounds, so the caller's next assertion reports the failure.
    repeat(300) {
        if (done()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}
