package co.classplus.app.ui.common.freeresources.studymaterial.newfolder

import co.classplus.app.ui.base.BaseActivity

class NewFolderActivity : BaseActivity()
