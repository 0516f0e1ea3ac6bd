/*
 * Java-callable wrapper that forwards to the hide extension from extensions.
 */
package utils

import android.view.View
import extensions.hide

object ViewUtils {
    fun hide(view: View) = view.hide()
}
