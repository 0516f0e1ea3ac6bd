package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.classplus.app.data.model.antmedia.CreatedPollData
import co.classplus.app.data.model.antmedia.OptionData
import co.classplus.app.data.model.liveClasses.LiveSessionCourseDetails
import model.PollTimerState

/** The live session screen's state, shared by its fragments. */
class LiveSessionViewModel(application: Application) : AndroidViewModel(application) {
    val detailsLiveData = MutableLiveData<LiveSessionCourseDetails.Course?>()
    val courseDetailsLiveData: LiveData<LiveSessionCourseDetails> = MutableLiveData()
    val offerState: LiveData<Boolean> = MutableLiveData()
    var courseDetails: LiveSessionCourseDetails.Course? = null
        private set
    val isOfferApplied: Boolean get() = throw NotImplementedError("issue 6")

    fun setCourse(course: LiveSessionCourseDetails.Course?) {
        courseDetails = course
    }

    fun logEvent(event: String): Unit = throw NotImplementedError("issue 6")

    fun setTrialEnabled(enabled: Boolean): Unit = throw NotImplementedError("issue 6")

    fun isAnswerSubmitted(): Boolean = throw NotImplementedError("issue 6")

    fun setSelectedOption(option: OptionData): Unit = throw NotImplementedError("issue 6")

    fun removeFragment(tag: String): Unit = throw NotImplementedError("issue 6")

    fun setPollVisibility(visible: Boolean): Unit = throw NotImplementedError("issue 6")

    fun getCreatedPollLiveData(): LiveData<CreatedPollData?> = throw NotImplementedError("issue 6")

    fun setPollAvailable(available: Boolean): Unit = throw NotImplementedError("issue 6")

    fun getFullScreenLiveData(): LiveData<Boolean> = throw NotImplementedError("issue 6")

    fun isLandscapeMode(): Boolean = throw NotImplementedError("issue 6")

    fun getPollTimerLiveData(): LiveData<PollTimerState> = throw NotImplementedError("issue 6")
}
