/*
 * Hosts a course panel and a poll panel in two containers and drives both through one
 * LiveSessionViewModel scoped to this activity. onCreate passes the intent's full-screen flag and
 * session id to the view model. It then reacts to the view model's LiveData by showing a course
 * dialog, removing fragments by tag, toggling the poll container and setting the action bar
 * subtitle.
 */
package app.livesession.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import viewmodel.LiveSessionViewModel

/** The live session screen: the course card above the poll panel, sharing one view model. */
class LiveSessionActivity : BaseActivity() {
    lateinit var viewModel: LiveSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_session)
        viewModel = ViewModelProvider(this).get(LiveSessionViewModel::class.java)
        // Fragments are added only on first creation, because after a recreation the fragment
        // manager restores them and adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.courseContainer, LiveSessionFragment.create())
                .add(R.id.pollContainer, PollsFragment.create(), PollsFragment::class.java.simpleName)
                .commitNow()
        }
        viewModel.setFullScreen(intent.getBooleanExtra(PARAM_FULL_SCREEN, false))
        // The course may be null, and so may its details, in which case the dialog shows no title
        // or message.
        viewModel.detailsLiveData.observe(this) { course ->
            AlertDialog.Builder(this)
                .setTitle(course?.details?.name)
                .setMessage(course?.details?.description)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // Only fragments added with a tag can be found here. Of the two added above, only the poll
        // fragment has a tag, which is its class's simple name.
        viewModel.removeFragmentLiveData.observe(this) { tag ->
            supportFragmentManager.findFragmentByTag(tag)?.let {
                supportFragmentManager.beginTransaction().remove(it).commitNow()
            }
        }
        viewModel.pollVisibilityLiveData.observe(this) {
            findViewById<View>(R.id.pollContainer).visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.pollAvailableLiveData.observe(this) {
            supportActionBar?.subtitle = if (it) getString(R.string.poll_live) else null
        }
        // When the intent has no session id, the view model receives -1.
        viewModel.loadCourseDetails(intent.getIntExtra(PARAM_SESSION_ID, -1))
    }

    companion object {
        const val PARAM_SESSION_ID = "PARAM_SESSION_ID"
        const val PARAM_FULL_SCREEN = "PARAM_FULL_SCREEN"
    }
}
