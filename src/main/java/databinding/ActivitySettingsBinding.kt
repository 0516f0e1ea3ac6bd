/*
 * Binds the settings screen's views. inflate builds the layout, and the constructor looks up every
 * listed view once, so callers reach the switches, the count text and the remove button as fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import co.nedstark.arc.R

/** View binding of layout/activity_settings.xml, written the way generated view binding looks. */
class ActivitySettingsBinding private constructor(val root: View) {
    val swEmail: SwitchCompat = root.findViewById(R.id.swEmail)
    val swSms: SwitchCompat = root.findViewById(R.id.swSms)
    val swGroupStudy: SwitchCompat = root.findViewById(R.id.swGroupStudy)
    val swCourseNotification: SwitchCompat = root.findViewById(R.id.swCourseNotification)
    val swNotification: SwitchCompat = root.findViewById(R.id.swNotification)
    val tvNotificationCount: TextView = root.findViewById(R.id.tvNotificationCount)
    val btnRemoveDevice: Button = root.findViewById(R.id.btnRemoveDevice)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySettingsBinding {
            // The parent only supplies layout params here. The view is attached below, and only
            // when attachToParent is true and a parent exists.
            val root = inflater.inflate(R.layout.activity_settings, parent, false)
            if (attachToParent) parent?.addView(root)
            return ActivitySettingsBinding(root)
        }
    }
}
