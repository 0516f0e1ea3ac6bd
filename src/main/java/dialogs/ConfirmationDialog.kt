package dialogs

import android.app.Dialog
import android.content.Context

class ConfirmationDialog(
    context: Context,
    private val res: Int,
    private val iconRes: Int,
    private val title: String,
    private val description: String,
    private val positiveText: String,
    private val listener: Listener,
    private val showNegative: Boolean,
    private val negativeText: String,
    cancelable: Boolean
) : Dialog(context) {

    constructor(
        context: Context, res: Int, iconRes: Int, title: String, description: String, positiveText: String,
        listener: Listener, showNegative: Boolean, negativeText: String, cancelable: Boolean,
        showInfo: Boolean, info: String
    ) : this(context, res, iconRes, title, description, positiveText, listener, showNegative, negativeText, cancelable) {
        throw NotImplementedError("issue 7")
    }

    interface Listener {
        fun onPositiveClick(res: Int)
        fun onNegativeClick(res: Int)
    }

    override fun show(): Unit = throw NotImplementedError("issue 7")
}
