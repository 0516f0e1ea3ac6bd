/*
 * Persists the app's per-user and per-device settings as key/value pairs in two SharedPreferences
 * files, opened once in the constructor under the two names it is given. Each getter reads one
 * fixed key from one of the two stores and falls back to a hard-coded default, and each setter
 * writes that same key back, mostly with asynchronous apply(). Structured values such as org
 * settings, cached home cards, UTM data, dialog sets, help videos and maps are turned into JSON
 * text with one lazily built Gson instance and parsed back on read. clearAll() empties only the
 * primary store, so everything kept in the secondary store outlives it.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import co.classplus.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.classplus.app.data.model.jwplayer.HelpVideoData
import co.classplus.app.data.model.splash.OrgSettingsResponse
import co.classplus.app.data.model.utm.UtmModel
import co.classplus.app.data.model.videostore.overview.GetOverviewModel
import co.classplus.app.utils.AppConstants

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import util.StringUtil

import logging.ErrorLogger

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton implementation of PrefsContract that holds both SharedPreferences handles, so every
 * caller that receives this instance reads and writes the same two files. The two name arguments
 * decide which files back the primary and the secondary store; getSharedPreferences returns one
 * shared instance per name, so equal names would make both stores the same file and clearAll would
 * then empty both.
 */
@Singleton
class AppPreferences @Inject constructor(
    context: Context,
    primaryPrefsName: String?,
    secondaryPrefsName: String?) : PrefsContract {

    /**
     * Key strings under which each value is saved on disk. The string, not the constant name, is
     * what existing installs have stored, so changing a value makes earlier data unreachable.
     * Several differ from their constant names: PREF_KEY_NEW_LOADER is saved as
     * PREF_KEY_IS_NEW_LOADER, and PREF_KEY_ORG_SETTINGS as CACHED_ORG_DETAILS.
     */
    companion object {
        private const val PREF_KEY_IS_SUB_ADMIN = "PREF_KEY_IS_SUB_ADMIN"
        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        private const val PREF_KEY_CURRENT_USER_BIO = "PREF_KEY_CURRENT_USER_BIO"
        private const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        private const val PREF_KEY_CURRENT_USER_MOBILE = "PREF_KEY_CURRENT_USER_MOBILE"
        private const val PREF_KEY_IS_SUBSCRIBER_DATA = "PREF_KEY_IS_SUBSCRIBER_DATA"
        private const val PREF_KEY_CURRENT_USER_DOB = "PREF_KEY_CURRENT_USER_DOB"
        private const val PREF_KEY_CURRENT_USER_TYPE = "PREF_KEY_CURRENT_USER_TYPE"
        private const val PREF_KEY_CURRENT_TUTOR_ID = "PREF_KEY_CURRENT_TUTOR_ID"
        private const val PREF_KEY_NEW_NOTI_COUNT = "PREF_KEY_NEW_NOTI_COUNT"
        private const val PREF_KEY_APP_ICON = "PREF_KEY_APP_ICON"
        private const val PREF_KEY_VOICE_NOTE_FLAG = "PREF_KEY_VOICE_NOTE_FLAG"
        private const val PREF_KEY_APP_TIME_FORMAT = "PREF_KEY_APP_TIME_FORMAT"
        private const val PREF_KEY_APP_DATE_FORMAT = "PREF_KEY_APP_DATE_FORMAT"
        private const val PREF_KEY_PIP = "PREF_KEY_PIP"
        private const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS"
        private const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND"
        private const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE"
        private const val PREF_KEY_LAST_USED_MOBILE_NUMBER = "PREF_KEY_LAST_USED_MOBILE_NUMBER"
        private const val PREF_KEY_FCM_DEVICE_ID = "PREF_KEY_FCM_DEVICE_ID"
        private const val PREF_KEY_NOTIFICATION_FLAG = "PREF_KEY_NOTIFICATION_FLAG"
        private const val PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO = "PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO"
        private const val PREF_KEY_USER_CREATED_DATE = "PREF_KEY_USER_CREATED_DATE"
        private const val PREF_KEY_TOKEN_EXPIRY_TIME = "PREF_KEY_TOKEN_EXPIRY_TIME"
        private const val PREF_KEY_APP_PERMISSIONS_STATUS = "PREF_KEY_APP_PERMISSIONS_STATUS"
        private const val PREF_KEY_USER_PERMISSION_ACCEPTED = "PREF_KEY_USER_PERMISSION_ACCEPTED"
        private const val PREF_KEY_CURRENT_USER_IMG_URL = "PREF_KEY_CURRENT_USER_IMG_URL"
        private const val PREF_KEY_USER_SETTINGS_EMAIL = "PREF_KEY_USER_SETTINGS_EMAIL"
        private const val PREF_KEY_USER_SETTINGS_SMS = "PREF_KEY_USER_SETTINGS_SMS"
        private const val PREF_KEY_IS_USER_SIGNUP = "PREF_KEY_IS_USER_SIGNUP"
        private const val PREF_KEY_IS_APP_REVIEWER = "PREF_KEY_IS_APP_REVIEWER"
        private const val PREF_KEY_GOOGLE_API = "PREF_KEY_GOOGLE_API"
        private const val PREF_KEY_WEB_ENGAGE_LUID = "PREF_KEY_WEB_ENGAGE_LUID"
        private const val PREF_KEY_AMS_SESSION_ID = "PREF_KEY_AMS_SESSION_ID"
        private const val PREF_KEY_CURRENT_USER_RENEWAL_STATUS = "PREF_KEY_CURRENT_USER_RENEWAL_STATUS"
        private const val PREF_KEY_IS_DIY = "PREF_KEY_IS_DIY"
        private const val PREF_KEY_IS_DIY_SUB_ADMIN = "PREF_KEY_IS_DIY_SUB_ADMIN"
        private const val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"
        private const val PREF_KEY_IS_BATCHES_ENABLED = "PREF_KEY_IS_BATCHES_ENABLED"
        private const val PREF_KEY_SUBSCRIBER_DATA = "PREF_KEY_SUBSCRIBER_DATA"
        private const val PREF_KEY_IS_ACTIVE_SUBSCRIBER = "PREF_KEY_IS_ACTIVE_SUBSCRIBER"
        private const val PREF_KEY_IS_STORE_ENABLED = "PREF_KEY_IS_STORE_ENABLED"
        private const val PREF_KEY_IS_GROUP_STUDY_ENABLED = "PREF_KEY_IS_GROUP_STUDY_ENABLED"
        private const val PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING = "PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING"
        private const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        private const val PREF_KEY_IS_ENQUIRY_ENABLED = "PREF_KEY_IS_ENQUIRY_ENABLED"
        private const val PREF_KEY_TUTOR_TAX_AMOUNT = "PREF_KEY_TUTOR_TAX_AMOUNT"
        private const val PREF_KEY_LAST_USED_EMAIL_ADDRESS = "PREF_KEY_LAST_USED_EMAIL_ADDRESS"
        private const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        private const val PREF_KEY_CURRENCY_SYMBOL = "PREF_KEY_CURRENCY_SYMBOL"
        private const val PREF_KEY_CAN_ASSIGN_LIVE_CLASS = "PREF_KEY_CAN_ASSIGN_LIVE_CLASS"
        private const val PREF_KEY_CURRENT_FACEBOOK_CLIENT_TOKEN = "PREF_KEY_CURRENT_FACEBOOK_CLIENT_TOKEN"
        private const val PREF_KEY_CURRENT_FACEBOOK_APP_ID = "PREF_KEY_CURRENT_FACEBOOK_APP_ID"
        private const val PREF_KEY_ORG_DRAWER_DATA_V2 = "PREF_KEY_ORG_DRAWER_DATA_V2"
        private const val PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED = "PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED"
        /**
         * The stored text differs in letter case from the constant name; keys are case-sensitive,
         * so this exact string must be kept to read languages that were already saved.
         */
        private const val PREF_KEY_DEFAULT_LANGUAGE = "PREF_KEY_DEFAULT_lANGUAGE"

        /**
         * The three backup keys hold a copy of a name, an email and a number, written together by
         * setBackupUser. They live in the primary store, so clearAll removes them along with the
         * live values.
         */
        private const val PREF_KEY_BACKUP_CURRENT_USER_NAME = "PREF_KEY_BACKUP_CURRENT_USER_NAME"
        private const val PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL =
            "PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL"
        private const val PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER =
            "PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER"

        private const val PREF_KEY_GUEST_ID = "PREF_KEY_GUEST_ID"
        private const val PREF_KEY_GUEST_NOTIF_ENABLED = "PREF_KEY_GUEST_NOTIF_ENABLED"
        private const val PREF_KEY_CURRENT_STUDENT_ID = "PREF_KEY_CURRENT_STUDENT_ID"
        private const val PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE =
            "PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE"
        private const val PREF_KEY_CURRENT_STUDENT_PARENTS = "PREF_KEY_CURRENT_STUDENT_PARENTS"
        private const val PREF_KEY_CURRENT_PARENT_ID = "PREF_KEY_CURRENT_PARENT_ID"
        private const val PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID =
            "PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID"
        private const val PREF_KEY_CURRENT_PARENT_CHILDREN = "PREF_KEY_CURRENT_PARENT_CHILDREN"
        private const val PREF_KEY_HAND_RAISE = "PREF_KEY_HAND_RAISE"
        private const val PREF_KEY_HAND_RAISE_NOTIFICATION = "PREF_KEY_HAND_RAISE_NOTIFICATION"

        private const val PREF_KEY_GUEST_TOTAL_ORG_STUDENTS = "PREF_KEY_GUEST_TOTAL_ORG_STUDENTS"
        private const val PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION = "PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION"
        private const val PREF_KEY_IS_COURSE_FULL_PERMISSION = "PREF_KEY_IS_COURSE_FULL_PERMISSION"
        private const val PREF_KEY_IS_BATCH_FULL_PERMISSION = "PREF_KEY_IS_BATCH_FULL_PERMISSION"
        private const val PREF_VISITED_LIVE_CLASS_CHATS = "PREF_VISITED_LIVE_CLASS_CHATS"
        private const val PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS = "PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS"
        private const val PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE = "PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE"
        private const val PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS =
            "PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS"
        private const val PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY = "PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY"
        private const val PREF_KEY_APP_USAGE_START_DATE = "PREF_KEY_APP_USAGE_START_DATE"
        private const val PREF_KEY_YOUTUBE_HTML_SCRIPT = "PREF_KEY_YOUTUBE_HTML_SCRIPT"
        private const val PREF_KEY_COUNTRY_CODE = "PREF_KEY_COUNTRY_CODE"
        private const val PREF_KEY_WEB_SOCKET_ENABLE = "PREF_KEY_WEB_SOCKET_ENABLE"
        private const val PREF_KEY_TOOLTIP_COUNT = "PREF_KEY_TOOLTIP_COUNT"
        private const val PREF_KEY_OFFLINE_DELETION_START_TIME = "PREF_KEY_OFFLINE_DELETION_START_TIME"
        private const val PREF_KEY_OFFLINE_DELETION_DAYS = "PREF_KEY_OFFLINE_DELETION_DAYS"
        private const val PREF_KEY_OFFLINE_DELETION_ON_LOGOUT = "PREF_KEY_OFFLINE_DELETION_ON_LOGOUT"
        /**
         * Saved as PREF_LAST_SELECTED_QUALITY, without the KEY part that the constant name has.
         */
        private const val PREF_KEY_LAST_SELECTED_QUALITY = "PREF_LAST_SELECTED_QUALITY"
        private const val PREF_KEY_UTM_DATA = "PREF_KEY_UTM_DATA"
        private const val PREF_KEY_UTM_STR = "PREF_KEY_UTM_STR"
        private const val PREF_KEY_ORG_CREATED_DATE_V2 = "PREF_KEY_ORG_CREATED_DATE_V2"
        private const val PREF_KEY_REMOVED_GUEST_TOKEN= "PREF_KEY_REMOVED_GUEST_TOKEN"
        /**
         * These two keys carry no PREF_KEY prefix; getCaretakerTutorId and
         * getEnquiryCaretakerTutorId read them with -1 as the value for absent.
         */
        private const val CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID"
        private const val ENQUIRY_CARETAKER_TUTOR_ID = "ENQUIRY_CARETAKER_TUTOR_ID"
        private const val PREF_KEY_UTM_DATA_SYNC = "PREF_KEY_UTM_DATA_SYNC"
        private const val PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST = "PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST"
        private const val PREF_KEY_TO_SHOW_INFO_HINT = "PREF_KEY_TO_SHOW_INFO_HINT"
        private const val PREF_KEY_TOOLTIP_DATE = "PREF_KEY_TOOLTIP_DATE"
        private const val PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED = "PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED"
        private const val PREF_KEY_STATE_KEY = "PREF_KEY_STATE_KEY"
        private const val PREF_KEY_STATE_NAME = "PREF_KEY_STATE_NAME"
        private const val PREF_KEY_ORG_COLOR = "PREF_KEY_ORG_COLOR"
        private const val ATTESTATION_DATA = "ATTESTATION_DATA"
        private const val PREF_KEY_PURCHASE_CANCELED_COURSE_ID = "PREF_KEY_PURCHASE_CANCELED_COURSE_ID"
        private const val PREF_KEY_NEW_LOADER = "PREF_KEY_IS_NEW_LOADER"
        private const val PREF_KEY_NEW_STORE_UI = "PREF_KEY_IS_NEW_STORE_UI"
        private const val PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID = "PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID"
        private const val PREF_KEY_IS_DIY_ORG = "PREF_KEY_IS_DIY_ORG"
        private const val PREF_KEY_ORG_NAME = "PREF_KEY_ORG_NAME"
        private const val PREF_KEY_ORG_ID = "PREF_KEY_ORG_ID"
        private const val PREF_KEY_ORG_CODE = "PREF_KEY_ORG_CODE"
        private const val PREF_KEY_COURSE_NOTIFICATION = "PREF_KEY_COURSE_NOTIFICATION"
        private const val PREF_KEY_DEFAULT_SELECTED_STATE = "PREF_KEY_DEFAULT_SELECTED_STATE"
        private const val PREF_KEY_ROADBLOCK_DATA_MAP = "PREF_KEY_ROADBLOCK_DATA_MAP"
        private const val PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO = "PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO"
        private const val PREF_KEY_IS_WEB_STORE_ENABLED = "PREF_KEY_IS_WEB_STORE_ENABLED"
        private const val PREF_KEY_WEB_STORE_URL = "PREF_KEY_WEB_STORE_URL"
        private const val PREF_KEY_COURSE_MAX_COUPON = "PREF_KEY_COURSE_MAX_COUPON"
        private const val PREF_KEY_IS_GENERIC_SHARE = "PREF_KEY_IS_GENERIC_SHARE"
        private const val PREF_KEY_CONTACT_US_DEEPLINK = "PREF_KEY_CONTACT_US_DEEPLINK"
        private const val PREF_KEY_RESTRICT_SCREEN_CAST = "PREF_KEY_RESTRICT_SCREEN_CAST"
        private const val PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP = "PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP"
        private const val PREF_KEY_IS_POSTFIX = "PREF_KEY_IS_POSTFIX"
        private const val PREF_KEY_INTERNATIONAL_FORMAT = "PREF_KEY_INTERNATIONAL_FORMAT"
        private const val PREF_KEY_IMG_MARKETING = "PREF_KEY_IMG_MARKETING"

        private const val PREF_KEY_NEW_LIVE_SERVICE_ENABLED = "PREF_KEY_NEW_LIVE_SERVICE_ENABLED"
        private const val PREF_CACHED_HOME_CARDS = "PREF_CACHED_HOME_CARDS"
        private const val PREF_KEY_SEND_SMS_ENABLED_STATUS= "PREF_KEY_SEND_SMS_ENABLED_STATUS"

        private const val PREF_KEY_FREE_STUDY_MATERIAL_COUNT = "PREF_KEY_FREE_STUDY_MATERIAL_COUNT"
        private const val PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP = "PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP"
        private const val PREF_KEY_SIGNED_UP_COUNT = "PREF_KEY_SIGNED_UP_COUNT"

        /**
         * Holds the JSON form of OrgSettingsResponse written by setOrgSettings and parsed by
         * getOrgSettings.
         */
        private const val PREF_KEY_ORG_SETTINGS = "CACHED_ORG_DETAILS"

        private const val PREF_KEY_HELP_VIDEOS = "PREF_KEY_HELP_VIDEOS"
    }

    /**
     * One Gson instance, built the first time any JSON getter or setter runs and reused
     * afterwards; lazy's default mode synchronizes that first creation across threads.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Store for user and session values such as ids, tokens, profile fields, permissions and
     * cached JSON; clearAll empties this store only.
     */
    private val primaryPrefs: SharedPreferences
    /**
     * Store for org-wide and device-level values such as org name, colors, formats, language,
     * currency and session tokens; no method here clears it, so its values outlive clearAll.
     */
    private val secondaryPrefs: SharedPreferences

    /**
     * Both handles are fetched once in MODE_PRIVATE, so the files are private to this app; every
     * later call reuses these handles instead of looking the files up again.
     */
    init {
        primaryPrefs = context.getSharedPreferences(primaryPrefsName, Context.MODE_PRIVATE)
        secondaryPrefs = context.getSharedPreferences(secondaryPrefsName, Context.MODE_PRIVATE)
    }

    /**
     * Stores the mode's numeric type rather than the enum, so getLoggedInMode hands back an Int
     * that callers compare with LoggedInMode type values.
     */
    override fun setLoggedInMode(mode: AppConstants.LoggedInMode) {
        primaryPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type).apply()
    }

    override fun getLoggedInMode(): Int {
        // With nothing saved, which is also the state right after clearAll, the user counts as
        // logged out.
        return primaryPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, AppConstants.LoggedInMode.MODE_LOGGED_OUT.type)
    }

    /**
     * Returns null when no token is saved. Passing null to setAccessToken removes the key, because
     * putString with null acts like remove, so this getter then returns null again.
     */
    override fun getAccessToken(): String? {
        return primaryPrefs.getString(PREF_KEY_ACCESS_TOKEN, null)
    }

    /**
     * -1 marks a user id that was never saved; the same -1 sentinel is used for user type, tutor,
     * student, parent and guest ids.
     */
    override fun getCurrentUserId(): Int {
        return primaryPrefs.getInt(PREF_KEY_CURRENT_USER_ID, -1)
    }

    override fun getCurrentUserName(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null)
    }

    override fun getCurrentUserMobile(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_USER_MOBILE, null)
    }

    override fun setCurrentUserBio(bio: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_USER_BIO, bio).apply()
    }

    override fun getSubscriberData(): String {
        // The !! cannot fire: the default is an empty string and a null write removes the key, so
        // getString returns either a stored non-null string or the default.
        return primaryPrefs.getString(PREF_KEY_SUBSCRIBER_DATA, "")!!
    }

    /**
     * value must be non-null, because !! throws NullPointerException on null. An empty string
     * deletes both the data and its flag, and a non-empty one writes both. Trace:
     * setSubscriberData("", false) removes the flag, and isSubscriberData then returns its default
     * true, not the false that was passed.
     */
    override fun setSubscriberData(value: String?, isSubscriberData: Boolean) {
        if (value!!.isEmpty()) {
            // Each remove and put goes through its own editor and apply, so the two keys change in
            // two separate edits rather than one atomic change.
            primaryPrefs.edit().remove(PREF_KEY_SUBSCRIBER_DATA).apply()
            primaryPrefs.edit().remove(PREF_KEY_IS_SUBSCRIBER_DATA).apply()
        } else {
            // The string and the flag are written in this order as two separate edits; a reader
            // between them could see the new data with the old flag.
            primaryPrefs.edit().putString(PREF_KEY_SUBSCRIBER_DATA, value).apply()
            primaryPrefs.edit().putBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, isSubscriberData).apply()
        }
    }

    /**
     * Writes only the flag and leaves the stored subscriber data as it is.
     */
    override fun setIsSubscriberData(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, value).apply()
    }

    override fun isSubscriberData(): Boolean {
        // Defaults to true when the flag is absent, which is also the case after an empty
        // setSubscriberData or after clearAll.
        return primaryPrefs.getBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, true)
    }

    override fun setActiveSubscriber(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_ACTIVE_SUBSCRIBER, value).apply()
    }

    override fun setUpdateSubscriberLoading(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING, value).apply()
    }

    override fun isUpdateSubscriberLoading(): Boolean {
        // Defaults to false, so after clearAll or on a fresh install no subscriber update counts
        // as in progress.
        return primaryPrefs.getBoolean(PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING, false)
    }

    override fun getCurrentUserBio(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_USER_BIO, null)
    }

    override fun getAmsSessionId(): String? {
        // The AMS session id lives in the secondary store, so unlike the access and refresh tokens
        // it is not removed by clearAll.
        return secondaryPrefs.getString(PREF_KEY_AMS_SESSION_ID, null)
    }

    override fun setAmsSessionId(sessionToken: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_AMS_SESSION_ID, sessionToken).apply()
    }


    override fun getCurrentUserEmail(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null)
    }

    override fun setCurrentUserDob(dob: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_USER_DOB, dob).apply()
    }

    override fun getCurrentUserDob(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_USER_DOB, null)
    }

    override fun setCurrentUserType(userType: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_USER_TYPE, userType).apply()
    }

    override fun getCurrentUserType(): Int {
        // -1 when no user type was saved, so callers can tell an unset type apart from any stored
        // type value.
        return primaryPrefs.getInt(PREF_KEY_CURRENT_USER_TYPE, -1)
    }

    override fun setNewLoader(newLoader: Int) {
        // The new-loader, new-store-UI and new-live-service values share one pattern: -1 when
        // nothing was saved, otherwise the Int the caller stored. They sit in the secondary store
        // and so survive clearAll.
        secondaryPrefs.edit().putInt(PREF_KEY_NEW_LOADER, newLoader).apply()
    }

    override fun getNewLoader(): Int {
        return secondaryPrefs.getInt(PREF_KEY_NEW_LOADER, -1)
    }

    override fun setNewStoreUi(newStoreUi: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_NEW_STORE_UI, newStoreUi).apply()
    }

    override fun getNewStoreUi(): Int {
        return secondaryPrefs.getInt(PREF_KEY_NEW_STORE_UI, -1)
    }

    override fun setNewLiveServiceEnabled(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_NEW_LIVE_SERVICE_ENABLED, value).apply()
    }

    override fun getNewLiveServiceEnabled(): Int {
        return secondaryPrefs.getInt(PREF_KEY_NEW_LIVE_SERVICE_ENABLED, -1)
    }

    override fun setNewNotiCount(count: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_NEW_NOTI_COUNT, count).apply()
    }

    override fun getNewNotiCount(): Int {
        // The unread count reads as 0 when it was never saved or after clearAll.
        return primaryPrefs.getInt(PREF_KEY_NEW_NOTI_COUNT, 0)
    }

    override fun setCurrentUserImgUrl(imgUrl: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_USER_IMG_URL, imgUrl).apply()
    }

    override fun getCurrentUserImgUrl(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_USER_IMG_URL, null)
    }

    override fun setUserNotificationsSettings(status: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_USER_SETTINGS_NOTIFICATIONS, status).apply()
    }

    override fun setUserNotificationsSound(status: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, status).apply()
    }

    override fun isUserNotificationsSound(): Boolean {
        // Sound and vibration both default to true, so notifications make sound and vibrate until
        // false is saved for each.
        return primaryPrefs.getBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, true)
    }

    override fun setUserNotificationsVibrate(status: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, status).apply()
    }

    override fun isUserNotificationsVibrate(): Boolean {
        return primaryPrefs.getBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, true)
    }

    override fun setSmsEnabled(status: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_USER_SETTINGS_SMS, status).apply()
    }

    override fun getSmsEnabled(): Int {
        // -1 means the SMS setting was never saved; the email setting below uses the same
        // sentinel.
        return primaryPrefs.getInt(PREF_KEY_USER_SETTINGS_SMS, -1)
    }

    override fun setUserSettingsEmail(status: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_USER_SETTINGS_EMAIL, status).apply()
    }

    override fun getUserSettingsEmail(): Int {
        return primaryPrefs.getInt(PREF_KEY_USER_SETTINGS_EMAIL, -1)
    }


    override fun setRefreshToken(refreshToken: String?) {
        // The refresh token is kept in the primary store next to the access token, so clearAll
        // removes both together.
        primaryPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply()
    }

    override fun getRefreshToken(): String? {
        return primaryPrefs.getString(PREF_KEY_REFRESH_TOKEN, null)
    }

    override fun getSessionToken(): String? {
        // Uses an inline literal key instead of a constant; setSessionToken repeats the same
        // literal, and the two must stay identical for the token to be found. The token sits in
        // the secondary store and survives clearAll.
        return secondaryPrefs.getString("PREF_KEY_SESSION_TOKEN", null)
    }

    override fun setSessionToken(sessionToken: String?) {
        secondaryPrefs.edit().putString("PREF_KEY_SESSION_TOKEN", sessionToken).apply()
    }


    override fun getCurrentUserWatermarkActive(): Int {
        return primaryPrefs.getInt(PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE, -1)
    }

    override fun setSubAdminSettingsEnabled(subAdminSettingsEnabled: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED, subAdminSettingsEnabled).apply()
    }

    override fun getSubAdminSettingsEnabled(): Int {
        // Defaults to the NO value of YesNo, so sub-admin settings count as disabled until a value
        // is saved.
        return primaryPrefs.getInt(PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED, AppConstants.YesNo.NO.value)
    }

    override fun setExceedingCapabilitiesExo(exceedingCapabilitiesExo: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO, exceedingCapabilitiesExo).apply()
    }

    override fun getExceedingCapabilitiesExo(): Int {
        // -1 when no value was saved in the secondary store, which clearAll leaves untouched.
        return secondaryPrefs.getInt(PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO, -1)
    }

    override fun setIntForKey(key: Int, value: Int) {
        // Saves under the decimal text of key, so key 42 is stored as "42". These entries share
        // the primary store's key space with every named key and with the video ids of
        // setVideoPosition, and clearAll removes them too.
        primaryPrefs.edit().putInt(key.toString(), value).apply()
    }

    override fun getIntForKey(key: Int): Int {
        // Returns 0 for a numeric key that was never written.
        return primaryPrefs.getInt(key.toString(), 0)
    }

    override fun getAppTimeFormat(): String? {
        // Returns the pattern "hh:mm aa" when no format is saved; saving null removes the key, so
        // this default comes back.
        return secondaryPrefs.getString(PREF_KEY_APP_TIME_FORMAT, "hh:mm aa")
    }

    override fun setAppTimeFormat(format: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_APP_TIME_FORMAT, format).apply()
    }

    override fun getAppDateFormat(): String? {
        // Returns the pattern "dd MMM yyyy" when no format is saved; like the time format it lives
        // in the secondary store and survives clearAll.
        return secondaryPrefs.getString(PREF_KEY_APP_DATE_FORMAT, "dd MMM yyyy")
    }

    override fun setAppDateFormat(format: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_APP_DATE_FORMAT, format).apply()
    }

    override fun setSendSmsEnabledStatus(status: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_SEND_SMS_ENABLED_STATUS, status).apply()
    }

    override fun getSendSmsEnabledStatus(): Int {
        // -1 when the send-SMS status was never saved.
        return secondaryPrefs.getInt(PREF_KEY_SEND_SMS_ENABLED_STATUS, -1)
    }

    override fun setWebEngageLuid(value: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_WEB_ENGAGE_LUID, value).apply()
    }

    override fun getWebEngageLuid(): String? {
        // Unlike most string getters here, an absent LUID reads as an empty string rather than
        // null.
        return secondaryPrefs.getString(PREF_KEY_WEB_ENGAGE_LUID, "")
    }

    override fun getFcmDeviceId(): String? {
        // The FCM device id is kept in the primary store, so clearAll removes it along with the
        // user data; null is returned when none was saved.
        return primaryPrefs.getString(PREF_KEY_FCM_DEVICE_ID, null)
    }

    override fun setFcmDeviceId(fcmDeviceId: String?) {
        primaryPrefs.edit().putString(PREF_KEY_FCM_DEVICE_ID, fcmDeviceId).apply()
    }

    override fun setNotificationFlag(status: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_NOTIFICATION_FLAG, status).apply()
    }

    override fun getNotificationFlag(): Int {
        // Defaults to the NO value of YesNo when no flag was saved.
        return primaryPrefs.getInt(PREF_KEY_NOTIFICATION_FLAG, AppConstants.YesNo.NO.value)
    }


    override fun isPipEnabled(): Boolean {
        // Picture-in-picture counts as enabled until false is saved.
        return primaryPrefs.getBoolean(PREF_KEY_PIP, true)
    }

    override fun setPip(pip: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_PIP, pip).apply()
    }

    override fun setAccessToken(accessToken: String?) {
        // apply() updates the in-memory map at once, so a getAccessToken call right after this
        // returns the new token, while the disk write finishes in the background.
        primaryPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
    }

    override fun setCurrentUserId(userId: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, userId).apply()
    }

    override fun setCurrentUserName(name: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, name).apply()
    }

    override fun setCurrentUserMobile(mobile: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_USER_MOBILE, mobile).apply()
    }

    override fun setCurrentUserEmail(email: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply()
    }

    override fun setLastUsedMobileNumber(mobile: String?) {
        primaryPrefs.edit().putString(PREF_KEY_LAST_USED_MOBILE_NUMBER, mobile).apply()
    }

    override fun getLastUsedMobileNumber(): String? {
        // An absent last used number reads as an empty string, not null; the last used email below
        // does the same.
        return primaryPrefs.getString(PREF_KEY_LAST_USED_MOBILE_NUMBER, "")
    }

    override fun setLastUsedEmailAddress(email: String?) {
        primaryPrefs.edit().putString(PREF_KEY_LAST_USED_EMAIL_ADDRESS, email).apply()
    }

    override fun getLastUsedEmailAddress(): String? {
        return primaryPrefs.getString(PREF_KEY_LAST_USED_EMAIL_ADDRESS, "")
    }

    override fun setAppIcon(newIcon: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_APP_ICON, newIcon).apply()
    }

    override fun getAppIcon(): String? {
        // The app icon value lives in the secondary store and reads as an empty string when none
        // was saved.
        return secondaryPrefs.getString(PREF_KEY_APP_ICON, "")
    }

    override fun setTooltipCount(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_TOOLTIP_COUNT, value).apply()
    }

    override fun getTooltipCount(): Int {
        // The tooltip count starts at 0 when it was never saved or after clearAll.
        return primaryPrefs.getInt(PREF_KEY_TOOLTIP_COUNT, 0)
    }

    override fun setOfflineDeletionStartTime(time: Long) {
        primaryPrefs.edit().putLong(PREF_KEY_OFFLINE_DELETION_START_TIME, time).apply()
    }

    override fun getOfflineDeletionStartTime(): Long {
        // -1 when no deletion start time was saved.
        return primaryPrefs.getLong(PREF_KEY_OFFLINE_DELETION_START_TIME, -1)
    }

    override fun setOfflineDeletionDays(time: Long) {
        primaryPrefs.edit().putLong(PREF_KEY_OFFLINE_DELETION_DAYS, time).apply()
    }

    override fun getOfflineDeletionDays(): Long {
        // Falls back to 86400000L when no value was saved; the value is written and read as a
        // Long.
        return primaryPrefs.getLong(PREF_KEY_OFFLINE_DELETION_DAYS, 86400000L)
    }

    override fun setOfflineDeletionOnLogout(time: Int) {
        primaryPrefs.edit()
            .putInt(PREF_KEY_OFFLINE_DELETION_ON_LOGOUT, time).apply()
    }

    override fun getOfflineDeletionOnLogout(): Int {
        // -1 when no logout-deletion value was saved.
        return primaryPrefs.getInt(PREF_KEY_OFFLINE_DELETION_ON_LOGOUT, -1)
    }

    override fun setUserSignup(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_IS_USER_SIGNUP, value).apply()
    }

    /**
     * Reads false when the signup flag was never set.
     */
    override fun isUserSignup() = primaryPrefs.getBoolean(PREF_KEY_IS_USER_SIGNUP, false)

    override fun getAppReviewer(): Int {
        // -1 when the reviewer value was never saved; it sits in the secondary store and survives
        // clearAll.
        return secondaryPrefs.getInt(PREF_KEY_IS_APP_REVIEWER, -1)
    }

    override fun setAppReviewer(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_IS_APP_REVIEWER, value).apply()
    }

    // set api key
    override fun setGoogleApi(googleApi: String?) {
        // Null and empty strings are skipped, since TextUtils.isEmpty is true for both, so an
        // earlier saved key is kept rather than cleared.
        if (!TextUtils.isEmpty(googleApi))
            primaryPrefs.edit().putString(PREF_KEY_GOOGLE_API, googleApi).apply()
    }

    override fun setDiy(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_DIY, value).apply()
    }

    override fun getDiy(): Int {
        // -1 when the DIY value was never saved.
        return primaryPrefs.getInt(PREF_KEY_IS_DIY, -1)
    }

    override fun setDiySubAdmin(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_DIY_SUB_ADMIN, value).apply()
    }

    override fun getDiySubAdmin(): Int {
        // Defaults to the NO value of YesNo, and the premium status below does the same.
        return primaryPrefs.getInt(PREF_KEY_IS_DIY_SUB_ADMIN, AppConstants.YesNo.NO.value)
    }

    override fun setDiySubAdminPremiumStatus(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS, value).apply()
    }

    override fun getDiySubAdminPremiumStatus(): Int {
        return primaryPrefs.getInt(PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS, AppConstants.YesNo.NO.value)
    }

    override fun setDiyOrg(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_IS_DIY_ORG, value).apply()
    }

    override fun isDiyOrg(): Boolean {
        // false when the DIY org flag was never saved.
        return primaryPrefs.getBoolean(PREF_KEY_IS_DIY_ORG, false)
    }

    override fun clearAll() {
        // Clears every entry of the primary store in one edit, including ids, tokens, flags,
        // cached JSON, video positions and keys written by setIntForKey. The secondary store is
        // untouched, so org data, formats, language, currency, the session token and the AMS
        // session id remain.
        primaryPrefs.edit().clear().apply()
    }

    override fun setCurrencySymbol(currencySymbol: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_CURRENCY_SYMBOL, currencySymbol).apply()
    }

    override fun getCurrencySymbol(): String? {
        // The currency symbol lives in the secondary store and reads as an empty string when none
        // was saved.
        return secondaryPrefs.getString(PREF_KEY_CURRENCY_SYMBOL, "")
    }

    override fun setBatchesEnabled(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_BATCHES_ENABLED, value).apply()
    }

    override fun getBatchesEnabled(): Int {
        // Batches default to enabled (YES), unlike most feature flags here, which default to NO or
        // -1.
        return primaryPrefs.getInt(PREF_KEY_IS_BATCHES_ENABLED, AppConstants.YesNo.YES.value)
    }

    override fun setSubAdmin(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_SUB_ADMIN, value).apply()
    }

    override fun getSubAdmin(): Int {
        // -1 when the sub-admin value was never saved.
        return primaryPrefs.getInt(PREF_KEY_IS_SUB_ADMIN, -1)
    }

    override fun isUserPermissionAccepted(): Boolean {
        // false until setUserPermissionAccepted stores true.
        return primaryPrefs.getBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, false)
    }

    override fun setUserPermissionAccepted(permissionAccepted: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, permissionAccepted).apply()
    }

    override fun setAttestationData(attestationData: String?){
        // Attestation data is kept in the primary store as given; a null argument removes it, and
        // getAttestationData then returns null.
        primaryPrefs.edit().putString(ATTESTATION_DATA, attestationData).apply()

    }

    override fun getAttestationData(): String? {
        return primaryPrefs.getString(ATTESTATION_DATA, null)
    }

    override fun getGuestId(): Int {
        // -1 when no guest id was saved.
        return primaryPrefs.getInt(PREF_KEY_GUEST_ID, -1)
    }

    override fun setGuestId(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_GUEST_ID, value).apply()
    }

    override fun getRemovedGuestToken(): String? {
        // null when no removed guest token was saved.
        return primaryPrefs.getString(PREF_KEY_REMOVED_GUEST_TOKEN, null)
    }

    override fun setRemovedGuestToken(removedGuestToken: String?) {
        primaryPrefs.edit().putString(PREF_KEY_REMOVED_GUEST_TOKEN, removedGuestToken).apply()
    }

    override fun setUserCreatedDate(createdDate: String?) {
        primaryPrefs.edit().putString(PREF_KEY_USER_CREATED_DATE, createdDate).apply()
    }

    override fun setOrgCreatedDate(createdDate: Long?) {
        // A null date is ignored and the earlier stored value is kept; this key holds a Long,
        // unlike the String stored by setUserCreatedDate.
        if (createdDate != null)
            primaryPrefs.edit().putLong(PREF_KEY_ORG_CREATED_DATE_V2, createdDate).apply()
    }

    override fun getOrgCreatedDate(): Long? {
        // Returns 0L when no date was saved, never null, even though the return type allows null.
        return primaryPrefs.getLong(PREF_KEY_ORG_CREATED_DATE_V2, 0L)

    }

    override fun getCanAssignLiveClass(): Int {
        // -1 when the live-class assignment value was never saved.
        return primaryPrefs.getInt(PREF_KEY_CAN_ASSIGN_LIVE_CLASS, -1)
    }

    override fun setCanAssignLiveClass(canAssignClass: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CAN_ASSIGN_LIVE_CLASS, canAssignClass).apply()
    }

    override fun setOrgSettings(response: OrgSettingsResponse?) {
        // Serializes the whole response as JSON; a null response is written as the text null,
        // which getOrgSettings parses back to null.
        primaryPrefs.edit().putString(PREF_KEY_ORG_SETTINGS,gson.toJson(response)).apply()
    }

    override fun getOrgSettings(): OrgSettingsResponse? {
        // Reads with an empty-string default so that an absent entry skips parsing and yields
        // null.
        val orgSettingsString = primaryPrefs.getString(PREF_KEY_ORG_SETTINGS,"")
        // Parse failures do not reach the caller: the exception is passed to ErrorLogger and null
        // is returned, the same result as an absent entry.
        return try {
            if (StringUtil.isNotEmpty(orgSettingsString))
                gson.fromJson(orgSettingsString, OrgSettingsResponse::class.java)
            else null
        }catch(exception: Exception){
            ErrorLogger.logException(exception)
            null
        }
    }

    override fun setDefaultSelectedState(defaultSelectedState: String?) {
        primaryPrefs.edit().putString(PREF_KEY_DEFAULT_SELECTED_STATE, defaultSelectedState).apply()
    }

    override fun getDefaultSelectedState(): String? {
        // The default selected state reads as an empty string when none was saved.
        return primaryPrefs.getString(PREF_KEY_DEFAULT_SELECTED_STATE, "")
    }

    override fun setBackupUser(
        backupUser: String?,
        backupUserEmail: String?,
        backupMobile: String?
    ) {
        // The three backups are written by three separate editors; a null argument removes that
        // backup key, and its getter then returns null.
        primaryPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_NAME, backupUser).apply()
        primaryPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL, backupUserEmail).apply()
        primaryPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, backupMobile).apply()
    }

    override fun getTutorTaxAmount(): Float {
        // -1f when no tax amount was saved. setTutorTaxAmount must keep writing a Float, because
        // getFloat on a key stored as another type throws ClassCastException.
        return primaryPrefs.getFloat(PREF_KEY_TUTOR_TAX_AMOUNT, -1f)
    }

    override fun getBackupCurrentUserName(): String? {
        return primaryPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_NAME, null)
    }

    override fun getBackupCurrentUserLastUsedEmail(): String? {
        return primaryPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL, null)
    }

    override fun getBackupCurrentUserLastUsedNumber(): String? {
        return primaryPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, null)
    }

    override fun setTutorTaxAmount(amount: Float) {
        primaryPrefs.edit().putFloat(PREF_KEY_TUTOR_TAX_AMOUNT, amount).apply()
    }

    override fun setCurrentStudentId(currentStudentId: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_STUDENT_ID, currentStudentId).apply()
    }

    override fun getCurrentStudentId(): Int
    {
        // -1 when no student id was saved.
        return primaryPrefs.getInt(PREF_KEY_CURRENT_STUDENT_ID, -1)
    }

    override fun setGuestNotifEnabled(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_GUEST_NOTIF_ENABLED, value).apply()
    }

    override fun getGuestNotifEnabled(): Int {
        // -1 when the guest notification value was never saved.
        return primaryPrefs.getInt(PREF_KEY_GUEST_NOTIF_ENABLED, -1)
    }

    override fun setCurrentStudentParents(currentStudentParents: String?) {
        // Stores the parents as the caller's string and returns it unchanged from
        // getCurrentStudentParents; no parsing happens here.
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_STUDENT_PARENTS, currentStudentParents)
            .apply()
    }

    override fun getCurrentStudentParents(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_STUDENT_PARENTS, null)
    }

    override fun setCurrentParentId(currentParentId: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_PARENT_ID, currentParentId).apply()
    }

    override fun getCurrentParentId(): Int {
        // -1 when no parent id was saved.
        return primaryPrefs.getInt(PREF_KEY_CURRENT_PARENT_ID, -1)
    }

    override fun setCurrentParentViewingStudentId(currentParentId: Int) {
        // The viewed student id has its own key, separate from the parent id, and reads as -1 when
        // absent.
        primaryPrefs.edit()
            .putInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, currentParentId).apply()
    }

    override fun getCurrentParentViewingStudentId(): Int {
        return primaryPrefs.getInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, -1)
    }

    override fun setCurrentParentChildren(currentChildren: String?) {
        // Children are stored as the caller's string, returned unchanged, and read as null when
        // absent.
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_PARENT_CHILDREN, currentChildren).apply()
    }

    override fun getCurrentParentChildren(): String? {
        return primaryPrefs.getString(PREF_KEY_CURRENT_PARENT_CHILDREN, null)
    }

    override fun setGuestTotalOrgStudents(totalStudents: String?) {
        primaryPrefs.edit().putString(PREF_KEY_GUEST_TOTAL_ORG_STUDENTS, totalStudents).apply()
    }

    /**
     * The guest total is kept as a String, not a number, and reads as null when absent.
     */
    override fun getGuestTotalOrgStudents(): String? {
        return primaryPrefs.getString(PREF_KEY_GUEST_TOTAL_ORG_STUDENTS, null)
    }

    override fun setEnquiryCaretakerTutorId(caretakerTutorId: Int) {
        primaryPrefs.edit().putInt(ENQUIRY_CARETAKER_TUTOR_ID, caretakerTutorId).apply()
    }

    override fun setEnquiryEnabled(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_ENQUIRY_ENABLED, value).apply()
    }

    override fun getEnquiryEnabled(): Int {
        // Enquiry defaults to enabled (YES) when no value was saved.
        return primaryPrefs.getInt(PREF_KEY_IS_ENQUIRY_ENABLED, AppConstants.YesNo.YES.value)
    }

    override fun setWebSocketEnable(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_WEB_SOCKET_ENABLE, value).apply()
    }

    override fun getWebSocketEnable(): Int {
        // The web socket flag also defaults to enabled (YES).
        return primaryPrefs.getInt(PREF_KEY_WEB_SOCKET_ENABLE, AppConstants.YesNo.YES.value)
    }

    override fun setCaretakerTutorId(caretakerTutorId: Int) {
        primaryPrefs.edit().putInt(CARETAKER_TUTOR_ID, caretakerTutorId).apply()
    }

    override fun getCaretakerTutorId(): Int {
        // -1 when no caretaker tutor id was saved; the enquiry caretaker id below uses its own key
        // with the same sentinel.
        return primaryPrefs.getInt(CARETAKER_TUTOR_ID, -1)
    }

    override fun getEnquiryCaretakerTutorId(): Int {
        return primaryPrefs.getInt(ENQUIRY_CARETAKER_TUTOR_ID, -1)
    }

    override fun setHandRaiseNotification(status: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_HAND_RAISE_NOTIFICATION, status).apply()
    }

    override fun isHandRaiseNotification(): Boolean {
        // false when no hand-raise notification value was saved; the hand-raise and chat-visited
        // flags below also default to false.
        return primaryPrefs.getBoolean(PREF_KEY_HAND_RAISE_NOTIFICATION, false)
    }

    override fun setHandRaise(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_HAND_RAISE, value).apply()
    }

    override fun isHandRaise(): Boolean {
        return primaryPrefs.getBoolean(PREF_KEY_HAND_RAISE, false)
    }

    override fun setLiveClassChatsVisited(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_VISITED_LIVE_CLASS_CHATS, value).apply()
    }

    override fun isLiveClassChatsVisited(): Boolean {
        return primaryPrefs.getBoolean(PREF_VISITED_LIVE_CLASS_CHATS, false)
    }

    override fun getFreeStudyMaterialPermission(): Int {
        // Defaults to the NO value of YesNo, as do the course and batch full permissions below.
        return primaryPrefs.getInt(PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION, AppConstants.YesNo.NO.value)
    }

    override fun setFreeStudyMaterialPermission(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION, value).apply()
    }

    override fun setFreeStudyMaterialCount(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_FREE_STUDY_MATERIAL_COUNT, value).apply()
    }

    override fun getCourseFullPermission(): Int {
        return primaryPrefs.getInt(PREF_KEY_IS_COURSE_FULL_PERMISSION, AppConstants.YesNo.NO.value)
    }

    override fun setCourseFullPermission(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_COURSE_FULL_PERMISSION, value).apply()
    }

    override fun setCourseMultipleValidityEnabled(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED, value).apply()
    }

    override fun getCourseMultipleValidityEnabled(): Int {
        // -1 when the multiple-validity value was never saved.
        return primaryPrefs.getInt(PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED, -1)
    }

    override fun getBatchFullPermission(): Int {
        return primaryPrefs.getInt(PREF_KEY_IS_BATCH_FULL_PERMISSION, AppConstants.YesNo.NO.value)
    }

    override fun setBatchFullPermission(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_BATCH_FULL_PERMISSION, value).apply()
    }

    override fun setGroupStudyEnabled(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_GROUP_STUDY_ENABLED, value).apply()
    }

    override fun getGroupStudyEnabled(): Int {
        // Group study and store both default to the NO value of YesNo.
        return primaryPrefs.getInt(PREF_KEY_IS_GROUP_STUDY_ENABLED, AppConstants.YesNo.NO.value)
    }

    override fun setStoreEnabled(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_IS_STORE_ENABLED, value).apply()
    }

    override fun getStoreEnabled(): Int {
        return primaryPrefs.getInt(PREF_KEY_IS_STORE_ENABLED, AppConstants.YesNo.NO.value)
    }

    override fun setSignedUpCount(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_SIGNED_UP_COUNT, value).apply()
    }

    override fun getGenericShare(): Int {
        // 0 when the generic share value was never saved; it lives in the secondary store.
        return secondaryPrefs.getInt(PREF_KEY_IS_GENERIC_SHARE, 0)
    }

    override fun setGenericShare(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_IS_GENERIC_SHARE, value).apply()
    }

    override fun getContactUsDeeplink(): String? {
        return secondaryPrefs.getString(PREF_KEY_CONTACT_US_DEEPLINK, null)
    }

    override fun setContactUsDeeplink(deeplink: String?) {
        // Uses commit(), not apply(): the write finishes on the calling thread before this
        // returns, unlike every other setter here; the returned success flag is not used.
        secondaryPrefs.edit().putString(PREF_KEY_CONTACT_US_DEEPLINK, deeplink).commit()
    }

    override fun setAppUsageStartDate(currentDate: String?) {
        primaryPrefs.edit().putString(PREF_KEY_APP_USAGE_START_DATE, currentDate).apply()
    }

    override fun setRestrictScreenCast(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_RESTRICT_SCREEN_CAST, value).apply()
    }

    override fun getRestrictScreenCast(): Int {
        // 0 when no screen-cast value was saved.
        return secondaryPrefs.getInt(PREF_KEY_RESTRICT_SCREEN_CAST, 0)
    }

    override fun setCurrentTutorUpgradeToPro(currentTutorId: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO, currentTutorId).apply()
    }

    override fun getCurrentTutorUpgradeToPro(): String? {
        // Returns the stored String, or null when nothing was saved.
        return primaryPrefs.getString(PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO, null)
    }

    override fun setCurrentTutorId(currentTutorId: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_TUTOR_ID, currentTutorId).apply()
    }

    override fun getCurrentTutorId(): Int {
        // -1 when no tutor id was saved; the premium status below uses the same sentinel.
        return primaryPrefs.getInt(PREF_KEY_CURRENT_TUTOR_ID, -1)
    }



    override fun setCurrentTutorPremiumStatus(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, value).apply()
    }

    override fun getCurrentTutorPremiumStatus(): Int {
        return primaryPrefs.getInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, -1)
    }

    override fun setCurrentTutorPremiumType(value: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE, value).apply()
    }

    override fun getCurrentTutorPremiumType(): String? {
        // The premium type reads as an empty string when none was saved.
        return primaryPrefs.getString(PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE, "")
    }

    /**
     * value must be non-null because of !!. The old entry is removed first in a separate edit,
     * then the Long is put; the two applies update memory in that order, so the Long is what
     * remains.
     */
    override fun setCurrentTutorPremiumExpiry(value: Long?) {
        primaryPrefs.edit().remove(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY).apply()
        primaryPrefs.edit().putLong(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, value!!).apply()
    }

    /**
     * Checks the raw type through getAll() before calling getLong, because getLong on a key that
     * holds a String throws ClassCastException.
     */
    override fun getCurrentTutorPremiumExpiry(): Long? {
        // a String stored under this key is discarded and read as 0
        if (primaryPrefs.all[PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY] is String) {
            primaryPrefs.edit().remove(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY).apply()
            return 0L
        }
        // Returns 0 when the key is absent; the Long? return type never actually carries null
        // here.
        return primaryPrefs.getLong(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, 0)
    }

    override fun setCurrentUserRenewalStatus(status : Int)
    {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_USER_RENEWAL_STATUS, status).apply()
    }
    override fun getCurrentUserRenewalStatus():Int
    {
        // -1 when the renewal status was never saved.
        return primaryPrefs.getInt(PREF_KEY_CURRENT_USER_RENEWAL_STATUS, -1)
    }

    override fun getYoutubeHtmlScript(): String? {
        // The script reads as an empty string when none was saved.
        return primaryPrefs.getString(PREF_KEY_YOUTUBE_HTML_SCRIPT, "")
    }

    override fun setYoutubeHtmlScript(script: String?) {
        primaryPrefs.edit().putString(PREF_KEY_YOUTUBE_HTML_SCRIPT, script).apply()
    }

    /**
     * Uses the caller's video id itself as the key, so positions share the primary store's key
     * space with every named key and are removed by clearAll. Example: after
     * setVideoPosition("abc", 120), getVideoPosition("abc") returns 120, and an id never written
     * returns 0.
     */
    override fun setVideoPosition(videoId: String, value: Int) {
        primaryPrefs.edit().putInt(videoId, value).apply()
    }

    override fun getVideoPosition(videoId: String) = primaryPrefs.getInt(videoId, 0)

    override fun setTokenExpiryTime(value: String?) {
        // The expiry time is kept as a String, not a number.
        primaryPrefs.edit().putString(PREF_KEY_TOKEN_EXPIRY_TIME, value).apply()
    }
    override fun setLastSelectedQuality(quality: String?) {
        primaryPrefs.edit().putString(PREF_KEY_LAST_SELECTED_QUALITY, quality).apply()
    }

    override fun getLastSelectedQuality(): String? {
        // The last selected quality reads as an empty string when none was saved.
        return primaryPrefs.getString(PREF_KEY_LAST_SELECTED_QUALITY, "")
    }

    override fun setUtmData(utmData: UtmModel?, utmStr: String?) {
        // The JSON form of utmData and the raw utmStr go through one editor and one apply, so they
        // are saved together; a null utmData is written as the text null.
        primaryPrefs.edit().putString(PREF_KEY_UTM_DATA, gson.toJson(utmData))
            .putString(PREF_KEY_UTM_STR, utmStr).apply()
    }

    override fun getUtmData(): UtmModel? {
        // Gson returns null for the empty-string default, so an absent entry yields null; stored
        // text that is not valid JSON for UtmModel throws JsonSyntaxException to the caller, as
        // nothing here catches it.
        return gson.fromJson(primaryPrefs.getString(PREF_KEY_UTM_DATA, ""), UtmModel::class.java)
    }

    override fun getUtmStr(): String? {
        // The raw UTM string reads as an empty string when none was saved.
        return primaryPrefs.getString(PREF_KEY_UTM_STR, "")
    }

    override fun setUtmParamsSentOnSignup(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP, value).apply()
    }

    override fun isUtmParamsSentOnSignup(): Boolean {
        // false until the signup UTM flag is stored as true.
        return primaryPrefs.getBoolean(PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP, false)
    }

    override fun setVoiceNoteFlag(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_VOICE_NOTE_FLAG, value).apply()
    }

    override fun getVoiceNoteFlag(): Int {
        // Defaults to the NO value of YesNo when no voice note flag was saved.
        return primaryPrefs.getInt(PREF_KEY_VOICE_NOTE_FLAG, AppConstants.YesNo.NO.value)
    }

    override fun isUtmDataSync(): Boolean {
        // false until the sync flag is stored as true.
        return primaryPrefs.getBoolean(PREF_KEY_UTM_DATA_SYNC, false)
    }

    override fun setUtmDataSync(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_UTM_DATA_SYNC, value).apply()
    }

    override fun setAlreadyShownDialogs(alreadyShownDialogs: HashSet<String>?) {
        // A null or empty set is skipped, so an empty set leaves any earlier stored set in place
        // rather than clearing it. Example: {"a", "b"} is stored as the JSON array ["a","b"].
        if (alreadyShownDialogs != null && alreadyShownDialogs.isNotEmpty())
            primaryPrefs.edit().putString(
                PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST,
                gson.toJson(alreadyShownDialogs)
            ).apply()
    }

    override fun getAlreadyShownDialogs(): HashSet<String>? {
        // The anonymous TypeToken subclass keeps the generic HashSet<String> type at run time, so
        // Gson builds a HashSet of strings.
        val type: Type = object : TypeToken<HashSet<String>>() {}.type
        // Returns null when nothing was saved, since Gson maps the empty default to null;
        // malformed JSON throws to the caller.
        return gson.fromJson(primaryPrefs.getString(PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST, ""), type)
    }

    override fun setInfoHintToShow(value: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_TO_SHOW_INFO_HINT, value).apply()
    }

    override fun isInfoHintToShow(): Boolean {
        // The info hint shows until false is saved.
        return primaryPrefs.getBoolean(PREF_KEY_TO_SHOW_INFO_HINT, true)
    }

    override fun setCurrentUserWatermarkActive(value: Int) {
        primaryPrefs.edit().putInt(PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE, value).apply()
    }

    override fun setTooltipDate(value: String?) {
        primaryPrefs.edit().putString(PREF_KEY_TOOLTIP_DATE, value).apply()
    }

    override fun getTooltipDate(): String? {
        // null when no tooltip date was saved.
        return primaryPrefs.getString(PREF_KEY_TOOLTIP_DATE, null)
    }

    override fun setYourScheduleHashMap(value: String?) {
        // The schedule map is stored as the caller's string in the secondary store and returned
        // unchanged, or as an empty string when absent.
        secondaryPrefs.edit().putString(PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP, value).apply()
    }

    override fun getYourScheduleHashMap(): String? {
        return secondaryPrefs.getString(PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP, "")
    }

    override fun setOrgName(orgName: String?) {
        // The org name lives in the secondary store, so it survives clearAll; it reads as an empty
        // string when absent.
        secondaryPrefs.edit().putString(PREF_KEY_ORG_NAME, orgName).apply()
    }

    override fun getOrgName(): String? {
        return secondaryPrefs.getString(PREF_KEY_ORG_NAME, "")
    }

    override fun getOrgId(): Int {
        // -1 when no org id is stored in the secondary store.
        return secondaryPrefs.getInt(PREF_KEY_ORG_ID, -1)
    }

    override fun getOrgCode(): String? {
        // The org code reads as an empty string when absent.
        return secondaryPrefs.getString(PREF_KEY_ORG_CODE, "")
    }

    override fun setCourseNotification(enabled: Boolean) {
        primaryPrefs.edit().putBoolean(PREF_KEY_COURSE_NOTIFICATION, enabled).apply()
    }

    /**
     * Course notifications default to on until the user turns them off.
     */
    override fun isCourseNotificationOn(): Boolean {
        return primaryPrefs.getBoolean(PREF_KEY_COURSE_NOTIFICATION, true)
    }

    override fun getOrgColor(): String? {
        // The org color reads as an empty string when none was saved.
        return secondaryPrefs.getString(PREF_KEY_ORG_COLOR, "")
    }

    override fun setOrgColor(orgColor: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_ORG_COLOR, orgColor).apply()
    }

    override fun setOrgDrawerData(value: String?) {
        // The drawer data is kept as the caller's string in the primary store and reads as null
        // when absent.
        primaryPrefs.edit().putString(PREF_KEY_ORG_DRAWER_DATA_V2, value).apply()
    }

    override fun getOrgDrawerData(): String? {
        return primaryPrefs.getString(PREF_KEY_ORG_DRAWER_DATA_V2, null)
    }

    override fun setFacebookClientToken(value: String?) {
        // The Facebook client token and app id are stored in the primary store, so clearAll
        // removes them.
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_FACEBOOK_CLIENT_TOKEN, value).apply()
    }

    override fun setFacebookAppId(value: String?) {
        primaryPrefs.edit().putString(PREF_KEY_CURRENT_FACEBOOK_APP_ID, value).apply()
    }

    override fun setPurchaseCanceledCourseId(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_PURCHASE_CANCELED_COURSE_ID, value).apply()
    }

    override fun getPurchaseCanceledCourseId(): Int {
        // -1 when no canceled course id was saved.
        return secondaryPrefs.getInt(PREF_KEY_PURCHASE_CANCELED_COURSE_ID, -1)
    }

    override fun setAppPermissionsStatus(permissionsList: Map<String, Boolean>?) {
        // A null map is ignored and the earlier JSON is kept; a non-null map replaces it, so a map
        // of camera to true is saved as {"camera":true}.
        permissionsList?.let {
            secondaryPrefs.edit().putString(PREF_KEY_APP_PERMISSIONS_STATUS, gson.toJson(it)).apply()
        }
    }

    override fun getAppPermissionsStatus(): Map<String, Boolean>? {
        // Reads back through a MutableMap type token, so Gson builds a mutable map; null comes
        // back when nothing was saved, and malformed JSON throws to the caller.
        val type = object : TypeToken<MutableMap<String, Boolean>>() {}.type
        return gson.fromJson(secondaryPrefs.getString(PREF_KEY_APP_PERMISSIONS_STATUS, ""), type)
    }

    override fun setOfflineDownloadPrevUserId(currentUserId: Int) {
        // The previous user id is kept in the secondary store, so it survives the clearAll that
        // removes the current user id.
        secondaryPrefs.edit().putInt(PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID, currentUserId).apply()
    }

    override fun getOfflineDownloadPrevUserId(): Int {
        // -1 when no previous user id was saved.
        return secondaryPrefs.getInt(PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID, -1)
    }

    override fun setMarketingImgUrl(imgUrl: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_IMG_MARKETING, imgUrl).apply()
    }

    override fun getMarketingImgUrl(): String? {
        // The marketing image URL reads as an empty string when none was saved.
        return secondaryPrefs.getString(PREF_KEY_IMG_MARKETING, "")
    }

    /**
     * Returns an empty HashMap, never null, when nothing is stored; otherwise Gson rebuilds the
     * map and turns JSON member names back into Long keys. Example: the stored text {"7":"x"}
     * becomes a map from 7L to "x".
     */
    override fun getRoadblockDataMap(): Map<Long, String> {
        val type = object : TypeToken<Map<Long, String>>() {}.type
        val roadblockString = secondaryPrefs.getString(PREF_KEY_ROADBLOCK_DATA_MAP, "")
        return if (roadblockString.isNullOrEmpty()) {
            HashMap()
        } else {
            // Reads the stored string a second time instead of reusing roadblockString; both reads
            // return the same text unless another write lands in between.
            gson.fromJson(secondaryPrefs.getString(PREF_KEY_ROADBLOCK_DATA_MAP, ""), type)
        }
    }

    override fun setRoadblockDataMap(roadblockMap: Map<Long, String>) {
        // Gson writes the Long keys as JSON member names, so a map from 7L to "x" is saved as
        // {"7":"x"}, the form that getRoadblockDataMap parses.
        secondaryPrefs.edit().putString(PREF_KEY_ROADBLOCK_DATA_MAP, gson.toJson(roadblockMap)).apply()
    }

    override fun setWebStoreEnabled(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_IS_WEB_STORE_ENABLED, value).apply()
    }

    override fun getWebStoreEnabled(): Int {
        // -1 when the web store value was never saved; the URL and max coupon below read as null
        // when absent.
        return secondaryPrefs.getInt(PREF_KEY_IS_WEB_STORE_ENABLED, -1)
    }

    override fun setWebStoreUrl(webStoreUrl: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_WEB_STORE_URL, webStoreUrl).apply()
    }

    override fun getWebStoreUrl(): String? {
        return secondaryPrefs.getString(PREF_KEY_WEB_STORE_URL, null)
    }

    override fun setCourseMaxCoupon(maxCourseCoupon: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_COURSE_MAX_COUPON, maxCourseCoupon).apply()
    }

    override fun getCourseMaxCoupon(): String? {
        return secondaryPrefs.getString(PREF_KEY_COURSE_MAX_COUPON, null)
    }

    override fun setCountryCode(countryCode: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_COUNTRY_CODE, countryCode).apply()
    }

    override fun getCountryCode(): String? {
        // Falls back to "IN" when no country code was saved.
        return secondaryPrefs.getString(PREF_KEY_COUNTRY_CODE, "IN")
    }

    override fun setDefaultLanguage(language: String?) {
        secondaryPrefs.edit().putString(PREF_KEY_DEFAULT_LANGUAGE, language).apply()
    }

    override fun getDefaultLanguage(): String? {
        // Falls back to "en" when no language was saved.
        return secondaryPrefs.getString(PREF_KEY_DEFAULT_LANGUAGE, "en")
    }

    override fun setInternationalFormat(status: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_INTERNATIONAL_FORMAT, status).apply()
    }

    override fun getInternationalFormat(): Int {
        // The international format and postfix values both read as 0 when absent.
        return secondaryPrefs.getInt(PREF_KEY_INTERNATIONAL_FORMAT, 0)
    }

    override fun setPostfix(value: Int) {
        secondaryPrefs.edit().putInt(PREF_KEY_IS_POSTFIX, value).apply()
    }

    override fun getPostfix(): Int {
        return secondaryPrefs.getInt(PREF_KEY_IS_POSTFIX, 0)
    }

    override fun getStateInfo(): GetOverviewModel.States {
        // Builds a fresh States object on each call from two separate keys; missing values come
        // back as empty strings.
        val states = GetOverviewModel.States()

        // The !! holds because the default is "" and a null passed to setStateInfo removes the key
        // rather than storing null.
        states.key = primaryPrefs.getString(PREF_KEY_STATE_KEY, "")!!
        states.name = primaryPrefs.getString(PREF_KEY_STATE_NAME, "")!!

        return states
    }

    override fun setStateInfo(id: String?, name: String?) {
        // Key and name are written by two separate edits, so they are not updated as one atomic
        // change.
        primaryPrefs.edit().putString(PREF_KEY_STATE_KEY, id).apply()
        primaryPrefs.edit().putString(PREF_KEY_STATE_NAME, name).apply()
    }

    override fun setCachedHomeCards(cards: FetchCardsResponseModel?) {
        // A null cards object is stored as the JSON text null, which getCachedHomeCards turns back
        // into null.
        val string = gson.toJson(cards)
        primaryPrefs.edit().putString(PREF_CACHED_HOME_CARDS, string).apply()
    }

    override fun getCachedHomeCards(): FetchCardsResponseModel? {
        val string=primaryPrefs.getString(PREF_CACHED_HOME_CARDS,"")
        // Parse errors are logged through ErrorLogger and returned as null, so a cache that no
        // longer matches FetchCardsResponseModel behaves like an empty cache.
        return try {
            if (StringUtil.isNotEmpty(string)) gson.fromJson(string,FetchCardsResponseModel::class.java)
            else null
        }catch (exception: Exception){
            ErrorLogger.logException(exception)
            null
        }
    }

    override fun setHelpVideos(helpVideoList: ArrayList<HelpVideoData>?) {
        // Only a non-null, non-empty list is saved; null or an empty list keeps the earlier list.
        if (helpVideoList?.isNotEmpty() == true) {
            primaryPrefs.edit().putString(PREF_KEY_HELP_VIDEOS, gson.toJson(helpVideoList)).apply()
        }
    }

    override fun getHelpVideos(): ArrayList<HelpVideoData>? {
        // The TypeToken carries ArrayList<HelpVideoData>, so Gson builds HelpVideoData items; the
        // result is null when nothing was saved.
        val type: Type = object : TypeToken<ArrayList<HelpVideoData>>() {}.type
        return gson.fromJson(primaryPrefs.getString(PREF_KEY_HELP_VIDEOS, ""), type)
    }

}
