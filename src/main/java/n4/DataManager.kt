package n4

import co.classplus.app.data.model.base.AuthTokenModel
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.freeresources.FreeTestResponseModel
import co.classplus.app.data.model.liveClasses.LiveSessionCourseDetails
import co.classplus.app.data.model.student.TestLinkModel
import d9.DownloadEntity
import gu.l_2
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
    fun deleteDevice(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun updateNotificationSettings(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun setEmailSetting(value: Int)
    fun isEmailEnabled(): Boolean
    fun setSmsSetting(value: Int)
    fun getSmsSetting(): Int
    fun setGroupStudySetting(value: Int)
    fun getGroupStudySetting(): Int
    fun setCourseNotification(enabled: Boolean)
    fun isCourseNotificationOn(): Boolean
    fun getNotificationCount(): Int
    fun setNotificationEnabled(enabled: Boolean)
    fun generateAuthToken(body: JsonBody): l_2<AuthTokenModel>
    fun verifyPurchases(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun logContentDownload(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun getDownloadedContent(courseId: String, state: Int): l_2<List<DownloadEntity>>
    fun insertContent(content: DownloadEntity)
    fun storeValue(id: String)
    fun readIntValue(id: String): Int
    fun getOrgCode(): String?
    fun getOrgName(): String?
    fun getLiveSessionCourseDetails(token: String?, sessionId: Int): l_2<LiveSessionCourseDetails>
    fun logAnalyticsEvent(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun getWlAccessToken(): String?
    fun getCurrentUserId(): Int
    fun getCurrentUserType(): Int
    fun getSubAdmin(): Int
    fun getDiyFolderChildren(token: String?, folderId: String, limit: Int?, offset: Int?, search: String): l_2<FreeTestResponseModel>
    fun getDiySharedTestList(token: String?, folderId: String, limit: Int?, offset: Int?, search: String, sortBy: String): l_2<FreeTestResponseModel>
    fun getSharedTestFolder(
        token: String?, folderId: String, studentId: Int?, limit: Int?, offset: Int?, search: String, sortBy: String
    ): l_2<FreeTestResponseModel>
    fun getSharedTestAppear(token: String?, sharedTestId: String, studentId: Int?): l_2<TestLinkModel>
    fun deleteDiyFolder(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun updateDiyFolder(token: String?, body: JsonBody): l_2<BaseResponseModel>
    fun updateDiySharedTest(token: String?, testId: String, body: JsonBody): l_2<BaseResponseModel>
    fun moveDiySharedTests(token: String?, body: JsonBody): l_2<BaseResponseModel>
}
