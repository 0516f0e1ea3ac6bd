/*
 * Shows a live-session course card and reacts to taps, using a view model scoped to the hosting
 * activity. The view model is fetched in onCreate, the layout is inflated and its click listeners
 * are set in onCreateView, and the two LiveData observers are attached in onViewCreated.
 * Course-detail emissions fill in the text and images, and offer-state emissions switch the trial
 * and offer views on or off. onDestroyView drops the binding, so view access is valid only between
 * view creation and destruction.
 */
package app.livesession.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.classplus.app.data.model.liveClasses.LiveSessionCourseDetails
import co.nedstark.arc.R
import com.bumptech.glide.Glide
import utils.ViewUtils
import databinding.LiveSessionBinding
import viewmodel.LiveSessionViewModel

class LiveSessionFragment: Fragment() {

    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        fun create() = LiveSessionFragment()
    }

    /**
     * Comes from requireActivity(), so every fragment in the same activity shares this instance;
     * using it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mLiveSessionViewModel: LiveSessionViewModel

    private var _binding : LiveSessionBinding? =  null;

    /**
     * Non-null only from onCreateView until onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding
        get() = _binding!!;


    private fun onTrialClicked(view: View) {
        // The event is logged on every tap, but the trial flag changes only while the fragment is
        // attached.
        mLiveSessionViewModel.logEvent("@@TrialCourseLiveClass")
        if (isAdded){
            mLiveSessionViewModel.setTrialEnabled(false)
        }
    }

    private fun onDetailsClicked(view: View) {
        // Posts whatever courseDetails holds at the moment, which may be null; postValue delivers
        // later on the main thread, so several quick taps reach observers as their latest value
        // only.
        mLiveSessionViewModel.detailsLiveData.postValue(mLiveSessionViewModel.courseDetails);
    }

    private fun bindDetails(details: LiveSessionCourseDetails) {
        // The blocks below read courseDetails from the view model after this call, not the details
        // argument itself.
        mLiveSessionViewModel.setCourse((details.data).course);
        // With a null receiver every text becomes null, and Glide gets a null model.
        with(mLiveSessionViewModel.courseDetails?.details) {
            binding.title.text = this?.name
            binding.description.text = this?.description
            Glide.with(this@LiveSessionFragment)
                .load(this?.imageUrl)
                .placeholder(R.drawable.ic_default_placeholder_course)
                .into(binding.courseImage);
        }

        with(mLiveSessionViewModel.courseDetails?.durationText) {
            Glide.with(this@LiveSessionFragment)
                .load(this?.iconUrl)
                .into(binding.durationIcon);
            binding.durationHeading.text = this?.heading
            binding.durationSubHeading.text = this?.subHeading
        }

        with(mLiveSessionViewModel.courseDetails?.resourseDataText){
            Glide.with(this@LiveSessionFragment)
                .load(this?.iconUrl)
                .placeholder(R.drawable.ic_default_placeholder_course)
                .into(binding.resourceIcon);
            binding.resourceHeading.text = this?.heading
            binding.resourceSubHeading.text = this?.subHeading
        }

        // A missing emblem hides the whole offer group instead of clearing its icon and text.
        with(mLiveSessionViewModel.courseDetails?.metaData?.couponEmblem) {
            if (this != null) {
                Glide.with(this@LiveSessionFragment)
                    .load(this.iconUrl)
                    .into(binding.couponIcon);
                binding.couponText.text = this.text
            } else {
                ViewUtils.hide(binding.offerGroup);
            }
        }
    }

    private fun observeCourseDetails() {
        // Tied to viewLifecycleOwner, so callbacks stop before onDestroyView nulls the binding.
        mLiveSessionViewModel.courseDetailsLiveData.observe(viewLifecycleOwner) { details ->
            bindDetails(details)
        }
    }

    private fun setClickListeners () {
        binding.trialButton.setOnClickListener(::onTrialClicked);
        binding.detailsButton.setOnClickListener(::onDetailsClicked);
    }


    private fun applyOfferVisibility(visible: Boolean) {
        // Once an offer is applied, neither branch runs and the views keep their last state.
        if (isAdded && !mLiveSessionViewModel.isOfferApplied) {
            if (visible){
                binding.trialButton.visibility = View.GONE
                binding.offerLabel.visibility = View.GONE
                binding.offerBadge.visibility = View.GONE
                // Clears the rounded drawable first so the plain white colour replaces it.
                binding.container.setBackgroundResource(0);
                binding.container.setBackgroundColor(resources.getColor(com.otpless.R.color.white))
            } else {
                binding.trialButton.visibility = View.VISIBLE
                binding.offerLabel.visibility = View.VISIBLE
                binding.offerBadge.visibility = View.VISIBLE
                binding.container.setBackgroundResource(R.drawable.less_rounded_corners);
            }
        }
    }

    private fun observeOfferState() {
        mLiveSessionViewModel.offerState.observe(viewLifecycleOwner) {
            applyOfferVisibility(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveSessionViewModel =
            ViewModelProvider(requireActivity()).get(LiveSessionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached here, because the fragment manager adds the returned root
        // itself.
        _binding = LiveSessionBinding.inflate(inflater, container, false)
        setClickListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here because viewLifecycleOwner exists only once the view is
        // created.
        observeCourseDetails()
        observeOfferState()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        // The fragment can outlive its view on the back stack, so the binding is released here.
        _binding = null
    }
}
