package co.classplus.app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.network.retrofit.RetrofitException
import common.ActivityComponent

/** The base of every screen: progress, toasts, API errors with retry and the organisation. */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    val activityComponent: ActivityComponent get() = throw NotImplementedError("issue 4")

    override fun getOrgId(): Int = throw NotImplementedError("issue 4")

    override fun showApiError(error: RetrofitException?, bundle: Bundle?, action: String?): Unit =
        throw NotImplementedError("issue 4")

    override fun isConnected(): Boolean = throw NotImplementedError("issue 4")

    override fun getOrganizationDetails(): OrganizationDetails? = throw NotImplementedError("issue 4")

    override fun showLoading(isShow: Boolean): Unit = throw NotImplementedError("issue 4")

    override fun onRetryApiCall(bundle: Bundle?, action: String?) {}

    fun showToast(message: String?): Unit = throw NotImplementedError("issue 4")
}
