/*
 * Drives LiveSessionActivity under Robolectric against a MockWebServer on port 8089. The launch
 * helper queues one course response, starts the activity with session 101, and waits until the
 * title is shown. Tests then check the course card, the analytics call made on a trial click, poll
 * rendering and single-answer selection, the countdown text and colour, and closing the polls
 * fragment. Polls are handed in by calling onPollCreated on the activity's viewModel directly,
 * then idling the main looper so the observers run.
 */
package app.livesession.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.antmedia.CreatedPollData
import co.classplus.app.data.model.antmedia.OptionData
import co.nedstark.arc.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.settle
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveSessionActivityTest {
    private val server = MockWebServer()
    /**
     * The empty metaData has no couponEmblem, so the offer counts as not applied.
     */
    private val course = """{"data":{"course":{"details":{"name":"Algebra","description":"Equations"},"metaData":{}}}}"""

    @Before
    fun setUp() = server.start(8089)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Only one response is queued, so a test must enqueue another before any further request.
     */
    private fun launch(): LiveSessionActivity {
        server.enqueue(MockResponse().setBody(course))
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveSessionActivity::class.java)
            .putExtra(LiveSessionActivity.PARAM_SESSION_ID, 101)
        val activity = Robolectric.buildActivity(LiveSessionActivity::class.java, intent).setup().get()
        // Waits until the loaded title is non-empty, so every test starts after the course request
        // has completed.
        settle { activity.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        return activity
    }

    /**
     * The default duration of 0 starts no countdown. The options are listed in index order 3, 1,
     * 2, so any sorting by the list is visible.
     */
    private fun poll(duration: Long = 0) = CreatedPollData().apply {
        question = "2 + 2?"
        this.duration = duration
        optionList = listOf(3, 1, 2).map { i -> OptionData().apply { index = i; text = "option $i" } }
    }

    private fun rows(activity: LiveSessionActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.optionsRv)
        // Waits until all three option rows are laid out before reading them.
        settle { list.childCount == 3 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theCardShowsTheLoadedCourseAndHidesTheOfferGroupWithoutACoupon() {
        val activity = launch()
        // The intent extra 101 becomes the last path segment.
        assertEquals("GET /v2/course/student/courseDetail/101", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals("Algebra", activity.findViewById<TextView>(R.id.title).text)
        assertEquals("Equations", activity.findViewById<TextView>(R.id.description).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offerGroup).visibility)
    }

    @Test
    fun aTrialClickLogsTheEventAndHidesTheTrialOffer() {
        val activity = launch()
        // Consumes the course request so that the next takeRequest returns the analytics call.
        server.takeRequest()
        // This response answers the analytics POST that the trial click sends.
        server.enqueue(MockResponse().setBody("{}"))

        activity.findViewById<View>(R.id.trialButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 5 s; the !! fails the test if the click sent nothing.
        server.takeRequest(5, TimeUnit.SECONDS)!!.let {
            assertEquals("POST /analytics-api/v1/event/mobile/add", "${it.method} ${it.path}")
            assertEquals("""{"event":"@@TrialCourseLiveClass"}""", it.body.readUtf8())
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.trialButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offerLabel).visibility)
    }

    @Test
    fun aPollShowsItsQuestionAndItsOptionsByIndexAndTakesOneAnswer() {
        val activity = launch()
        val questionTv = activity.findViewById<TextView>(R.id.questionTv)
        // A blank question hides the question view entirely.
        activity.viewModel.onPollCreated(poll().apply { question = " " })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, questionTv.visibility)
        // The second poll replaces the first, and onPollCreated resets the answer state.
        activity.viewModel.onPollCreated(poll())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, questionTv.visibility)
        assertEquals("Q. 2 + 2?", questionTv.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noPoll).visibility)
        val rows = rows(activity)
        // The rows come back ordered 1, 2, 3, although the poll listed the options as 3, 1, 2.
        assertEquals(listOf("option 1", "option 2", "option 3"), rows.map { it.findViewById<TextView>(R.id.optionTv).text })

        // Clicks the second row (index 2) and then the third row. Only the first click counts, so
        // only the second row stays selected and the stored answer has index 2.
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true, false), rows(activity).map { it.isSelected })
        assertEquals(2, activity.viewModel.selectedOption!!.index)
    }

    @Test
    fun theTimerCountsDownThenTurnsRed() {
        val activity = launch()
        val timer = activity.findViewById<TextView>(R.id.timerTv)
        activity.viewModel.onPollCreated(poll(duration = 3))
        // A duration of 3 gives a 3000 ms timer; after 1100 ms of looper time the view shows 2 s
        // left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("Time left: 2 s", timer.text)

        // Another 3 s passes the end, so onFinish has posted TimeOver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Time over", timer.text)
        assertEquals(activity.getColor(R.color.color_FF4058), timer.currentTextColor)
    }

    @Test
    fun closeRemovesThePollFragment() {
        val activity = launch()
        activity.findViewById<View>(R.id.closeIv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is looked up using PollsFragment's simple name as its tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag(PollsFragment::class.java.simpleName))
    }
}
