/*
 * Robolectric tests for SettingsActivity that answer its network calls from a MockWebServer
 * started on port 8089, then check the recorded requests and what the screen and AppPreferences
 * show afterwards. Each test queues its replies before launching the activity, and the server
 * hands them out in order, one per request. request() reads the recorded requests back in that
 * same order. settle() is used wherever the outcome arrives later on the main looper, with a
 * condition that holds only once the reply has been handled.
 */
package settings

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Looper
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import co.classplus.app.ClassplusApplication
import co.classplus.app.utils.AppConstants
import co.nedstark.arc.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.settle
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val server = MockWebServer()
    /**
     * Read through the application on each access, so it always reaches the preferences of the
     * application Robolectric built for the current test.
     */
    private val prefs get() = (RuntimeEnvironment.getApplication() as ClassplusApplication).preferences
    private val yes = AppConstants.YesNo.YES.value

    @Before
    fun setUp() {
        // The port is fixed, so tearDown must shut the server down before the next test can start
        // it again.
        server.start(8089)
        prefs.setAccessToken("tok")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launch() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Waits up to five seconds; if no request came, the null result fails the test through !!.
     */
    private fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun ok() = server.enqueue(MockResponse().setBody("""{"message":"ok"}"""))

    @Test
    fun eachSwitchSendsItsValueAndSavesItOnlyAfterSuccess() {
        repeat(3) { ok() }
        val activity = launch()

        activity.findViewById<SwitchCompat>(R.id.swEmail).performClick()
        // The preference is the condition because it changes only after the reply has been
        // handled, so by then the request has been recorded.
        settle { prefs.getUserSettingsEmail() == yes }
        request().let {
            assertEquals("PATCH /users/settings", "${it.method} ${it.path}")
            assertEquals("tok", it.getHeader("x-access-token"))
            assertEquals("""{"email":1}""", it.body.readUtf8())
        }
        assertEquals("Email settings updated", ShadowToast.getTextOfLatestToast())

        activity.findViewById<SwitchCompat>(R.id.swSms).performClick()
        settle { prefs.getSmsEnabled() == yes }
        assertEquals("""{"sms":1}""", request().body.readUtf8())

        activity.findViewById<SwitchCompat>(R.id.swGroupStudy).performClick()
        settle { prefs.getGroupStudyEnabled() == yes }
        assertEquals("""{"isGroupStudyEnabled":1}""", request().body.readUtf8())
    }

    @Test
    fun aServerErrorPutsTheSwitchBackAndRetrySendsTheSameValue() {
        // Queued in this order, the first PATCH gets the 500 and the retry gets the ok reply.
        server.enqueue(MockResponse().setResponseCode(500))
        ok()
        val activity = launch()
        val email = activity.findViewById<SwitchCompat>(R.id.swEmail)

        email.performClick()
        // ProgressDialog is an AlertDialog, so it is excluded in order to wait for the dialog that
        // follows the failure.
        settle { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is ProgressDialog } }
        assertFalse(email.isChecked)
        // The preference reads -1, not yes, so the failed call saved nothing.
        assertEquals(-1, prefs.getUserSettingsEmail())
        assertEquals("""{"email":1}""", request().body.readUtf8())

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { prefs.getUserSettingsEmail() == yes }
        assertEquals("""{"email":1}""", request().body.readUtf8())
    }

    @Test
    fun removeDeviceSendsTheDeviceTokenAndEndsInOnDeviceRemoved() {
        prefs.setFcmDeviceId("device-1")
        ok()
        val activity = launch()

        activity.findViewById<Button>(R.id.btnRemoveDevice).performClick()
        settle { activity.isFinishing }
        request().let {
            assertEquals("DELETE /users/devices", "${it.method} ${it.path}")
            assertEquals("""{"deviceToken":"device-1","isActive":0}""", it.body.readUtf8())
        }
        assertTrue(activity.isFinishing)
        assertEquals("Device removed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun removeDeviceWithoutATokenSendsNothingAndShowsNoProgress() {
        val activity = launch()

        activity.findViewById<Button>(R.id.btnRemoveDevice).performClick()
        // Nothing is awaited here, so one pass over the queued main-looper work is enough before
        // counting requests.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }
}
