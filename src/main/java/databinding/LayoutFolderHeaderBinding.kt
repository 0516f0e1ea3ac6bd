/*
 * Binds the folder header: its icon, description text and add-test container.
 * FragmentTestFolderBinding builds one through bind from its included header view, and inflate
 * builds one on its own.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.nedstark.arc.R

/** View binding of layout/layout_folder_header.xml, written the way generated view binding looks. */
class LayoutFolderHeaderBinding private constructor(val root: View) {
    val llItemAnnouncementsHeader: LinearLayout = root.findViewById(R.id.llItemAnnouncementsHeader)
    val llIconContainer: LinearLayout = root.findViewById(R.id.llIconContainer)
    val ivHeaderIcon: ImageView = root.findViewById(R.id.ivHeaderIcon)
    val tvHeaderDescription: TextView = root.findViewById(R.id.tvHeaderDescription)
    val llAddTest: LinearLayout = root.findViewById(R.id.llAddTest)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutFolderHeaderBinding {
            // The view is attached separately below, so a null parent with attachToParent true
            // yields an unattached root rather than an error.
            val root = inflater.inflate(R.layout.layout_folder_header, parent, false)
            if (attachToParent) parent?.addView(root)
            return LayoutFolderHeaderBinding(root)
        }

        // bind only wraps root; nothing is inflated or attached.
        @JvmStatic
        fun bind(root: View) = LayoutFolderHeaderBinding(root)
    }
}
