package b5

import app.prefs.PrefsContract

/** The signed-in user's organisation, read from the app's preferences. */
object UserSession {
    /**
     * Must be assigned before getOrgId is called, or reading it throws
     * UninitializedPropertyAccessException. ClassplusApplication.onCreate assigns it.
     */
    lateinit var preferences: PrefsContract

    fun getOrgId(): Int = preferences.getOrgId()
}
