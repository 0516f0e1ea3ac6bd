/*
 * What an offline download screen needs from its host: API error display with a retry bundle and
 * action, connectivity, organization details and a loading indicator.
 */
package s5

import android.os.Bundle
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.network.retrofit.RetrofitException

interface OfflineDownloadHost {
    fun showApiError(error: RetrofitException?, bundle: Bundle?, action: String?)
    fun isConnected(): Boolean
    fun getOrganizationDetails(): OrganizationDetails?
    fun showLoading(isShow: Boolean)
    fun onRetryApiCall(bundle: Bundle?, action: String?)
}
