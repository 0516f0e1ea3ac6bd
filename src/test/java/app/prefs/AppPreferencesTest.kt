/*
 * Exercises AppPreferences against two real SharedPreferences files, "primary" and "secondary". It
 * opens those files directly to confirm which file and key each setter writes. It covers defaults
 * before anything is stored, a value of the wrong type falling back to a default, and clearAll
 * touching only the primary file. It also checks values stored as JSON and read back, and
 * malformed stored JSON returning null with one ErrorLogger entry per failed read.
 */
package app.prefs

import android.content.Context
import org.robolectric.RuntimeEnvironment
import co.classplus.app.data.model.jwplayer.HelpVideoData
import co.classplus.app.data.model.splash.OrgSettingsResponse
import co.classplus.app.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The file names are passed in, so the test can open the same two files below.
     */
    private val prefs = AppPreferences(context, "primary", "secondary")
    private val primary = context.getSharedPreferences("primary", Context.MODE_PRIVATE)
    private val secondary = context.getSharedPreferences("secondary", Context.MODE_PRIVATE)

    @Test
    fun valuesRoundTripUnderTheirKeysWithTheirDefaults() {
        assertEquals(AppConstants.LoggedInMode.MODE_LOGGED_OUT.type, prefs.getLoggedInMode())
        assertEquals(-1, prefs.getCurrentUserId())
        assertEquals("IN", prefs.getCountryCode())
        assertEquals("en", prefs.getDefaultLanguage())
        assertEquals("hh:mm aa", prefs.getAppTimeFormat())
        assertEquals(AppConstants.YesNo.YES.value, prefs.getBatchesEnabled())
        // 86400000 is 24 × 60 × 60 × 1000.
        assertEquals(86400000L, prefs.getOfflineDeletionDays())
        assertTrue(prefs.isSubscriberData())

        prefs.setAccessToken("token")
        prefs.setCurrentUserId(42)
        prefs.setDefaultLanguage("hi")
        prefs.setIntForKey(7, 3)
        // An empty Google API value is not written at all, so that key stays absent.
        prefs.setGoogleApi("")
        assertEquals("token", primary.getString("PREF_KEY_ACCESS_TOKEN", null))
        assertEquals(42, prefs.getCurrentUserId())
        // The default language is stored in the secondary file, not the primary.
        assertEquals("hi", secondary.getString("PREF_KEY_DEFAULT_lANGUAGE", null))
        // setIntForKey turns the int key 7 into the string key "7".
        assertEquals(3, primary.getInt("7", 0))
        assertTrue(!primary.contains("PREF_KEY_GOOGLE_API"))

        // After storing "data" and then "", the getter returns "", and isSubscriberData still
        // reads true, the same as its default.
        prefs.setSubscriberData("data", false)
        prefs.setSubscriberData("", false)
        assertEquals("", prefs.getSubscriberData())
        assertTrue(prefs.isSubscriberData())

        // A String stored under the expiry key makes the Long getter fall back to 0 instead of
        // throwing.
        primary.edit().putString("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY", "soon").commit()
        assertEquals(0L, prefs.getCurrentTutorPremiumExpiry())
        prefs.setCurrentTutorPremiumExpiry(99L)
        assertEquals(99L, prefs.getCurrentTutorPremiumExpiry())
    }

    @Test
    fun clearAllEmptiesOnlyTheFirstFile() {
        prefs.setAccessToken("token")
        prefs.setSessionToken("session")
        // Only primary is emptied: the access token is gone, but the session token, kept outside
        // that file, survives.
        prefs.clearAll()
        assertNull(prefs.getAccessToken())
        assertEquals("session", prefs.getSessionToken())
    }

    @Test
    fun jsonBackedValuesReadBack() {
        assertNull(prefs.getOrgSettings())
        assertNull(prefs.getHelpVideos())
        // The roadblock map defaults to empty rather than null.
        assertTrue(prefs.getRoadblockDataMap().isEmpty())

        prefs.setOrgSettings(OrgSettingsResponse())
        prefs.setHelpVideos(arrayListOf(HelpVideoData(), HelpVideoData()))
        // The Long key survives the JSON round trip, so a lookup by 5L works.
        prefs.setRoadblockDataMap(mapOf(5L to "five"))
        prefs.setAppPermissionsStatus(mapOf("camera" to true))

        assertNotNull(prefs.getOrgSettings())
        assertEquals(2, prefs.getHelpVideos()!!.size)
        assertEquals("five", prefs.getRoadblockDataMap()[5L])
        assertEquals(true, prefs.getAppPermissionsStatus()!!["camera"])
    }

    @Test
    fun badStoredJsonGivesNullAndIsLogged() {
        // Truncated JSON under the org-settings key and the home-cards key; both reads return
        // null.
        primary.edit().putString("CACHED_ORG_DETAILS", "{not json").putString("PREF_CACHED_HOME_CARDS", "[1,").commit()
        ShadowLog.clear()
        assertNull(prefs.getOrgSettings())
        assertNull(prefs.getCachedHomeCards())
        // There is one ErrorLogger entry per failed parse, hence 2.
        assertEquals(2, ShadowLog.getLogsForTag("ErrorLogger").size)
    }
}
