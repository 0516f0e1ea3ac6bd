/*
 * Keeps the app's coded values as enums, each constant paired with its Int or String code.
 */
package co.classplus.app.utils

object AppConstants {
    /**
     * buildDeviceRequest sends these as isActive: 1 or 0.
     */
    enum class YesNo(val value: Int) { YES(1), NO(0) }

    enum class UserType(val type: Int) { STUDENT(1), TUTOR(2), PARENT(3) }

    enum class LoggedInMode(val type: Int) { MODE_LOGGED_OUT(0) }

    enum class DownloadState(val state: Int) { FILE_ALREADY_DOWNLOADED(3) }

    enum class ContentType(val value: Int) { DOCUMENT(2) }

    enum class SortType(val value: String) { CREATED_AT("createdAt"), NAME("name") }
}
