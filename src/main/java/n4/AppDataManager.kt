/*
 * Implements DataManager by forwarding each call: stored values go to PrefsContract, server calls
 * go to ApiService and downloaded content goes to DbHelper. Every API method that takes a nullable
 * token passes token.orEmpty(), so a missing token is sent as an empty string. Beyond forwarding,
 * it maps booleans to and from the YES/NO ints, parses string ids to ints and wraps the database
 * query in an Observable. Nothing here switches threads, so callers choose the schedulers.
 */
package n4

import api.ApiService
import app.prefs.PrefsContract
import co.classplus.app.utils.AppConstants
import d9.DownloadEntity
import io.reactivex.rxjava3.core.Observable
import mq.JsonBody

/** The app's DataManager over its preferences, its server API and its database. */
class AppDataManager(
    private val preferences: PrefsContract,
    private val apiService: ApiService,
    private val dbHelper: DbHelper
) : DataManager {

    /**
     * YES or NO int for a boolean, in the form setNotificationEnabled stores.
     */
    private fun yesNo(enabled: Boolean) = if (enabled) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value

    override fun getAccessToken() = preferences.getAccessToken()

    override fun setAccessToken(accessToken: String?) = preferences.setAccessToken(accessToken)

    override fun getRefreshToken() = preferences.getRefreshToken()

    override fun setTokenExpiryTime(value: String?) = preferences.setTokenExpiryTime(value)

    /**
     * The device token is the stored FCM device id.
     */
    override fun getDeviceToken() = preferences.getFcmDeviceId()

    override fun deleteDevice(token: String?, body: JsonBody) = apiService.deleteUserDevicesApi(token.orEmpty(), body)

    override fun updateNotificationSettings(token: String?, body: JsonBody) =
        apiService.updateUserSettings(token.orEmpty(), body)

    override fun setEmailSetting(value: Int) = preferences.setUserSettingsEmail(value)

    /**
     * True only when the stored value equals YES; NO or any other number reads as false.
     */
    override fun isEmailEnabled() = preferences.getUserSettingsEmail() == AppConstants.YesNo.YES.value

    override fun setSmsSetting(value: Int) = preferences.setSmsEnabled(value)

    override fun getSmsSetting() = preferences.getSmsEnabled()

    override fun setGroupStudySetting(value: Int) = preferences.setGroupStudyEnabled(value)

    override fun getGroupStudySetting() = preferences.getGroupStudyEnabled()

    override fun setCourseNotification(enabled: Boolean) = preferences.setCourseNotification(enabled)

    override fun isCourseNotificationOn() = preferences.isCourseNotificationOn()

    override fun getNotificationCount() = preferences.getNewNotiCount()

    /**
     * Stored as the YES/NO int, not as a boolean.
     */
    override fun setNotificationEnabled(enabled: Boolean) = preferences.setUserNotificationsSettings(yesNo(enabled))

    override fun generateAuthToken(body: JsonBody) = apiService.refreshAccessTokenBody(body)

    override fun verifyPurchases(token: String?, body: JsonBody) = apiService.postGooglePayment(token.orEmpty(), body)

    override fun logContentDownload(token: String?, body: JsonBody) =
        apiService.postOfflineDeviceContent(token.orEmpty(), body)

    /**
     * fromCallable defers the query until subscription, so it runs on the subscriber's scheduler
     * instead of the calling thread. Each subscription queries again, and a database exception
     * reaches onError.
     */
    override fun getDownloadedContent(courseId: String, state: Int): Observable<List<DownloadEntity>> =
        Observable.fromCallable { dbHelper.getDownloadedContent(courseId, state) }

    /**
     * Runs the insert at once on the calling thread, with no Observable around it.
     */
    override fun insertContent(content: DownloadEntity) = dbHelper.insertContent(content)

    /** Marks the id, as YES under its number. */
    override fun storeValue(id: String) = preferences.setIntForKey(id.toInt(), AppConstants.YesNo.YES.value)

    /**
     * Reads the key that storeValue writes, so after storeValue("12") this returns the YES value.
     * A non-numeric id makes toInt throw NumberFormatException, here and in storeValue.
     */
    override fun readIntValue(id: String) = preferences.getIntForKey(id.toInt())

    override fun getOrgCode() = preferences.getOrgCode()

    override fun getOrgName() = preferences.getOrgName()

    override fun getLiveSessionCourseDetails(token: String?, sessionId: Int) =
        apiService.getStudentCourseDetail(token.orEmpty(), sessionId)

    override fun logAnalyticsEvent(token: String?, body: JsonBody) = apiService.addMobileAnalytics(token.orEmpty(), body)

    /** The white-label session token that the DIY and shared-test endpoints take. */
    override fun getWlAccessToken() = preferences.getSessionToken()

    override fun getCurrentUserId() = preferences.getCurrentUserId()

    override fun getCurrentUserType() = preferences.getCurrentUserType()

    override fun getSubAdmin() = preferences.getSubAdmin()

    /**
     * Fills the API's last argument with null; limit and offset pass through unchanged, null
     * included.
     */
    override fun getDiyFolderChildren(token: String?, folderId: String, limit: Int?, offset: Int?, search: String) =
        apiService.getDiyFolderChildren(token.orEmpty(), folderId, limit, offset, search, null)

    override fun getDiySharedTestList(token: String?, folderId: String, limit: Int?, offset: Int?, search: String, sortBy: String) =
        apiService.getDiySharedTestList(token.orEmpty(), folderId, limit, offset, search, sortBy)

    override fun getSharedTestFolder(
        token: String?, folderId: String, studentId: Int?, limit: Int?, offset: Int?, search: String, sortBy: String
    ) = apiService.getSharedTestFolder(token.orEmpty(), folderId, studentId, limit, offset, search, sortBy)

    override fun getSharedTestAppear(token: String?, sharedTestId: String, studentId: Int?) =
        apiService.getSharedTestAppear(token.orEmpty(), sharedTestId, studentId)

    override fun deleteDiyFolder(token: String?, body: JsonBody) = apiService.deleteDiyFolder(token.orEmpty(), body)

    override fun updateDiyFolder(token: String?, body: JsonBody) = apiService.updateDiyFolder(token.orEmpty(), body)

    /**
     * The test id is passed as its own argument, separate from the body.
     */
    override fun updateDiySharedTest(token: String?, testId: String, body: JsonBody) =
        apiService.updateDiySharedTest(token.orEmpty(), testId, body)

    override fun moveDiySharedTests(token: String?, body: JsonBody) = apiService.moveDiySharedTests(token.orEmpty(), body)
}
