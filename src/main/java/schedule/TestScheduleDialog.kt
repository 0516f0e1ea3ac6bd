package schedule

import androidx.fragment.app.DialogFragment

class TestScheduleDialog(private val startTime: Long?, private val endTime: Long?) : DialogFragment()
