/*
 * Calls the settings presenter makes back on its screen, including putting switches back.
 */
package settings.presenter

import co.classplus.app.ui.base.BaseView

interface SettingsMvpView : BaseView {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun onDeviceRemoved()
    fun showToast(resId: Int)
    fun resetEmailToggle()
    fun resetSmsToggle()
    fun resetGroupStudyToggle()
}
