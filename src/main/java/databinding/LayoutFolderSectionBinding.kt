/*
 * Binds the folder section bar: a banner, a total count text, and filter and sort containers with
 * the sort label. FragmentTestFolderBinding binds it from its included section, and inflate builds
 * it alone.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import co.nedstark.arc.R

/** View binding of layout/layout_folder_section.xml, written the way generated view binding looks. */
class LayoutFolderSectionBinding private constructor(val root: View) {
    val banner: LinearLayout = root.findViewById(R.id.banner)
    val tvTotal: TextView = root.findViewById(R.id.tvTotal)
    val llFilter: LinearLayout = root.findViewById(R.id.llFilter)
    val llSort: LinearLayout = root.findViewById(R.id.llSort)
    val tvSortBy: TextView = root.findViewById(R.id.tvSortBy)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutFolderSectionBinding {
            // The parent only lends layout params; the view joins it through addView below, and
            // only on request.
            val root = inflater.inflate(R.layout.layout_folder_section, parent, false)
            if (attachToParent) parent?.addView(root)
            return LayoutFolderSectionBinding(root)
        }

        @JvmStatic
        fun bind(root: View) = LayoutFolderSectionBinding(root)
    }
}
