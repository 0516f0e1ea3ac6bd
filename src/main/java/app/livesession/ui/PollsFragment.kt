/*
 * Shows a live-session poll whose state lives in an activity-scoped LiveSessionViewModel shared
 * with the host screen. onCreate fetches that view model, onCreateView inflates the binding and
 * wires the close button, and onViewCreated starts observers for the poll, the full-screen flag
 * and the countdown timer. A non-null poll is bound into the header, the question and an option
 * list sorted by index, while a null poll brings back the empty state. Option taps come back from
 * the adapter through onOptionSelected, which marks a single choice and forwards it to the view
 * model.
 */
package app.livesession.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.classplus.app.data.model.antmedia.CreatedPollData
import co.classplus.app.data.model.antmedia.OptionData
import co.classplus.app.utils.DimensionUtils
import co.nedstark.arc.R
import com.otpless.R as OtplessR
import extensions.hide
import extensions.show
import databinding.FragmentPollsBinding
import model.PollTimerState
import adapter.PollOptionAdapter
import viewmodel.LiveSessionViewModel

class PollsFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so a view exists only between those two
     * callbacks.
     */
    private var binding: FragmentPollsBinding? = null
    lateinit var mLiveSessionViewModel: LiveSessionViewModel
    /**
     * Created once per fragment, so the same adapter outlives view recreation and is reattached to
     * the RecyclerView on each bindPoll.
     */
    val pollAdapter by lazy { PollOptionAdapter(::onOptionSelected) }
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    fun getBinding(): FragmentPollsBinding = binding!!

    companion object {
        private val TAG = PollsFragment::class.java.simpleName
        fun create(): PollsFragment {
            return PollsFragment()
        }
    }

    /**
     * Before submission, exactly the item whose index matches becomes selected; tapping index 2 of
     * options 0 to 3 leaves only item 2 true. Items are mutated in place, so a full refresh is
     * forced. The view model still receives the option after submission.
     */
    fun onOptionSelected(option: OptionData) {
        val currentList = pollAdapter.currentList
        if (!mLiveSessionViewModel.isAnswerSubmitted()) {
            currentList.forEach {
                it.selected = it.index == option.index
            }
            pollAdapter.notifyDataSetChanged()
        }

        mLiveSessionViewModel.setSelectedOption(option)
    }

    fun setupViews() {
        getBinding().closeIv.setOnClickListener {
            // Removal is requested first; poll visibility is cleared only while the fragment is
            // still attached.
            mLiveSessionViewModel.removeFragment(TAG)
            if (isAdded) {
                mLiveSessionViewModel.setPollVisibility(false)
            }
        }

        // The empty state shows by default until the first poll arrives.
        getBinding().noPoll.show()

    }

    fun setQuestionMargins(left: Int, top: Int) {
        val layoutParams = getBinding().questionTv.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, 0, 0)
    }

    fun observeViewModel() {
        // Availability is reported for every emission; a null poll hides the main layout and shows
        // the empty state instead.
        mLiveSessionViewModel.getCreatedPollLiveData().observe(viewLifecycleOwner) { pollData ->
            mLiveSessionViewModel.setPollAvailable(pollData != null)
            pollData?.let {
                bindPoll(it)
            } ?: getBinding().noPoll.show().also {
                getBinding().mainLayout.hide()
            }
        }

        mLiveSessionViewModel.getFullScreenLiveData().observe(viewLifecycleOwner) {
            if (!isAdded) return@observe
            // Full-screen changes only restyle the portrait layout; in landscape this observer
            // changes nothing.
            if (!mLiveSessionViewModel.isLandscapeMode()) {
                if (it) {
                    getBinding().closeIv.visibility = View.GONE
                    getBinding().topDivider.visibility = View.GONE
                    getBinding().pollHeader.visibility = View.GONE
                    // The rounded drawable is cleared before the flat white colour is applied,
                    // giving square edges in full screen.
                    getBinding().pollLayout.setBackgroundResource(0)
                    getBinding().pollLayout.setBackgroundColor(resources.getColor(OtplessR.color.white))
                } else {
                    getBinding().closeIv.visibility = View.VISIBLE
                    getBinding().topDivider.visibility = View.VISIBLE
                    getBinding().pollHeader.visibility = View.VISIBLE
                    getBinding().pollLayout.setBackgroundResource(R.drawable.less_rounded_corners)
                }
            }
        }

        mLiveSessionViewModel.getPollTimerLiveData().observe(viewLifecycleOwner) { timerState ->
            when (timerState) {
                is PollTimerState.TimeLeft -> {
                    // Integer division truncates, so 4999 ms left displays as 4 seconds.
                    getBinding().timerTv.text =
                        getString(R.string.time_left_poll, timerState.millisLeft / 1000)
                    getBinding().timerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                }

                is PollTimerState.TimeOver -> {
                    getBinding().timerTv.apply {
                        text = getString(R.string.time_over_poll)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_FF4058
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun bindPoll(pollData: CreatedPollData) {
        getBinding().noPoll.hide()
        getBinding().mainLayout.show()

        // Selectable mode gets an outlined question card with 15dp left and 16dp top margins;
        // result mode drops the card and both margins.
        if (pollAdapter.isSelectable()) {
            getBinding().titleTv.text = getString(R.string.please_select_your_answer)
            getBinding().questionTv.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_rectangle_filled_white_outline_black_r16
            )
            setQuestionMargins(DimensionUtils.dpToPx(15.0f), DimensionUtils.dpToPx(16.0f))
        } else {
            getBinding().titleTv.text = getString(R.string.poll_result)
            getBinding().questionTv.background = null
            setQuestionMargins(DimensionUtils.dpToPx(0.0f), DimensionUtils.dpToPx(0.0f))
        }

        // A null or blank question hides the question view rather than showing an empty label.
        pollData.question.isNullOrBlank().let {
            if (it) getBinding().questionTv.hide()
            else {
                getBinding().questionTv.show()
                getBinding().questionTv.text =
                    String.format(getString(R.string.question_str), pollData.question)
            }
        }

        getBinding().optionsRv.adapter = pollAdapter
        // Display order follows each option's index, not its order in the received list; a null
        // option list is passed on as null.
        pollAdapter.submitList(pollData.optionList?.sortedBy { it.index })
    }

    fun setResultMode(showResults: Boolean) {
        pollAdapter.setShowResult(showResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so poll state is shared with the activity and any fragment using
        // the same scope.
        mLiveSessionViewModel =
            ViewModelProvider(requireActivity()).get(LiveSessionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollsBinding.inflate(inflater, container, false)
        setupViews()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they start after the binding exists and
        // detach when the view is destroyed.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        binding = null
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
