/*
 * Converts dp to whole pixels by the system density: 10 dp at density 2.75 gives 28.
 */
package co.classplus.app.utils

import android.content.res.Resources

object DimensionUtils {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
