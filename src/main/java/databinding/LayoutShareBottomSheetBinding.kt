/*
 * Binds the share sheet's views: the test icon, the name, link, attempts and time texts, a close
 * control, and the copy and share containers. It offers inflate with or without a parent, and bind
 * for a view inflated elsewhere.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.nedstark.arc.R

/** View binding of layout/layout_share_bottom_sheet.xml, written the way generated view binding looks. */
class LayoutShareBottomSheetBinding private constructor(val root: View) {
    val ivItemIcon: ImageView = root.findViewById(R.id.ivItemIcon)
    val tvTestName: TextView = root.findViewById(R.id.tvTestName)
    val ivClose: TextView = root.findViewById(R.id.ivClose)
    val tvTestUrl: TextView = root.findViewById(R.id.tvTestUrl)
    val tvAttempts: TextView = root.findViewById(R.id.tvAttempts)
    val tvTestTime: TextView = root.findViewById(R.id.tvTestTime)
    val llCopyLink: LinearLayout = root.findViewById(R.id.llCopyLink)
    val llWhatsappShare: LinearLayout = root.findViewById(R.id.llWhatsappShare)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutShareBottomSheetBinding {
            val root = inflater.inflate(R.layout.layout_share_bottom_sheet, parent, false)
            // Only a non-null parent with attachToParent true receives the view.
            if (attachToParent) parent?.addView(root)
            return LayoutShareBottomSheetBinding(root)
        }

        @JvmStatic
        fun bind(root: View) = LayoutShareBottomSheetBinding(root)
    }
}
