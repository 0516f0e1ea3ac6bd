/*
 * Creates and attaches its own SettingsPresenter. It then sets the email, SMS, group study and
 * course notification switches from the presenter's stored state before adding any listener. Each
 * click hands the switch's new checked state to the presenter. The presenter may later call a
 * reset method, which reads the stored value back into that switch. The presenter is detached in
 * onDestroy, and removing the device ends the screen.
 */
package settings

import android.os.Bundle
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import databinding.ActivitySettingsBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import settings.presenter.SettingsMvpView
import settings.presenter.SettingsPresenter

/** The settings screen: each switch shows the presenter's state and sends its changes through it. */
class SettingsActivity : BaseActivity(), SettingsMvpView {
    private lateinit var binding: ActivitySettingsBinding
    lateinit var presenter: SettingsPresenter<SettingsMvpView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        presenter = SettingsPresenter(app.dataManager, app.schedulerProvider, CompositeDisposable())
        presenter.onAttach(this)

        binding.swEmail.isChecked = presenter.isEmailEnabled()
        binding.swSms.isChecked = presenter.isSmsEnabled()
        binding.swGroupStudy.isChecked = presenter.isGroupStudyEnabled()
        binding.swCourseNotification.isChecked = presenter.isCourseNotificationOn()
        // Formats the presenter's count into the notification_count string.
        binding.tvNotificationCount.text = getString(R.string.notification_count, presenter.getNotificationCount())

        // Clicks, not checked changes, so that putting a switch back sends nothing.
        binding.swEmail.setOnClickListener { presenter.updateEmailSetting(binding.swEmail.isChecked) }
        binding.swSms.setOnClickListener { presenter.updateSmsSetting(binding.swSms.isChecked) }
        binding.swGroupStudy.setOnClickListener { presenter.updateGroupStudySetting(binding.swGroupStudy.isChecked) }
        binding.swCourseNotification.setOnClickListener {
            presenter.setCourseNotification(binding.swCourseNotification.isChecked)
        }
        binding.swNotification.setOnClickListener { presenter.setNotificationEnabled(binding.swNotification.isChecked) }
        binding.btnRemoveDevice.setOnClickListener { presenter.removeDevice() }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * The MVP progress calls map onto the base activity's showLoading.
     */
    override fun showProgressDialog() = showLoading(true)

    override fun hideProgressDialog() = showLoading(false)

    /**
     * Resolves the string resource and passes the text to the String overload.
     */
    override fun showToast(resId: Int) = showToast(getString(resId))

    override fun onDeviceRemoved() {
        showToast(R.string.device_removed)
        // finish runs right after the toast, and the toast stays on screen once the activity is
        // gone.
        finish()
    }

    override fun resetEmailToggle() {
        // Reads the stored value again rather than flipping the switch, so the switch matches the
        // presenter whatever state the click left.
        binding.swEmail.isChecked = presenter.isEmailEnabled()
    }

    override fun resetSmsToggle() {
        binding.swSms.isChecked = presenter.isSmsEnabled()
    }

    override fun resetGroupStudyToggle() {
        binding.swGroupStudy.isChecked = presenter.isGroupStudyEnabled()
    }

    override fun onRetryApiCall(bundle: Bundle?, action: String?) = presenter.onRetryApiCall(bundle, action)
}
