/*
 * Checks the requests ApiService makes against a local MockWebServer: the method, path, query,
 * token header and JSON body. It covers each return style in use: an RxJava observable, a blocking
 * Call, a suspend function and LiveData of Resource. It also checks how an HTTP 500 reaches the
 * caller. The server starts in setUp before the client is built and shuts down after each test.
 * Every call enqueues one response and then takes exactly one recorded request.
 */
package api

import android.os.Looper
import co.classplus.app.data.model.splash.OrgSettingsResponse
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.Status
import co.nedstark.arc.R
import common.Resource
import kotlinx.coroutines.runBlocking
import mq.JsonBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val server = MockWebServer()
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // The client is built from the base_url resource, so that URL has to address this fixed
        // port for requests to reach the mock.
        server.start(8089)
        api = ApiClient.create(RuntimeEnvironment.getApplication().getString(R.string.base_url))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a one-field JSON body; for example, body("email", 1) is sent as {"email":1}.
     */
    private fun body(key: String, value: Int) = JsonBody().apply { putNumber(key, value) }

    @Test
    fun eachReturnKindSendsItsRequest() {
        server.enqueue(MockResponse().setBody("""{"message":"ok"}"""))
        assertEquals("ok", api.updateUserSettings("tok", body("email", 1)).blockingFirst().message)
        server.takeRequest().let {
            assertEquals("PATCH /users/settings", "${it.method} ${it.path}")
            // The token travels in the x-access-token header, not in the body.
            assertEquals("tok", it.getHeader("x-access-token"))
            assertEquals("""{"email":1}""", it.body.readUtf8())
        }

        server.enqueue(MockResponse().setBody("{}"))
        // A DELETE that still carries a JSON body, here {"id":2}.
        assertTrue(api.deleteUserDevicesCall("tok", body("id", 2)).execute().isSuccessful)
        server.takeRequest().let {
            assertEquals("DELETE /users/devices", "${it.method} ${it.path}")
            assertEquals("""{"id":2}""", it.body.readUtf8())
        }

        server.enqueue(MockResponse().setBody("{}"))
        // runBlocking drives the suspend call, and the session id becomes the liveSessionId query
        // parameter.
        assertTrue(runBlocking { api.getLiveAttendance("tok", "s1") }.isSuccessful)
        assertEquals("GET /v3/live/attendance?liveSessionId=s1", server.takeRequest().let { "${it.method} ${it.path}" })

        server.enqueue(MockResponse().setBody("{}"))
        var result: Resource<OrgSettingsResponse>? = null
        api.getOrgSettingsLoginLiveData("IN", "UTC", 5, "org").observeForever { result = it }
        // Checks up to 100 times, 20 ms apart (about 2 s), idling the main looper each time so the
        // LiveData value reaches the observer.
        repeat(100) { if (result == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(Status.SUCCESS, result!!.status)
        assertEquals(
            "GET /v2/org/settings/login?appCountryCode=IN&appTimeZone=UTC&orgId=5&orgCode=org",
            server.takeRequest().let { "${it.method} ${it.path}" }
        )
    }

    @Test
    fun httpErrorReachesTheSubscriberAsRetrofitException() {
        server.enqueue(MockResponse().setResponseCode(500))
        // runCatching captures the error that blockingFirst rethrows. The cast fails the test if
        // no error arrived or if it has another type.
        val error = runCatching { api.updateUserSettings("tok", body("sms", 0)).blockingFirst() }
            .exceptionOrNull() as RetrofitException
        assertEquals(RetrofitException.Kind.HTTP, error.kind)
        assertEquals(500, error.response!!.code())
    }
}
