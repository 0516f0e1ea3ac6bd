/*
 * Creates OfflineDownloadViewModel through ViewModelFactory and binds its three LiveData streams
 * to three text views. It then starts the fetch for the course id passed in the intent extras.
 */
package offline.download

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import co.classplus.app.ui.base.BaseActivity
import co.nedstark.arc.R
import common.ViewModelFactory

/** Hosts OfflineDownloadViewModel for a course and shows the JSON it produces. */
class OfflineDownloadActivity : BaseActivity() {
    lateinit var viewModel: OfflineDownloadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_download)
        viewModel = ViewModelProvider(this, ViewModelFactory(app, this)).get(OfflineDownloadViewModel::class.java)
        viewModel.downloadsLiveData.observe(this) { findViewById<TextView>(R.id.tvDownloads).text = it?.toString() }
        viewModel.progressLiveData.observe(this) { findViewById<TextView>(R.id.tvProgress).text = it?.toString() }
        viewModel.tokenLiveData.observe(this) { findViewById<TextView>(R.id.tvToken).text = it }
        // A missing extra, or no extras at all, gives an empty course id. Any other value becomes
        // its toString, so an Int 42 becomes "42".
        viewModel.fetchDownloadedContent(intent.extras?.get(PARAM_COURSE_ID)?.toString().orEmpty())
    }

    companion object {
        const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
    }
}
