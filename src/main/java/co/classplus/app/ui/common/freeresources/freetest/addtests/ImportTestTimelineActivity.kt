package co.classplus.app.ui.common.freeresources.freetest.addtests

import co.classplus.app.ui.base.BaseActivity

class ImportTestTimelineActivity : BaseActivity()
