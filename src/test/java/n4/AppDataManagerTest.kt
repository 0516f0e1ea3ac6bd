/*
 * Tests AppDataManager built from real parts: preferences files, an ApiClient aimed at a
 * MockWebServer on port 8089, and a DbHelper database named test.db. One test checks that the
 * download query filters by both course and state. The other checks the token-refresh POST and the
 * reply it parses.
 */
package n4

import api.ApiClient
import app.prefs.AppPreferences
import co.nedstark.arc.R
import d9.DownloadEntity
import mq.JsonBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDataManagerTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var dataManager: AppDataManager

    @Before
    fun setUp() {
        server.start(8089)
        dataManager = AppDataManager(
            AppPreferences(context, "primary", "secondary"),
            ApiClient.create(context.getString(R.string.base_url)),
            DbHelper(context, "test.db")
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun insertedContentComesBackForItsCourse() {
        // Of the three rows, only id 1 matches both course c1 and state 3. Id 2 has the wrong
        // course and id 3 the wrong state.
        dataManager.insertContent(DownloadEntity().apply { id = "1"; courseId = "c1"; url = "u1"; state = 3 })
        dataManager.insertContent(DownloadEntity().apply { id = "2"; courseId = "c2"; url = "u2"; state = 3 })
        dataManager.insertContent(DownloadEntity().apply { id = "3"; courseId = "c1"; url = "u3"; state = 1 })

        val content = dataManager.getDownloadedContent("c1", 3).blockingFirst()
        assertEquals(listOf("u1"), content.map { it.url })
    }

    @Test
    fun generateAuthTokenPostsTheRefreshBodyAndReadsTheToken() {
        server.enqueue(MockResponse().setBody("""{"authToken":{"token":"new","tokenExpiryTime":"9"}}"""))
        val body = JsonBody().apply { putString("refreshToken", "r1") }

        // Reads the nested authToken.token from the reply, then checks that the request went to
        // the refresh path with the body unchanged.
        assertEquals("new", dataManager.generateAuthToken(body).blockingFirst().authToken.token)
        server.takeRequest().let {
            assertEquals("POST /users/refreshAccessToken", "${it.method} ${it.path}")
            assertEquals("""{"refreshToken":"r1"}""", it.body.readUtf8())
        }
    }
}
