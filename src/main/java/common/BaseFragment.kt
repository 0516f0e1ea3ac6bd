package common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.classplus.app.ui.base.BaseActivity
import javax.inject.Inject

/** The base of the app's fragments: setUp once the view is created, and the host's services. */
abstract class BaseFragment : Fragment() {
    /**
     * Set by ActivityComponent.inject; reading it before then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Whether a reload of the fragment's content is under way. */
    var isRefreshing = false
        /**
         * Changed only through setRefreshingState.
         */
        private set

    abstract fun setUp(view: View?)

    fun setRefreshingState(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, including after the view is recreated.
        setUp(view)
    }

    /**
     * Null while detached; a host that is not a BaseActivity throws a cast error.
     */
    fun getBaseActivity() = activity as BaseActivity?

    fun getActivityComponent() = getBaseActivity()!!.activityComponent

    /**
     * These helpers do nothing while the fragment is detached.
     */
    fun showLoading() {
        getBaseActivity()?.showLoading(true)
    }

    fun hideLoading() {
        getBaseActivity()?.showLoading(false)
    }

    fun showToast(message: String?) {
        getBaseActivity()?.showToast(message)
    }
}
