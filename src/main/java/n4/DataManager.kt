/*
 * Declares what callers use from the data layer. Local values are read and written synchronously.
 * Most server calls take a nullable token plus either a JsonBody or query values, and each returns
 * an RxJava Observable of its response model. Downloaded content is read through an Observable but
 * inserted with a plain call.
 */
package n4

import co.classplus.app.data.model.base.AuthTokenModel
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.freeresources.FreeTestResponseModel
import co.classplus.app.data.model.liveClasses.LiveSessionCourseDetails
import co.classplus.app.data.model.student.TestLinkModel
import d9.DownloadEntity
import io.reactivex.rxjava3.core.Observable
import mq.JsonBody

/**
 * The data layer that presenters and view models call: preferences, the server API and the
 * database of downloaded content.
 */
interface DataManager {
    fun getAccessToken(): String?
    fun setAccessToken(accessToken: String?)
    fun getRefreshToken(): String?
    fun setTokenExpiryTime(value: String?)
    fun getDeviceToken(): String?
    fun deleteDevice(token: String?, body: JsonBody): Observable<BaseResponseModel>
    fun updateNotificationSettings(token: String?, body: JsonBody): Observable<BaseResponseModel>
    /**
     * For email, SMS and group study the int is stored as given. Only email is read back as a
     * boolean; the other two come back as the raw int.
     */
    fun setEmailSetting(value: Int)
    fun isEmailEnabled(): Boolean
    fun setSmsSetting(value: Int)
    fun getSmsSetting(): Int
    fun setGroupStudySetting(value: Int)
    fun getGroupStudySetting(): Int
    fun setCourseNotification(enabled: Boolean)
    fun isCourseNotificationOn(): Boolean
    fun getNotificationCount(): Int
    /**
     * Takes a boolean but, in AppDataManager, is stored as the YES/NO int.
     */
    fun setNotificationEnabled(enabled: Boolean)
    /**
     * The only server call here with no token argument.
     */
    fun generateAuthToken(body: JsonBody): Observable<AuthTokenModel>
    fun verifyPurchases(token: String?, body: JsonBody): Observable<BaseResponseModel>
    fun logContentDownload(token: String?, body: JsonBody): Observable<BaseResponseModel>
    /**
     * Rows whose course and state both match exactly, in insertion order in DbHelper.
     */
    fun getDownloadedContent(courseId: String, state: Int): Observable<List<DownloadEntity>>
    fun insertContent(content: DownloadEntity)
    /**
     * The id has to be a numeric string, since AppDataManager parses it to an int key.
     */
    fun storeValue(id: String)
    fun readIntValue(id: String): Int
    fun getOrgCode(): String?
    fun getOrgName(): String?
    fun getLiveSessionCourseDetails(token: String?, sessionId: Int): Observable<LiveSessionCourseDetails>
    fun logAnalyticsEvent(token: String?, body: JsonBody): Observable<BaseResponseModel>
    fun getWlAccessToken(): String?
    fun getCurrentUserId(): Int
    fun getCurrentUserType(): Int
    fun getSubAdmin(): Int
    /**
     * limit and offset are nullable. The shared-test methods below add sortBy, and
     * getSharedTestFolder also adds a studentId.
     */
    fun getDiyFolderChildren(token: String?, folderId: String, limit: Int?, offset: Int?, search: String): Observable<FreeTestResponseModel>
    fun getDiySharedTestList(token: String?, folderId: String, limit: Int?, offset: Int?, search: String, sortBy: String): Observable<FreeTestResponseModel>
    fun getSharedTestFolder(
        token: String?, folderId: String, studentId: Int?, limit: Int?, offset: Int?, search: String, sortBy: String
    ): Observable<FreeTestResponseModel>
    fun getSharedTestAppear(token: String?, sharedTestId: String, studentId: Int?): Observable<TestLinkModel>
    fun deleteDiyFolder(token: String?, body: JsonBody): Observable<BaseResponseModel>
    fun updateDiyFolder(token: String?, body: JsonBody): Observable<BaseResponseModel>
    fun updateDiySharedTest(token: String?, testId: String, body: JsonBody): Observable<BaseResponseModel>
    fun moveDiySharedTests(token: String?, body: JsonBody): Observable<BaseResponseModel>
}
