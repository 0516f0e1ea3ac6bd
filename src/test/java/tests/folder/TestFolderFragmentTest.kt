/*
 * Robolectric tests for the list of folders and tests that MultilevelFolderDetailsActivity shows
 * for folder root, with a MockWebServer on port 8089 answering its calls. For a tutor, each load
 * sends two GETs in a fixed order, the child folders and then a page of shared tests, so every
 * load needs two queued page() replies and the first answers the folders call. A student's load is
 * a single call. launch() waits for the expected rows, request() reads calls back in arrival
 * order, and server.requestCount marks reloads.
 */
package tests.folder

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportFreeTestActivity
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity
import co.classplus.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity
import co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity
import co.classplus.app.utils.AppConstants
import co.nedstark.arc.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import testutil.settle
import utils.TimeHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TestFolderFragmentTest {
    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as ClassplusApplication
    /**
     * Set by launch(); a second launch within one test replaces it.
     */
    private lateinit var activity: MultilevelFolderDetailsActivity

    @Before
    fun setUp() {
        server.start(8089)
        // Sent as the x-wl-access-token header, which the first test checks.
        app.preferences.setSessionToken("wl")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun item(id: String, type: String = "test", extra: String = "") =
        """{"id":"$id","name":"name $id","type":"$type","testURL":"http://t/$id"$extra}"""

    /**
     * total is sent as given and need not match the items: page(21, item("t1")) reports 21 tests
     * with one row, which leaves more to load.
     */
    private fun page(total: Int, vararg items: String) =
        server.enqueue(MockResponse().setBody("""{"data":{"testFolderList":[${items.joinToString(",")}],"total":$total}}"""))

    private fun launch(userType: AppConstants.UserType, rows: Int) {
        app.preferences.setCurrentUserType(userType.type)
        val intent = Intent(app, MultilevelFolderDetailsActivity::class.java).putExtra(MultilevelFolderDetailsActivity.PARAM_ID, "root")
        activity = Robolectric.buildActivity(MultilevelFolderDetailsActivity::class.java, intent).setup().get()
        // childCount counts laid-out rows, which appear only after settle advances the frames; it
        // also waits until no dialog is showing before the test goes on.
        settle { list().childCount == rows && !showing() }
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.rvTestFolders)
    private fun row(index: Int) = list().getChildAt(index)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun showing() = ShadowDialog.getLatestDialog()?.isShowing == true
    /**
     * Returns method and path with its query as one string, so a whole request can be compared at
     * once; it waits up to five seconds and fails through !! when none came.
     */
    private fun request() = server.takeRequest(5, TimeUnit.SECONDS)!!.let { "${it.method} ${it.path}" }
    private fun click(row: Int, action: Int) {
        row(row).findViewById<View>(action).performClick()
        // Either outcome ends the wait: share and delete open a dialog, while stats without a
        // deeplink shows a toast.
        settle { showing() || ShadowToast.shownToastCount() > 0 }
    }

    @Test
    fun aTutorSeesTheFoldersAndTestsOfTheFolderAndTheTotal() {
        page(1, item("f1", "folder"))
        page(2, item("t1"), item("t2"))
        // Three rows: the one folder first, then the two tests.
        launch(AppConstants.UserType.TUTOR, 3)

        server.takeRequest().let {
            assertEquals("GET /tutor/api/v2/folder/diy/childrens/root?search=", "${it.method} ${it.path}")
            assertEquals("wl", it.getHeader("x-wl-access-token"))
        }
        assertEquals("GET /tutor/api/v2/diy/shared-test/list/root?limit=20&offset=0&search=&sortBy=createdAt", request())
        assertEquals(listOf("name f1", "name t1", "name t2"), (0..2).map { row(it).findViewById<TextView>(R.id.tvItemName).text })
        // The total is the 2 from the tests page, not the 3 rows shown.
        assertEquals("Total: 2", text(R.id.tvTotal))
    }

    @Test
    fun reachingTheEndOfTheListLoadsTheNextPage() {
        page(0)
        page(21, item("t1"))
        page(21, item("t21"))
        launch(AppConstants.UserType.TUTOR, 2)
        // Scrolling the outer scroll view to the list's bottom asks for the next page, since the
        // first page reported 21 tests but gave only one.
        activity.findViewById<View>(R.id.nestedScrollView).scrollTo(0, list().bottom)
        settle { list().childCount == 2 }

        request()
        request()
        // The offset grows by the limit of 20, not by the single row received.
        assertEquals("GET /tutor/api/v2/diy/shared-test/list/root?limit=20&offset=20&search=&sortBy=createdAt", request())
        assertEquals("name t21", row(1).findViewById<TextView>(R.id.tvItemName).text)
    }

    @Test
    fun searchAndSortReloadFromTheFirstPage() {
        page(0)
        page(1, item("t1"))
        launch(AppConstants.UserType.TUTOR, 1)
        request()
        request()

        page(0)
        page(0)
        activity.findViewById<SearchView>(R.id.searchView).setQuery("alg", false)
        // Four requests: the two from launch and the two that the query sends again.
        settle { server.requestCount == 4 && !showing() }
        assertEquals("GET /tutor/api/v2/folder/diy/childrens/root?search=alg", request())
        assertEquals("GET /tutor/api/v2/diy/shared-test/list/root?limit=20&offset=0&search=alg&sortBy=createdAt", request())
        // With a query and no rows the title reads No results found, whereas the empty list in
        // emptyAndParentStates reads No tests found.
        assertEquals("No results found", text(R.id.tvNoResourcesTitle))

        page(0)
        page(0)
        activity.findViewById<View>(R.id.llSort).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow's listener is called with the name option, as a tap on that menu item would
        // do.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.sort_option_name))
        // Sorting also resends both requests, six in all; the search term alg is kept and the
        // offset is back to 0.
        settle { server.requestCount == 6 }
        request()
        assertEquals("GET /tutor/api/v2/diy/shared-test/list/root?limit=20&offset=0&search=alg&sortBy=name", request())
    }

    @Test
    fun emptyAndParentStates() {
        page(0)
        page(0)
        launch(AppConstants.UserType.TUTOR, 0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llNoResources).visibility)
        assertEquals("No tests found", text(R.id.tvNoResourcesTitle))
        // The search box stays hidden while the folder holds nothing.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutSearchContainer).visibility)

        page(0)
        page(1, item("t1"))
        activity.findViewById<View>(R.id.llAddTest).performClick()
        // Hands the started import screen a RESULT_OK, which reloads the list; the two replies
        // queued above answer that reload.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent())
        settle { list().childCount == 1 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutSearchContainer).visibility)
        activity.finish()

        launch(AppConstants.UserType.PARENT, 0)
        assertEquals("This will only be accessible from your child's account", text(R.id.tvNoResourcesTitle))
        // The count is still the four requests from the tutor's launch and reload, so the parent's
        // launch sends none.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun aScrollInTheScreenAfterTheListIsGoneReachesNoListener() {
        page(0)
        page(1, item("t1"))
        launch(AppConstants.UserType.TUTOR, 1)
        val fragments = activity.supportFragmentManager
        // commitNow removes the fragment at once, before the scroll is dispatched.
        fragments.beginTransaction().remove(fragments.findFragmentById(R.id.container)!!).commitNow()

        // What the window does on a scroll anywhere in it (Robolectric draws no frame that would).
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(activity.window.decorView.viewTreeObserver)
        // Two requests means the scroll started no new page load.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun theShareSheetShowsAttemptsAndTimeWindowAndCopiesTheLink() {
        page(0)
        page(
            5, item("t1", extra = ""","noOfAttempts":0"""), item("t2", extra = ""","noOfAttempts":-1,"epochStartTime":1000,"epochEndTime":2000"""),
            item("t3", extra = ""","epochStartTime":1000"""), item("t4", extra = ""","noOfAttempts":3,"epochEndTime":2000"""),
            item("t5", extra = ""","epochStartTime":0,"epochEndTime":0""")
        )
        launch(AppConstants.UserType.TUTOR, 5)
        // Built with TimeHelper.formatDate instead of fixed text, so the expectation follows that
        // formatter's zone and locale.
        val start = TimeHelper.formatDate(1000)
        val end = TimeHelper.formatDate(2000)
        // Per row: attempts of 0, -1 or missing show Unlimited and 3 shows 3; a start and an end
        // give both dates, an end alone gives Anytime - end, and a start alone, zeros or no times
        // give Anytime.
        val expected = listOf("Unlimited" to "Anytime", "Unlimited" to "$start - $end", "Unlimited" to "Anytime",
            "3" to "Anytime - $end", "Unlimited" to "Anytime")

        expected.forEachIndexed { index, (attempts, time) ->
            click(index, R.id.tvShare)
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals(attempts, sheet.findViewById<TextView>(R.id.tvAttempts).text)
            assertEquals(time, sheet.findViewById<TextView>(R.id.tvTestTime).text)
            if (index == 0) {
                sheet.findViewById<View>(R.id.llCopyLink).performClick()
                val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the row's testURL.
                assertEquals("http://t/t1", clipboard.primaryClip!!.getItemAt(0).text)
                assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
            }
            // Dismissed so that the next click's wait sees the next sheet rather than this one
            // still showing.
            sheet.dismiss()
        }
    }

    @Test
    fun statsWithoutADeeplinkShowsAToast() {
        page(0)
        page(1, item("t1"))
        launch(AppConstants.UserType.TUTOR, 1)
        click(0, R.id.tvStats)
        // The row's JSON has no deeplink field, so stats shows only this toast.
        assertEquals("Stats are not available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun confirmingADeleteCallsTheEndpointAndReloads() {
        page(1, item("f1", "folder"))
        page(1, item("t1"))
        launch(AppConstants.UserType.TUTOR, 2)
        request()
        request()

        // Replies for the delete and then for the reload's two calls, in that order.
        server.enqueue(MockResponse().setBody("{}"))
        page(0)
        page(1, item("t1"))
        click(0, R.id.tvDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        // Five requests: two from launch, the delete and the reload's two; the reload leaves only
        // t1.
        settle { server.requestCount == 5 && list().childCount == 1 }
        server.takeRequest().let {
            assertEquals("DELETE /tutor/api/v2/diy/folder", "${it.method} ${it.path}")
            assertEquals("""{"folderId":"f1"}""", it.body.readUtf8())
        }
        assertEquals("GET /tutor/api/v2/folder/diy/childrens/root?search=", request())

        // Discards the reload's tests request, so the next delete's calls come next.
        request()
        server.enqueue(MockResponse().setBody("{}"))
        page(0)
        page(0)
        // Row 0 is now t1, so this delete goes to the test endpoint as a PATCH marking it deleted.
        click(0, R.id.tvDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        settle { server.requestCount == 8 }
        server.takeRequest().let {
            assertEquals("PATCH /tutor/api/v2/diy/shared-test/update/t1", "${it.method} ${it.path}")
            assertEquals("""{"isDeleted":1}""", it.body.readUtf8())
        }
        assertEquals("GET /tutor/api/v2/folder/diy/childrens/root?search=", request())
    }

    @Test
    fun editOpenAndImportStartTheirScreensAndReloadOnResultOk() {
        page(1, item("f1", "folder"))
        page(1, item("t1"))
        launch(AppConstants.UserType.TUTOR, 2)
        // nextStartedActivity hands out started intents one at a time in start order, so each read
        // below gets the screen that the click just before it started.
        val shadow = shadowOf(activity)

        row(0).findViewById<View>(R.id.tvEdit).performClick()
        val editFolder = shadow.nextStartedActivity
        assertEquals(NewFolderActivity::class.java.name, editFolder.component!!.className)
        // Editing a folder passes its own id and the id of the folder being shown.
        assertEquals("f1", editFolder.getStringExtra("PARAM_TEST_FOLDER_ID"))
        assertEquals("root", editFolder.getStringExtra("PARAM_TEST_PARENT_FOLDER_ID"))

        row(1).findViewById<View>(R.id.tvEdit).performClick()
        val editTest = shadow.nextStartedActivity
        assertEquals(ImportTestTimelineActivity::class.java.name, editTest.component!!.className)
        // Editing a test passes the whole row as a parcelable, with the edit flag set.
        assertEquals("t1", editTest.getParcelableExtra<TestFolderListItem>("param_test_folder_list_item")!!.id)
        assertTrue(editTest.getBooleanExtra("param_test_edit_type", false))

        row(0).performClick()
        val open = shadow.nextStartedActivity
        assertEquals(MultilevelFolderDetailsActivity::class.java.name, open.component!!.className)
        assertEquals("f1", open.getStringExtra(MultilevelFolderDetailsActivity.PARAM_ID))

        activity.findViewById<View>(R.id.llAddTest).performClick()
        val import = shadow.nextStartedActivity
        assertEquals(ImportFreeTestActivity::class.java.name, import.component!!.className)

        page(0)
        page(0)
        shadow.receiveResult(import, Activity.RESULT_OK, Intent())
        // Four requests: the two from launch and the two from the reload that RESULT_OK starts.
        settle { server.requestCount == 4 && list().childCount == 0 }
        assertEquals(0, list().childCount)
    }

    @Test
    fun aStudentsUpcomingTestOpensItsSchedule() {
        // User id 9 is sent as the studentId query parameter.
        app.preferences.setCurrentUserId(9)
        // A student's folders and tests come in one call, so one page() answers the load.
        page(1, item("t1", extra = ""","testCategory":"UpComing","epochStartTime":1000"""))
        launch(AppConstants.UserType.STUDENT, 1)
        assertEquals("GET /student/api/v2/diy/sharedTest/listwithfolder/root?studentId=9&limit=20&offset=0&search=&sortBy=createdAt", request())

        row(0).performClick()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // Runs the pending child transaction so that the dialog added by the click can be found by
        // its tag.
        fragment.childFragmentManager.executePendingTransactions()
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("TestScheduleDialog"))
    }
}
