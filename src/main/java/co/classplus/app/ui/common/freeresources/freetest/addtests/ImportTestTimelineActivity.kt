/*
 * Renames a shared test. The name form is prefilled from the TestFolderListItem passed in, and
 * Save sends the edited name through updateDiySharedTest, closing through finishOnSuccess.
 */
package co.classplus.app.ui.common.freeresources.freetest.addtests

import android.os.Bundle
import android.view.View
import android.widget.EditText
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import mq.JsonBody

/** Edits the shared test given as param_test_folder_list_item: its name. */
class ImportTestTimelineActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_form)
        // The extra is required; starting without it throws during creation.
        val item = intent.getParcelableExtra<TestFolderListItem>("param_test_folder_list_item")!!
        val name = findViewById<EditText>(R.id.etName)
        name.setText(item.name)
        findViewById<View>(R.id.btnSave).setOnClickListener {
            val body = JsonBody().apply { putString("name", name.text.toString()) }
            // A null item id is sent as an empty string.
            finishOnSuccess(app.dataManager.updateDiySharedTest(app.dataManager.getWlAccessToken(), item.id.orEmpty(), body))
        }
    }
}
