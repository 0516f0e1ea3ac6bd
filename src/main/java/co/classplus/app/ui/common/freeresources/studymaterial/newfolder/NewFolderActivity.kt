/*
 * Edits a test folder's name. The form starts with PARAM_NAME, and Save posts the folder id, the
 * typed name and the parent folder id through updateDiyFolder. Both ids come from the intent, and
 * finishOnSuccess closes the screen.
 */
package co.classplus.app.ui.common.freeresources.studymaterial.newfolder

import android.os.Bundle
import android.view.View
import android.widget.EditText
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import mq.JsonBody

/** Renames the test folder PARAM_TEST_FOLDER_ID, in its parent PARAM_TEST_PARENT_FOLDER_ID. */
class NewFolderActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_form)
        val name = findViewById<EditText>(R.id.etName)
        // An absent PARAM_NAME leaves the field empty.
        name.setText(intent.getStringExtra("PARAM_NAME"))
        findViewById<View>(R.id.btnSave).setOnClickListener {
            // The extras are read at click time from the current intent.
            val body = JsonBody().apply {
                putString("folderId", intent.getStringExtra("PARAM_TEST_FOLDER_ID"))
                putString("name", name.text.toString())
                putString("parentFolderId", intent.getStringExtra("PARAM_TEST_PARENT_FOLDER_ID"))
            }
            finishOnSuccess(app.dataManager.updateDiyFolder(app.dataManager.getWlAccessToken(), body))
        }
    }
}
