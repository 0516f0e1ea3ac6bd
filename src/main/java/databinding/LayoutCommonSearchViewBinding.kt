/*
 * Binds the shared search bar's views. FragmentTestFolderBinding reaches it through bind on an
 * included view, while inflate builds it fresh.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import co.nedstark.arc.R

/** View binding of layout/layout_common_search_view.xml, written the way generated view binding looks. */
class LayoutCommonSearchViewBinding private constructor(val root: View) {
    val layoutSearchContainer: LinearLayout = root.findViewById(R.id.layoutSearchContainer)
    val llSearch: LinearLayout = root.findViewById(R.id.llSearch)
    val tvSearch: TextView = root.findViewById(R.id.tvSearch)
    val searchView: SearchView = root.findViewById(R.id.searchView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutCommonSearchViewBinding {
            // Passing the parent with attach false gives root its layout params; addView then
            // attaches it only when asked and the parent is non-null.
            val root = inflater.inflate(R.layout.layout_common_search_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return LayoutCommonSearchViewBinding(root)
        }

        @JvmStatic
        fun bind(root: View) = LayoutCommonSearchViewBinding(root)
    }
}
