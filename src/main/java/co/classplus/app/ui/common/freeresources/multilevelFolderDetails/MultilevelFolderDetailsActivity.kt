package co.classplus.app.ui.common.freeresources.multilevelFolderDetails

import android.app.Activity
import co.classplus.app.ui.base.BaseActivity

class MultilevelFolderDetailsActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity, name: String?, id: String?, tag: String?, parentId: String?, isFilterVisible: Boolean): Unit =
            throw NotImplementedError("issue 7")
    }
}
