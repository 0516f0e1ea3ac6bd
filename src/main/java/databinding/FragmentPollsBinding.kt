/*
 * Binds the polls fragment's views, either by inflating fragment_polls or by wrapping an already
 * inflated view with bind. Each field is looked up once from root when the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.nedstark.arc.R

/** View binding of layout/fragment_polls.xml, written the way generated view binding looks. */
class FragmentPollsBinding private constructor(val root: View) {
    val pollLayout: LinearLayout = root.findViewById(R.id.pollLayout)
    val pollHeader: LinearLayout = root.findViewById(R.id.pollHeader)
    val titleTv: TextView = root.findViewById(R.id.titleTv)
    val timerTv: TextView = root.findViewById(R.id.timerTv)
    val closeIv: TextView = root.findViewById(R.id.closeIv)
    val topDivider: View = root.findViewById(R.id.topDivider)
    val noPoll: TextView = root.findViewById(R.id.noPoll)
    val mainLayout: LinearLayout = root.findViewById(R.id.mainLayout)
    val questionTv: TextView = root.findViewById(R.id.questionTv)
    val optionsRv: RecyclerView = root.findViewById(R.id.optionsRv)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPollsBinding {
            // Inflating with attach false lets the parent set layout params without adding the
            // view. addView below does the attaching, and a null parent leaves the view
            // unattached.
            val root = inflater.inflate(R.layout.fragment_polls, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentPollsBinding(root)
        }

        // bind does no inflating, so root must already hold these views.
        @JvmStatic
        fun bind(root: View) = FragmentPollsBinding(root)
    }
}
