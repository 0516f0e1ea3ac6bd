/*
 * Builds an alert with the test's start and end times. A time that is null, zero or negative reads
 * as the anytime string; for example, startTime 0 with a set endTime shows anytime as the start.
 */
package schedule

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import co.nedstark.arc.R
import extensions.isNotSet
import utils.TimeHelper

/** Tells a student when an upcoming test opens and closes. */
class TestScheduleDialog(private val startTime: Long?, private val endTime: Long?) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val anytime = getString(R.string.anytime)
        // The !! relies on isNotSet being false only for non-null values.
        val start = if (startTime.isNotSet()) anytime else TimeHelper.formatDate(startTime!!)
        val end = if (endTime.isNotSet()) anytime else TimeHelper.formatDate(endTime!!)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.test_schedule)
            .setMessage(getString(R.string.test_schedule_times, start, end))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
