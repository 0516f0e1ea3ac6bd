/*
 * What the settings screen asks of its presenter: the stored state of each switch and the
 * notification count, a change for each switch, removing the device, and retrying an API call.
 */
package settings.presenter

import android.os.Bundle

interface SettingsMvpPresenter<V : SettingsMvpView> {
    fun setCourseNotification(enabled: Boolean)
    fun isCourseNotificationOn(): Boolean
    fun removeDevice()
    fun isSmsEnabled(): Boolean
    fun isEmailEnabled(): Boolean
    fun updateEmailSetting(isEnabled: Boolean)
    fun isGroupStudyEnabled(): Boolean
    fun updateSmsSetting(isEnabled: Boolean)
    fun getNotificationCount(): Int
    fun setNotificationEnabled(isEnabled: Boolean)
    fun updateGroupStudySetting(isEnabled: Boolean)
    fun onRetryApiCall(bundle: Bundle?, action: String?)
}
