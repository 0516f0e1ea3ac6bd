package co.classplus.app.ui.base

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import b5.UserSession
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.network.retrofit.RetrofitException
import co.nedstark.arc.R
import common.ActivityComponent
import common.ViewModelFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import tests.folder.TestFolderFragment

/** The base of every screen: progress, toasts, API errors with retry and the organisation. */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Null while no dialog shows; showLoading keeps at most one open.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds every request started by finishOnSuccess, so onDestroy can drop them together.
     */
    private val requests = CompositeDisposable()

    /**
     * The cast fails unless the application class is ClassplusApplication.
     */
    val app: ClassplusApplication get() = application as ClassplusApplication

    /** Injects a fragment of this screen with the app's view-model factory. */
    val activityComponent = object : ActivityComponent {
        override fun inject(fragment: TestFolderFragment) {
            // Each injection builds a new factory bound to this screen as its BaseView.
            fragment.viewModelFactory = ViewModelFactory(app, this@BaseActivity)
        }
    }

    override fun getOrgId() = UserSession.getOrgId()

    override fun getOrganizationDetails() =
        OrganizationDetails(getOrgId(), app.dataManager.getOrgCode(), app.dataManager.getOrgName())

    /** Shows the error's message with a Retry that repeats the action with its saved bundle. */
    override fun showApiError(error: RetrofitException?, bundle: Bundle?, action: String?) {
        AlertDialog.Builder(this)
            .setMessage(error?.message ?: getString(R.string.something_went_wrong))
            .setPositiveButton(R.string.retry) { _, _ -> onRetryApiCall(bundle, action) }
            .setNegativeButton(R.string.cancel_caps, null)
            .show()
    }

    override fun isConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one not yet connected, counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // A second show while the dialog is up does nothing, so one hide always closes it.
            if (progressDialog == null) progressDialog = ProgressDialog.show(this, null, getString(R.string.loading))
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Does nothing by default; a screen that passes an action to showApiError overrides this to
     * repeat it.
     */
    override fun onRetryApiCall(bundle: Bundle?, action: String?) {}

    /** Sends the request, then finishes with RESULT_OK; a failure shows the API error. */
    fun finishOnSuccess(request: Observable<*>) {
        showLoading(true)
        // Work runs on the io scheduler and results come back on the ui one, so finish and the
        // dialog run on the main thread.
        requests.add(request.subscribeOn(app.schedulerProvider.io())
            .observeOn(app.schedulerProvider.ui())
            .subscribe({
                showLoading(false)
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                showLoading(false)
                // Any other error arrives as null, and the dialog falls back to the generic
                // message.
                showApiError(it as? RetrofitException, null, null)
            }))
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** A request still on its way is dropped, so its answer never reaches a destroyed screen. */
    override fun onDestroy() {
        requests.clear()
        // Dismisses a dialog still open, before the window goes away with super.onDestroy.
        showLoading(false)
        super.onDestroy()
    }
}
