/*
 * Presents notification and device settings for a settings view. Stored flags are read and written
 * through DataManager. The email, SMS and group-study toggles go to the server first and are saved
 * locally only after it accepts them. On failure each update hides the progress dialog, resets its
 * toggle and stores the requested value in a Bundle under its action tag, so onRetryApiCall can
 * repeat the same request. Removing the device follows the same progress, error and retry path.
 * Every callback returns early when the view is no longer attached.
 */
package settings.presenter

import android.os.Bundle
import android.text.TextUtils
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter
import co.classplus.app.utils.AppConstants
import co.nedstark.arc.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mq.JsonBody
import n4.DataManager
import ug.SchedulerProvider
import javax.inject.Inject

class SettingsPresenter<V : SettingsMvpView> @Inject constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    SettingsMvpPresenter<V> {
    override fun setCourseNotification(enabled: Boolean) {
        dataManager.setCourseNotification(enabled)
    }

    override fun isCourseNotificationOn(): Boolean {
        return dataManager.isCourseNotificationOn()
    }
    /**
     * This method and the two save methods below store AppConstants.YesNo YES or NO values, which
     * the is*Enabled getters compare against.
     */
    fun saveEmailSetting(isEnabled: Boolean) {
        dataManager.setEmailSetting(if (isEnabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
    }

    fun saveGroupStudySetting(isEnabled: Boolean) {
        dataManager.setGroupStudySetting(if (isEnabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
    }

    fun saveSmsSetting(isEnabled: Boolean) {
        dataManager.setSmsSetting(if (isEnabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
    }

    override fun removeDevice() {
        val token = dataManager.getDeviceToken()
        // With no device token nothing is sent, and no progress dialog is shown.
        if (!TextUtils.isEmpty(token)) {
            // The dialog is shown synchronously before the request starts; the success and error
            // branches below both hide it, but only while the view is still attached.
            mvpView.showProgressDialog()
            val accessToken = dataManager.getAccessToken()
            val jsonObject = buildDeviceRequest(token, false)
            compositeDisposable.add(dataManager.deleteDevice(accessToken, jsonObject)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A detached view gets no UI calls, so the dialog and the callback are
                    // skipped.
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgressDialog()
                    mvpView.onDeviceRemoved()
                }) {
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgressDialog()
                    // Only a RetrofitException is reported, tagged API_REMOVE_DEVICE so that a
                    // retry calls removeDevice again; other errors just close the dialog.
                    if (it is RetrofitException) showApiError(it, null, API_REMOVE_DEVICE)
                })
        }
    }

    /**
     * Any stored value other than YES, including one never set, counts as disabled.
     * isGroupStudyEnabled applies the same rule.
     */
    override fun isSmsEnabled(): Boolean {
        return dataManager.getSmsSetting() == AppConstants.YesNo.YES.value
    }

    override fun isEmailEnabled(): Boolean {
        return dataManager.isEmailEnabled()
    }

    /**
     * The local email flag changes only after the server succeeds. For example, turning email on
     * with a failing request resets the toggle and saves PARAM_EMAIL_ON=true, so a retry calls
     * updateEmailSetting(true).
     */
    override fun updateEmailSetting(isEnabled: Boolean) {
        mvpView.showProgressDialog()
        compositeDisposable.add(dataManager.updateNotificationSettings(dataManager.getAccessToken(), buildEmailRequestBody(isEnabled))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!isViewAttached) {
                    return@subscribe
                }
                mvpView.hideProgressDialog()
                saveEmailSetting(isEnabled)
                mvpView.showToast(R.string.email_settings_updated)
            }) {
                if (!isViewAttached) {
                    return@subscribe
                }
                mvpView.hideProgressDialog()
                mvpView.resetEmailToggle()
                val bundle = Bundle()
                bundle.putBoolean(PARAM_EMAIL_ON, isEnabled)
                if (it is RetrofitException) showApiError(it, bundle, API_EMAIL_SETTING)
            })
    }

    override fun isGroupStudyEnabled(): Boolean {
        return dataManager.getGroupStudySetting() == AppConstants.YesNo.YES.value
    }

    /**
     * Works like updateEmailSetting, using the "sms" field, the SMS toggle and the PARAM_SMS_ON
     * retry key.
     */
    override fun updateSmsSetting(isEnabled: Boolean) {
        mvpView.showProgressDialog()
        compositeDisposable.add(dataManager.updateNotificationSettings(dataManager.getAccessToken(), buildSmsRequestBody(isEnabled))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!isViewAttached) {
                    return@subscribe
                }
                mvpView.hideProgressDialog()
                saveSmsSetting(isEnabled)
                mvpView.showToast(R.string.sms_settings_updated)
            }) {
                if (!isViewAttached) {
                    return@subscribe
                }
                mvpView.hideProgressDialog()
                mvpView.resetSmsToggle()
                val bundle = Bundle()
                bundle.putBoolean(PARAM_SMS_ON, isEnabled)
                if (it is RetrofitException) showApiError(it, bundle, API_SMS_SETTING)
            })
    }

    override fun getNotificationCount(): Int {
        return dataManager.getNotificationCount()
    }

    override fun setNotificationEnabled(isEnabled: Boolean) {
        dataManager.setNotificationEnabled(isEnabled)
    }

    /**
     * Works like updateEmailSetting, using the "isGroupStudyEnabled" field, the group-study
     * toggle, the PARAM_GROUP_STUDY retry key and a generic success message.
     */
    override fun updateGroupStudySetting(isEnabled: Boolean) {
        mvpView.showProgressDialog()
        compositeDisposable.add(
            dataManager.updateNotificationSettings(
                dataManager.getAccessToken(),
                buildGroupStudyRequestBody(isEnabled)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgressDialog()
                    saveGroupStudySetting(isEnabled)
                    mvpView.showToast(R.string.settings_updated)
                }) {
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgressDialog()
                    mvpView.resetGroupStudyToggle()
                    val bundle = Bundle()
                    bundle.putBoolean(PARAM_GROUP_STUDY, isEnabled)
                    if (it is RetrofitException) showApiError(it, bundle, API_GROUP_STUDY_SETTING)
                })
    }

    /**
     * Each request body holds a single field set to the YES or NO value, "email" here,
     * "isGroupStudyEnabled" and "sms" below.
     */
    fun buildEmailRequestBody(isEnabled: Boolean): JsonBody {
        val jsonObject = JsonBody()
        jsonObject.putNumber("email", if (isEnabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
        return jsonObject
    }

    fun buildGroupStudyRequestBody(isEnabled: Boolean): JsonBody {
        val jsonObject = JsonBody()
        jsonObject.putNumber("isGroupStudyEnabled", if (isEnabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
        return jsonObject
    }

    fun buildSmsRequestBody(isEnabled: Boolean): JsonBody {
        val jsonObject = JsonBody()
        jsonObject.putNumber("sms", if (isEnabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
        return jsonObject
    }

    // Re-runs the failed request named by action, with the arguments saved in bundle
    override fun onRetryApiCall(bundle: Bundle?, action: String?) {
        when (action) {
            // The three toggle actions need the bundle saved at failure, and a null bundle throws
            // at !!. API_REMOVE_DEVICE needs none, and an unknown or null action does nothing.
            API_EMAIL_SETTING -> updateEmailSetting(bundle!!.getBoolean(PARAM_EMAIL_ON))
            API_SMS_SETTING -> updateSmsSetting(bundle!!.getBoolean(PARAM_SMS_ON))
            API_REMOVE_DEVICE -> removeDevice()
            API_GROUP_STUDY_SETTING -> updateGroupStudySetting(bundle!!.getBoolean(PARAM_GROUP_STUDY))
        }
    }

    /**
     * Each PARAM key carries the requested toggle value in the retry bundle, and each API tag
     * names the request for onRetryApiCall.
     */
    companion object {
        private const val PARAM_EMAIL_ON = "PARAM_EMAIL_ON"
        private const val PARAM_GROUP_STUDY = "PARAM_GROUP_STUDY"
        private const val PARAM_SMS_ON = "PARAM_SMS_ON"
        private const val API_EMAIL_SETTING = "API_EMAIL_SETTING"
        private const val API_GROUP_STUDY_SETTING = "API_GROUP_STUDY_SETTING"
        private const val API_SMS_SETTING = "API_SMS_SETTING"
        private const val API_REMOVE_DEVICE = "API_REMOVE_DEVICE"
    }
}
