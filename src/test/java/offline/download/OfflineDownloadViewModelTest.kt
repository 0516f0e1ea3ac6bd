/*
 * Tests OfflineDownloadViewModel taken from a launched OfflineDownloadActivity. It uses the app's
 * real preferences, event bus and download tracker, and a MockWebServer on port 8089. The cases
 * cover saved downloads merged with the tracker's queue as JSON, and progress events arriving over
 * the bus. They also cover token refresh success and failure, purchase payloads and their error
 * path, and the hash URL and stored-count helpers. Network and bus work finish asynchronously, so
 * the tests wait with settle before asserting.
 */
package offline.download

import android.content.Context
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.chatV2.events.OfflineDownloadProgressSocketEvent
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.base.Status
import co.nedstark.arc.BuildConfig
import com.android.billingclient.api.Purchase
import mq.JsonBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowAlertDialog
import testutil.settle

@RunWith(RobolectricTestRunner::class)
class OfflineDownloadViewModelTest {
    private val server = MockWebServer()
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ClassplusApplication

    @Before
    fun setUp() = server.start(8089)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call builds a new activity and returns its viewModel, with the course id passed in as
     * an extra.
     */
    private fun launch(courseId: String = "c1"): OfflineDownloadViewModel {
        val intent = Intent(app, OfflineDownloadActivity::class.java).putExtra(OfflineDownloadActivity.PARAM_COURSE_ID, courseId)
        return Robolectric.buildActivity(OfflineDownloadActivity::class.java, intent).setup().get().viewModel
    }

    @Test
    fun savedContentComesBackAsJsonFollowedByTheQueue() {
        val viewModel = launch()
        viewModel.saveContent(ContentBaseModel().apply { id = "1"; courseId = "c1"; url = "v.m3u8"; contentType = 1 })
        // Passing a file name replaces the URL "old" in the stored row, and this encrypted PDF is
        // reported as content type 2.
        viewModel.saveContent(
            ContentBaseModel().apply { id = "2"; courseId = "c1"; url = "old"; contentType = 1; isPDFEncrypted = true },
            "doc.pdf"
        )
        // Queued only in the tracker, never saved, so it appears last with state 0 and progress 0.
        app.downloadTracker.queue.add(Triple("3", Uri.parse("q.mp4"), "1"))

        viewModel.fetchDownloadedContent("c1")
        // Waits until the queued id 3 shows up in the emitted JSON.
        settle { viewModel.downloadsLiveData.value?.toString()?.contains("\"3\"") == true }
        // Saved rows report state 3 and progress 100.0, and their content types become strings.
        assertEquals(
            """[{"id":"1","url":"v.m3u8","state":3,"contentType":"1","progress":100.0},""" +
                """{"id":"2","url":"doc.pdf","state":3,"contentType":"2","progress":100.0},""" +
                """{"id":"3","url":"q.mp4","state":0,"contentType":"1","progress":0.0}]""",
            viewModel.downloadsLiveData.value.toString()
        )
    }

    @Test
    fun aProgressEventOnTheBusReachesProgressLiveData() {
        val viewModel = launch()
        // Built from id 7, URL u, state 2 and 50. It comes back with progress 50.0 and with id as
        // the last field.
        val progress = viewModel.buildProgressJson(7, "u", 2, 50)
        app.eventBus.send(OfflineDownloadProgressSocketEvent(progress))
        settle { viewModel.progressLiveData.value != null }
        assertEquals("""{"progress":{"url":"u","state":2,"progress":50.0,"id":7}}""", viewModel.progressLiveData.value.toString())
    }

    @Test
    fun refreshAuthTokenSavesTheTokenAndItsExpiryAndEmitsIt() {
        // The refresh token is stored before launch so the request can carry it.
        app.preferences.setRefreshToken("r1")
        server.enqueue(MockResponse().setBody("""{"authToken":{"token":"fresh","tokenExpiryTime":"99"}}"""))
        val viewModel = launch()

        viewModel.refreshAuthToken()
        settle { viewModel.tokenLiveData.value != null }
        assertEquals("""{"accessToken":"fresh"}""", viewModel.tokenLiveData.value)
        assertEquals("fresh", app.preferences.getAccessToken())
        // The expiry is written to the arc_prefs file under its own key, as the string "99".
        assertEquals("99", app.getSharedPreferences("arc_prefs", Context.MODE_PRIVATE).getString("PREF_KEY_TOKEN_EXPIRY_TIME", null))
        // The body pairs the refresh token with orgId -1 in this fresh app state.
        assertEquals("""{"refreshToken":"r1","orgId":-1}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun aFailedTokenRefreshShowsTheErrorAndLeavesNoProgress() {
        server.enqueue(MockResponse().setResponseCode(401))
        val viewModel = launch()

        viewModel.refreshAuthToken()
        settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The latest dialog is the error, not a progress dialog left open.
        assertFalse(dialog is ProgressDialog)
        assertTrue(dialog.isShowing)
        // Nothing is emitted on a failed refresh.
        assertNull(viewModel.tokenLiveData.value)
    }

    @Test
    fun purchasesArePostedAndARefusalEndsInError() {
        // The purchase JSON's orderId and purchaseToken become the payload's orderId and token.
        val purchases = listOf(Purchase("""{"orderId":"o1","purchaseToken":"p1"}""", "sig"))
        val viewModel = launch()
        assertEquals(
            """{"courseId":5,"packageName":"${BuildConfig.APPLICATION_ID}","purchases":[{"token":"p1","orderId":"o1"}]}""",
            viewModel.buildPurchasePayload("""{"courseId":5,"packageName":"other"}""", purchases).toString()
        )

        server.enqueue(MockResponse().setResponseCode(402))
        val states = ArrayList<Status>()
        viewModel.responseLiveData.observeForever { states.add(it.status) }
        // With the 402 queued, the observer sees LOADING and then ERROR, and settle waits for
        // those two states.
        viewModel.submitPurchases(null, purchases)
        settle { states.size == 2 }
        assertEquals(listOf(Status.LOADING, Status.ERROR), states)
    }

    @Test
    fun hashUrlsAndStoredValues() {
        app.preferences.setAccessToken("tok")
        val viewModel = launch()
        // {hash} is replaced by the stored access token, "tok".
        assertEquals("https://cdn/tok/a.pdf", viewModel.resolveHashUrl("https://cdn/{hash}/a.pdf"))
        assertEquals("", viewModel.resolveHashUrl(null))

        // A key not yet stored reads 0, and one storeValue call brings it to 1.
        assertEquals(0, viewModel.readIntValue("12"))
        viewModel.storeValue("12")
        assertEquals(1, viewModel.readIntValue("12"))
    }
}
