package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.classplus.app.data.model.common.deeplink.DeeplinkModel

object DeeplinkHelper {
    /**
     * Opens the deeplink's target: a link in paramOne (a web page, or an app's link such as a
     * share) opens as a view intent.
     */
    fun openDeeplink(context: Context, deeplink: DeeplinkModel, userType: Int?) {
        val uri = deeplink.paramOne?.let { Uri.parse(it) }
        // Only a link with a scheme opens; a null paramOne or a bare "abc" does nothing.
        if (uri?.scheme != null) {
            // Android requires NEW_TASK when the context is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
