package utils

import android.content.Context
import co.classplus.app.data.model.common.deeplink.DeeplinkModel

object DeeplinkHelper {
    fun openDeeplink(context: Context, deeplink: DeeplinkModel, userType: Int?): Unit =
        throw NotImplementedError("issue 7")
}
