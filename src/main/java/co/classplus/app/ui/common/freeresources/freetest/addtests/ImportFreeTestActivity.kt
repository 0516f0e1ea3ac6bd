/*
 * Reuses the name form to take a shared test id. On Save, it sends the id as a one-element
 * sharedTestIds array to moveDiySharedTests, with the token from getWlAccessToken. finishOnSuccess
 * then closes the screen with RESULT_OK or shows the error.
 */
package co.classplus.app.ui.common.freeresources.freetest.addtests

import android.os.Bundle
import android.view.View
import android.widget.EditText
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import com.google.gson.JsonArray
import mq.JsonBody

/** Imports a shared test, by its id, among the tests. */
class ImportFreeTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_form)
        val testId = findViewById<EditText>(R.id.etName)
        testId.setHint(R.string.shared_test_id)
        findViewById<View>(R.id.btnSave).setOnClickListener {
            // The text is read at click time, not when the form is set up.
            val body = JsonBody().apply { json.add("sharedTestIds", JsonArray().apply { add(testId.text.toString()) }) }
            finishOnSuccess(app.dataManager.moveDiySharedTests(app.dataManager.getWlAccessToken(), body))
        }
    }
}
