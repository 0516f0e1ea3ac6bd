/*
 * Base of the app's presenters: subclasses reach the view through mvpView between onAttach and
 * onDetach, and add their subscriptions to compositeDisposable, which onDetach clears.
 */
package co.classplus.app.ui.base

import android.os.Bundle
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.utils.AppConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mq.JsonBody
import n4.DataManager
import ug.SchedulerProvider

/**
 * Holds the data manager, schedulers and subscriptions of a presenter, and the view while it is
 * attached.
 */
open class BasePresenter<V : BaseView>(
    val dataManager: DataManager,
    val schedulerProvider: SchedulerProvider,
    val compositeDisposable: CompositeDisposable
) {
    private var view: V? = null

    /**
     * Throws NullPointerException if read before onAttach or after onDetach; check isViewAttached
     * first.
     */
    val mvpView: V get() = view!!

    val isViewAttached: Boolean get() = view != null

    open fun onAttach(mvpView: V) {
        view = mvpView
    }

    open fun onDetach() {
        // Subscriptions are disposed before the view is dropped, and clear leaves the container
        // usable for a later attach.
        compositeDisposable.clear()
        view = null
    }

    fun showApiError(error: RetrofitException, bundle: Bundle?, action: String) {
        mvpView.showApiError(error, bundle, action)
    }

    fun buildDeviceRequest(token: String?, isActive: Boolean): JsonBody {
        return JsonBody().apply {
            putString("deviceToken", token)
            // true sends 1 and false sends 0.
            putNumber("isActive", if (isActive) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
        }
    }
}
