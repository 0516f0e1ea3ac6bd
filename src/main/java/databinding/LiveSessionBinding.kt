/*
 * Binds the live session card's views. These are the image, title and description, the duration
 * and resource rows (each with an icon, heading and subheading), an offer group with coupon text,
 * label and badge, and the trial and details buttons. Views are looked up once from root when the
 * binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.nedstark.arc.R

/** View binding of layout/live_session.xml, written the way generated view binding looks. */
class LiveSessionBinding private constructor(val root: View) {
    val container: LinearLayout = root.findViewById(R.id.container)
    val courseImage: ImageView = root.findViewById(R.id.courseImage)
    val title: TextView = root.findViewById(R.id.title)
    val description: TextView = root.findViewById(R.id.description)
    val durationIcon: ImageView = root.findViewById(R.id.durationIcon)
    val durationHeading: TextView = root.findViewById(R.id.durationHeading)
    val durationSubHeading: TextView = root.findViewById(R.id.durationSubHeading)
    val resourceIcon: ImageView = root.findViewById(R.id.resourceIcon)
    val resourceHeading: TextView = root.findViewById(R.id.resourceHeading)
    val resourceSubHeading: TextView = root.findViewById(R.id.resourceSubHeading)
    val offerGroup: LinearLayout = root.findViewById(R.id.offerGroup)
    val couponIcon: ImageView = root.findViewById(R.id.couponIcon)
    val couponText: TextView = root.findViewById(R.id.couponText)
    val offerLabel: TextView = root.findViewById(R.id.offerLabel)
    val offerBadge: ImageView = root.findViewById(R.id.offerBadge)
    val trialButton: Button = root.findViewById(R.id.trialButton)
    val detailsButton: Button = root.findViewById(R.id.detailsButton)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveSessionBinding {
            // Inflating with attach false still uses the parent for layout params. The root is
            // added to the parent below, and only when attachToParent is true and the parent is
            // non-null.
            val root = inflater.inflate(R.layout.live_session, parent, false)
            if (attachToParent) parent?.addView(root)
            return LiveSessionBinding(root)
        }

        // bind wraps an already inflated live_session view without inflating anything.
        @JvmStatic
        fun bind(root: View) = LiveSessionBinding(root)
    }
}
