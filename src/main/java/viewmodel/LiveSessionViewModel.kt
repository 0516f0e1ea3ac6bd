/*
 * Holds the live session screen's state in LiveData for observers. A course-details fetch runs on
 * the I/O scheduler and posts its result on the UI scheduler. A poll arrives through
 * onPollCreated, which clears the previous answer and starts a one-second CountDownTimer that
 * feeds pollTimerData. The plain setters push UI flags for offer, poll visibility, availability,
 * full screen and fragment removal. All requests share one CompositeDisposable, and onCleared
 * cancels both the timer and any pending requests.
 */
package viewmodel

import android.app.Application
import android.content.res.Configuration
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.antmedia.CreatedPollData
import co.classplus.app.data.model.antmedia.OptionData
import co.classplus.app.data.model.liveClasses.LiveSessionCourseDetails
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.ErrorLogger
import model.PollTimerState
import mq.JsonBody

/**
 * The live session screen's state, shared by its fragments and the activity: the course card,
 * the trial offer, and the poll that the live connection hands in through onPollCreated.
 */
class LiveSessionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The `as` cast throws if the Application is any other class; the cast gives access to the
     * data manager and scheduler provider.
     */
    private val app = application as ClassplusApplication
    private val dataManager = app.dataManager
    /**
     * Each request subscription is added here so that onCleared can cancel them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Public and mutable, and nothing in this class writes it, so its value comes only from
     * callers.
     */
    val detailsLiveData = MutableLiveData<LiveSessionCourseDetails.Course?>()
    /**
     * Written only by the success callback in loadCourseDetails, and exposed read-only below.
     */
    private val courseDetailsData = MutableLiveData<LiveSessionCourseDetails>()
    val courseDetailsLiveData: LiveData<LiveSessionCourseDetails> get() = courseDetailsData
    private val offerData = MutableLiveData<Boolean>()
    val offerState: LiveData<Boolean> get() = offerData
    /**
     * Set only through setCourse, and read by isOfferApplied.
     */
    var courseDetails: LiveSessionCourseDetails.Course? = null
        private set

    /** A course that carries a coupon emblem already has its offer applied. */
    val isOfferApplied: Boolean get() = courseDetails?.metaData?.couponEmblem != null

    private val createdPollData = MutableLiveData<CreatedPollData?>()
    /**
     * The poll CountDownTimer writes this once per tick, then once more with TimeOver.
     */
    private val pollTimerData = MutableLiveData<PollTimerState>()
    private val fullScreenData = MutableLiveData<Boolean>()
    private val pollVisibilityData = MutableLiveData<Boolean>()
    val pollVisibilityLiveData: LiveData<Boolean> get() = pollVisibilityData
    private val pollAvailableData = MutableLiveData<Boolean>()
    val pollAvailableLiveData: LiveData<Boolean> get() = pollAvailableData
    /**
     * Carries a fragment tag for observers to remove. LiveData dispatches every setValue, so
     * posting the same tag twice notifies twice.
     */
    private val removeFragmentData = MutableLiveData<String>()
    val removeFragmentLiveData: LiveData<String> get() = removeFragmentData
    /**
     * Only onPollCreated clears this flag, so the first pick stands until the next poll arrives.
     */
    private var answerSubmitted = false
    var selectedOption: OptionData? = null
        private set
    /**
     * At most one countdown is live, because onPollCreated and onCleared both cancel the previous
     * one.
     */
    private var timer: CountDownTimer? = null

    fun loadCourseDetails(sessionId: Int) {
        // The results are observed on the UI scheduler because MutableLiveData.value must be set
        // on the main thread. An error is only logged, which leaves any earlier details in place.
        compositeDisposable.add(dataManager.getLiveSessionCourseDetails(dataManager.getAccessToken(), sessionId)
            .subscribeOn(app.schedulerProvider.io())
            .observeOn(app.schedulerProvider.ui())
            .subscribe({ courseDetailsData.value = it }, { ErrorLogger.logException(it) }))
    }

    /**
     * Passing null clears the course, which also makes isOfferApplied false.
     */
    fun setCourse(course: LiveSessionCourseDetails.Course?) {
        courseDetails = course
    }

    /** Sends the event to the app's analytics endpoint; a failure is only logged. */
    fun logEvent(event: String) {
        // Builds a body of the form {"event":<event>}. For example, "@@TrialCourseLiveClass" is
        // sent as {"event":"@@TrialCourseLiveClass"}.
        val body = JsonBody().apply { putString("event", event) }
        // There is no observeOn here, since the success handler does nothing that needs the UI
        // thread.
        compositeDisposable.add(dataManager.logAnalyticsEvent(dataManager.getAccessToken(), body)
            .subscribeOn(app.schedulerProvider.io())
            .subscribe({}, { ErrorLogger.logException(it) }))
    }

    /** The offer views hide once the trial is no longer on offer. */
    fun setTrialEnabled(enabled: Boolean) {
        // Example: setTrialEnabled(false) posts true to offerState, and setTrialEnabled(true)
        // posts false.
        offerData.value = !enabled
    }

    /** The live connection's entry point: a new poll starts unanswered, with its countdown. */
    fun onPollCreated(poll: CreatedPollData?) {
        // Cancelling first stops an old poll's ticks from overwriting the new poll's timer state.
        timer?.cancel()
        answerSubmitted = false
        selectedOption = null
        // Set even when the poll is null, so observers learn the poll is gone.
        createdPollData.value = poll
        // A null poll, or a duration of zero or less, starts no countdown and leaves pollTimerData
        // at its last value.
        if (poll != null && poll.duration > 0) {
            // The duration is in seconds: 3 becomes 3000 ms, with a tick every 1000 ms. The
            // callbacks run on the calling thread's Looper and set LiveData, so this method has to
            // be called on the main thread.
            timer = object : CountDownTimer(poll.duration * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining time in milliseconds, for example roughly 2000 one second into a
                    // 3-second poll.
                    pollTimerData.value = PollTimerState.TimeLeft(millisUntilFinished)
                }

                override fun onFinish() {
                    // Sent once when the countdown ends.
                    pollTimerData.value = PollTimerState.TimeOver
                }
            }.start()
        }
    }

    fun isAnswerSubmitted() = answerSubmitted

    /** Picking an option answers the poll; later picks don't change the answer. */
    fun setSelectedOption(option: OptionData) {
        if (answerSubmitted) return
        selectedOption = option
        answerSubmitted = true
    }

    fun removeFragment(tag: String) {
        removeFragmentData.value = tag
    }

    fun setPollVisibility(visible: Boolean) {
        pollVisibilityData.value = visible
    }

    fun setPollAvailable(available: Boolean) {
        pollAvailableData.value = available
    }

    /**
     * Stored for observers of getFullScreenLiveData; nothing in this class reads it back.
     */
    fun setFullScreen(fullScreen: Boolean) {
        fullScreenData.value = fullScreen
    }

    fun getCreatedPollLiveData(): LiveData<CreatedPollData?> = createdPollData

    fun getFullScreenLiveData(): LiveData<Boolean> = fullScreenData

    fun getPollTimerLiveData(): LiveData<PollTimerState> = pollTimerData

    /**
     * Reads the application's configuration at call time, not an activity's.
     */
    fun isLandscapeMode() = app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Cancelling the timer stops ticks from reaching a cleared ViewModel.
     * CompositeDisposable.clear disposes requests still in flight.
     */
    override fun onCleared() {
        timer?.cancel()
        compositeDisposable.clear()
    }
}
