/*
 * Shows a confirmation dialog from the values given to its constructors, and the secondary
 * constructor also sets info. onCreate fills each view of the layout and wires both buttons. Each
 * button dismisses the dialog and then calls the listener with the same request code res, so one
 * listener can tell several dialogs apart.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.nedstark.arc.R
import extensions.show

/**
 * Asks to confirm an action: icon, title, description and an optional info line, with a
 * positive and (if shown) a negative button. The listener gets back the request code res.
 */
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
    /**
     * Null unless the secondary constructor set it. onCreate reads it, so it has to be set before
     * the dialog is first shown.
     */
    private var info: CharSequence? = null

    init {
        // With false, neither the back key nor a touch outside cancels the dialog.
        setCancelable(cancelable)
    }

    /** With an info line, given as HTML when isHtml is set. */
    constructor(
        context: Context, res: Int, iconRes: Int, title: String, description: String, positiveText: String,
        listener: Listener, showNegative: Boolean, negativeText: String, cancelable: Boolean,
        isHtml: Boolean, info: String
    ) : this(context, res, iconRes, title, description, positiveText, listener, showNegative, negativeText, cancelable) {
        // A styled Spanned when isHtml is set, else the plain string.
        this.info = if (isHtml) Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY) else info
    }

    interface Listener {
        fun onPositiveClick(res: Int)
        fun onNegativeClick(res: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirmation)
        findViewById<ImageView>(R.id.ivIcon).setImageResource(iconRes)
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvDescription).apply { text = description; if (description.isNotEmpty()) show() }
        // show() runs only for non-empty text; otherwise the view keeps the visibility the layout
        // gives it.
        findViewById<TextView>(R.id.tvInfo).apply { text = info; if (!info.isNullOrEmpty()) show() }
        findViewById<TextView>(R.id.btnPositive).apply {
            text = positiveText
            setOnClickListener {
                dismiss()
                listener.onPositiveClick(res)
            }
        }
        findViewById<TextView>(R.id.btnNegative).apply {
            text = negativeText
            visibility = if (showNegative) View.VISIBLE else View.GONE
            setOnClickListener {
                dismiss()
                listener.onNegativeClick(res)
            }
        }
    }
}
