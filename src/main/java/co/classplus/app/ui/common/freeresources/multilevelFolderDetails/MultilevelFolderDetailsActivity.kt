/*
 * Shows one folder's tests. start packs the name, id, tag, parent id and filter flag into the
 * intent, and onCreate titles the screen and adds a TestFolderFragment for the id. When the
 * fragment reports onFragmentReady, the activity calls its loadMoreTests.
 */
package co.classplus.app.ui.common.freeresources.multilevelFolderDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import tests.folder.TestFolderFragment

/** Hosts TestFolderFragment for one folder, and starts its first load once the fragment is ready. */
class MultilevelFolderDetailsActivity : BaseActivity(), TestFolderFragment.ParentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        title = intent.getStringExtra(PARAM_NAME) ?: getString(R.string.tests)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            // The id is read whatever type it was stored as and turned to text; if absent, it
            // stays null. Filters show unless told otherwise.
            val fragment = TestFolderFragment.newInstance(
                intent.extras?.get(PARAM_ID)?.toString(), intent.getBooleanExtra(PARAM_IS_FILTER_VISIBLE, true)
            )
            // commitNow attaches the fragment before onCreate returns, so findFragmentById can see
            // it.
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        }
    }

    override fun onFragmentReady() {
        (supportFragmentManager.findFragmentById(R.id.container) as TestFolderFragment).loadMoreTests()
    }

    companion object {
        const val PARAM_NAME = "PARAM_NAME"
        const val PARAM_ID = "PARAM_ID"
        const val PARAM_TAG = "PARAM_TAG"
        const val PARAM_PARENT_ID = "PARAM_PARENT_ID"
        const val PARAM_IS_FILTER_VISIBLE = "PARAM_IS_FILTER_VISIBLE"

        fun start(activity: Activity, name: String?, id: String?, tag: String?, parentId: String?, isFilterVisible: Boolean) {
            activity.startActivity(
                Intent(activity, MultilevelFolderDetailsActivity::class.java)
                    .putExtra(PARAM_NAME, name)
                    .putExtra(PARAM_ID, id)
                    .putExtra(PARAM_TAG, tag)
                    .putExtra(PARAM_PARENT_ID, parentId)
                    .putExtra(PARAM_IS_FILTER_VISIBLE, isFilterVisible)
            )
        }
    }
}
