/*
 * Fills the screen with a WebView built in code, turns JavaScript on and loads the URL passed as
 * PARAM_CMS_URL.
 */
package co.classplus.app.ui.student.cms.web

import android.os.Bundle
import android.webkit.WebView
import co.classplus.app.ui.base.BaseActivity

/** Shows the test page at PARAM_CMS_URL. */
class CMSWebviewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // Without that extra nothing is loaded and the view stays blank.
        intent.getStringExtra(PARAM_CMS_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val PARAM_CMS_URL = "PARAM_CMS_URL"
    }
}
