/*
 * Shows one folder's tests and sub-folders as a paged list fed by six view-model LiveData streams,
 * and turns list actions into dialogs, screens and deletions. onCreateView inflates the binding,
 * gets the view model and subscribes to the streams; setUp then reads the arguments, prepares the
 * header and wires listeners. Any change to data ends in refreshList, which empties the adapter
 * and fetches again from the start: a delete, an update, an OK result from one of four launched
 * screens, a sort choice or a swipe refresh. Scrolling to the bottom fetches more pages. Folder
 * and test responses both pass through showTestFolders, which adds their items and picks between
 * the list and the empty state.
 */
package tests.folder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import co.classplus.app.data.model.base.TestBaseModel
import co.classplus.app.data.model.freeresources.ResponseData
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.ui.base.Status
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportFreeTestActivity
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity
import co.classplus.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity
import co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.classplus.app.utils.AppConstants
import co.nedstark.arc.R

import com.google.android.material.bottomsheet.BottomSheetDialog

import common.BaseFragment
import common.Resource

import databinding.FragmentTestFolderBinding
import databinding.LayoutShareBottomSheetBinding

import dialogs.ConfirmationDialog

import extensions.hide
import extensions.isNotNullOrBlank
import extensions.isNotNullOrEmpty
import extensions.isNotSet
import extensions.isNullOrZero
import extensions.isTrue
import extensions.show
import extensions.toVisibility

import schedule.TestScheduleDialog

import utils.AppHelper
import utils.DeeplinkHelper
import utils.TimeHelper

/**
 * Also the adapter's listener, so the adapter reads role, share permission and search query from
 * here and can ask for more data through loadMoreTests.
 */
class TestFolderFragment : BaseFragment(), TestFolderAdapter.AdapterListener {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentTestFolderBinding? = null

    private lateinit var viewModel: TestFolderViewModel

    /**
     * Created on first access with an empty list and this fragment as listener; it keeps its items
     * across view recreation until refreshList clears them.
     */
    private val adapter by lazy {
        TestFolderAdapter(arrayListOf(), this)
    }

    /**
     * Stays null when the host does not implement ParentListener, and then onFragmentReady is
     * skipped.
     */
    private var parentListener: ParentListener? = null
    /**
     * Defaults to true, is replaced from the arguments in setUp, and is forwarded to the
     * edit-folder and nested-folder screens.
     */
    private var isFilterVisible: Boolean = true
    /**
     * Built in setupSortMenu; onSortClick checks isInitialized before showing it.
     */
    private lateinit var sortMenu: PopupMenu

    interface ParentListener {
        fun onFragmentReady()
    }

    companion object {
        /**
         * A null id is stored as is; setUp turns it into an empty folder id.
         */
        fun newInstance(
            id: String?,
            isFilterVisible: Boolean
        ): TestFolderFragment {
            val fragment = TestFolderFragment()
            val bundle = Bundle()
            bundle.putString("PARAM_ID", id)
            bundle.putBoolean("PARAM_IS_FILTER_VISIBLE", isFilterVisible)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements ParentListener is kept; any other host is ignored without
        // error.
        if (context is ParentListener)
            parentListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestFolderBinding.inflate(inflater, container, false)
        // The view model must exist before observeViewModel subscribes, and before setUp uses it.
        initViewModel()
        observeViewModel()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view; the fragment itself
        // and its adapter live on.
        binding = null
    }

    override fun setUp(view: View?) {
        // Attaches the adapter before any data arrives, so items added later have a RecyclerView
        // to show in.
        setupRecyclerView()
        viewModel.setFolderId(arguments?.getString("PARAM_ID") ?: "")
        // getBoolean falls back to true when the key is missing, and the elvis covers missing
        // arguments altogether.
        isFilterVisible = arguments?.getBoolean("PARAM_IS_FILTER_VISIBLE", true) ?: true

        getBinding().layoutHeader.llIconContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_document_type_color
        )
        getBinding().layoutHeader.ivHeaderIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_test_new
            )
        )
        getBinding().layoutHeader.tvHeaderDescription.text = getString(R.string.test_header_description)

        // Filter and sort start hidden; showTestFolders shows sort again once the adapter has
        // items, and nothing in this class shows the filter.
        getBinding().layoutSection.llFilter.visibility = View.GONE
        getBinding().layoutSection.llSort.visibility = View.GONE
        // A parent login starts on the empty state with its own title and no banner or search;
        // later data still passes through showTestFolders, which sets these views again.
        if (viewModel.isParentLogin()) {
            getBinding().llNoResources.show()
            getBinding().layoutSection.banner.hide()
            getBinding().llCommonSearchView.layoutSearchContainer.hide()
            getBinding().tvNoResourcesTitle.setText(R.string.this_will_only_accessible_by_your_childs_account)
        }

        // showTestFolders later sets this header again, by isTutor rather than isHeaderVisible.
        if (viewModel.isHeaderVisible()) {
            getBinding().layoutHeader.llItemAnnouncementsHeader.show()
        } else {
            getBinding().layoutHeader.llItemAnnouncementsHeader.hide()
        }
        // The host is told before the click, search and sort listeners are wired.
        parentListener?.onFragmentReady()
        setupClickListeners()
        setupSearchView()
        setupSortMenu()

    }

    private fun setupSortMenu() {
        sortMenu = PopupMenu(context, getBinding().layoutSection.tvSortBy)
        sortMenu.inflate(R.menu.menu_sort)
        sortMenu.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener onSortMenuItemClick(it)
        }
    }

    private fun observeViewModel() {
        // Each stream is tied to the view lifecycle, so updates stop when the view is destroyed
        // and resume on a new view.
        viewModel.getFoldersLiveData().observe(viewLifecycleOwner) {
            handleFolderListState(it)
        }

        viewModel.getTestsLiveData().observe(viewLifecycleOwner) {
            handleTestListState(it)
        }

        viewModel.getDeleteTestLiveData().observe(viewLifecycleOwner) {
            handleDeleteState(it)
        }

        viewModel.getRefreshLiveData().observe(viewLifecycleOwner) {
            onDeleteResult(it)
        }

        viewModel.getUpdateLiveData().observe(viewLifecycleOwner) {
            handleUpdateState(it)
        }

        viewModel.getCmsUrlLiveData().observe(viewLifecycleOwner) {
            handleCmsState(it)
        }
    }

    /**
     * On success the data must be a String or null, or the cast throws; a null URL still opens the
     * web view. Errors only hide the loader.
     */
    private fun handleCmsState(it: Resource<*>) {
        when (it.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                openCmsWebview(it.data as String?)
            }
            Status.ERROR -> {
                hideLoading()
            }

            else -> {}
        }
    }

    /**
     * A successful update reloads the whole list from the start, not just the changed row.
     */
    private fun handleUpdateState(it: Resource<*>) {
        when (it.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                refreshList()
            }
            Status.ERROR -> {
                hideLoading()
            }

            else -> {}
        }
    }

    /**
     * Success reloads the list so the deleted entry disappears; errors only hide the loader, with
     * no message.
     */
    private fun handleDeleteState(it: Resource<*>) {
        when (it.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()

                refreshList()

            }
            Status.ERROR -> {
                hideLoading()
            }

            else -> {}
        }
    }

    private fun handleFolderListState(state: Resource<*>) {
        when (state.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                // data must be a ResponseData or null; null data on success just leaves the list
                // as it is.
                val responseData: ResponseData? = state.data as ResponseData?
                responseData?.let {
                    showTestFolders(it)
                }
            }
            Status.ERROR -> {
                hideLoading()
            }

            else -> {}
        }
    }

    /**
     * Same handling as the folder stream; both streams add into the same adapter, because
     * showTestFolders never clears it.
     */
    private fun handleTestListState(state: Resource<*>) {
        when (state.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                val responseData: ResponseData? = state.data as ResponseData?
                responseData?.let {
                    showTestFolders(it)
                }

            }
            Status.ERROR -> {
                hideLoading()
            }

            else -> {}
        }
    }

    /**
     * Any emission refreshes, whatever its value, including false or null.
     */
    private fun onDeleteResult(result: Boolean?) {
        refreshList()
    }

    /**
     * Launchers are registered as property initializers, during construction, because the Activity
     * Result API needs registration before the fragment is created.
     */
    private val importTestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onImportTestResult(result)
        }

    private val cmsWebviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCmsWebviewResult(result)
        }

    private val editFolderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditFolderResult(result)
        }

    private val editTestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditTestResult(result)
        }

    private fun onImportTestResult(result: ActivityResult) {
        // A cancelled or failed import leaves the list untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    private fun onCmsWebviewResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    /**
     * Only RESULT_OK reloads; each of the four result handlers follows this rule.
     */
    private fun onEditFolderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    private fun onEditTestResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    /**
     * Adds only non-empty lists, and judges emptiness by the adapter's total count over every page
     * loaded. If page one gave 20 items and page two is empty, the count is still 20, so the list
     * and total stay visible.
     */
    private fun showTestFolders(listContainer: ResponseData) {
        listContainer.testFolderList?.let {
            if (it.isNotEmpty()) {
                adapter.addItems(it)
            }
        }
        getBinding().layoutSection.banner.show()
        getBinding().layoutSection.llSort.visibility =
            (adapter.itemCount > 0).toVisibility()
        // This replaces the header visibility chosen from isHeaderVisible in setUp, now by tutor
        // role.
        getBinding().layoutHeader.llItemAnnouncementsHeader.visibility = viewModel.isTutor().toVisibility()
        if (adapter.itemCount < 1) {
            getBinding().ivNoResources.setImageDrawable(
                AppHelper.getDrawable(
                    R.drawable.ic_empty_free_test,
                    requireActivity()
                )
            )

            if (viewModel.isStudent()) {
                getBinding().tvNoResourcesDescription.text =
                    getText(R.string.free_tests_which_have_not_started_yet_will_appear_here)
            }

            // With an active query the search box stays visible so the user can change it, and the
            // title says no results; without one the box is hidden.
            if (viewModel.getSearchQuery().isNotNullOrEmpty()) {
                getBinding().llCommonSearchView.layoutSearchContainer.show()
                getBinding().tvNoResourcesTitle.setText(R.string.no_results_found)
            } else {
                getBinding().llCommonSearchView.layoutSearchContainer.hide()
                getBinding().tvNoResourcesTitle.setText(R.string.no_tests_found)
            }

            getBinding().layoutSection.banner.hide()
            getBinding().llNoResources.show()
        } else {
            getBinding().llCommonSearchView.layoutSearchContainer.show()
            getBinding().llNoResources.hide()
            // The total comes from the response, not from the adapter count, so it can exceed the
            // items loaded so far.
            getBinding().layoutSection.tvTotal.text = getString(R.string.total_x, listContainer.total)
        }
    }


    override fun isTutor(): Boolean {
        return viewModel.isTutor()
    }

    override fun canShareTests(): Boolean {
        // Owners may always share; others need both org code and org name to be non-blank.
        return viewModel.isOwner() || (viewModel.getDataManager().getOrgCode().isNotNullOrBlank()
                && viewModel.getDataManager().getOrgName().isNotNullOrBlank())
    }

    override fun onSharedTestClick(item: TestFolderListItem) {
        // Items without a shared test id do nothing; the fetched URL is opened by handleCmsState
        // when the CMS stream reports success.
        item.sharedTestid?.let {
            viewModel.fetchTestCmsUrl(it)
        }
    }

    override fun onStatsClick(item: TestFolderListItem) {
        // Opens the stats deeplink with the user's type; a missing testStats or deeplink falls
        // through to the toast.
        item.testStats?.deeplink?.let {
            DeeplinkHelper.openDeeplink(requireContext(), it, viewModel.getUser().type)
        } ?: showToast(getString(R.string.stats_not_available))
    }

    override fun onDeleteFolderClick(item: TestFolderListItem) {
        showDeleteFolderDialog(item)
    }

    override fun onDeleteTestClick(item: TestFolderListItem) {
        showDeleteTestDialog(item)
    }

    override fun getSearchQuery() = viewModel.getSearchQuery()

    @SuppressLint("SetTextI18n")
    override fun onShareClick(item: TestFolderListItem) {
        // Builds a fresh sheet and binding on each click, so nothing carries over from the last
        // item shared.
        val shareBottomSheet = BottomSheetDialog(requireContext())
        shareBottomSheet.apply {
            val shareBottomSheetLayoutBinding =
                LayoutShareBottomSheetBinding.inflate(this@TestFolderFragment.layoutInflater)
            shareBottomSheetLayoutBinding.llWhatsappShare.setOnClickListener {
                onWhatsappShareClick(item, it)
            }

            shareBottomSheetLayoutBinding.ivClose.setOnClickListener {
                onShareSheetDismiss(shareBottomSheet, it)
            }

            shareBottomSheetLayoutBinding.tvTestUrl.text = item.testURL

            shareBottomSheetLayoutBinding.llCopyLink.setOnClickListener {
                onCopyLinkClick(item, it)
            }

            shareBottomSheetLayoutBinding.tvTestName.text = item.name

            // -1 attempts means no attempt limit
            if (item.noOfAttempts.isNullOrZero() || item.noOfAttempts == -1)
                // For example, null, 0 or -1 all show "unlimited", while 3 shows "3".
                shareBottomSheetLayoutBinding.tvAttempts.text = getString(R.string.unlimited)
            else
                shareBottomSheetLayoutBinding.tvAttempts.text = item.noOfAttempts.toString()


            val isStartTimeAny = item.epochStartTime.isNotSet()
            val isEndTimeAny = item.epochEndTime.isNotSet()

            // Both ends unset shows "anytime". Otherwise the branches go by null: start and end
            // both present give "start - end"; start with no end shows "anytime" and drops the
            // known start; no start with an end gives "anytime - end"; neither present leaves the
            // text as inflated.
            if (isStartTimeAny && isEndTimeAny) {
                shareBottomSheetLayoutBinding.tvTestTime.text = getString(R.string.anytime)
            } else {
                item.epochStartTime?.let { start ->
                    item.epochEndTime?.let { end ->
                        val startDate = TimeHelper.formatDate(start.toLong())
                        val endDate = TimeHelper.formatDate(end.toLong())
                        shareBottomSheetLayoutBinding.tvTestTime.text = "$startDate - $endDate"
                    } ?: kotlin.run {
                        shareBottomSheetLayoutBinding.tvTestTime.text = getString(R.string.anytime)
                    }
                } ?: kotlin.run {
                    item.epochEndTime?.let { end ->
                        val endDate = TimeHelper.formatDate(end.toLong())
                        val startDate = getString(R.string.anytime)
                        shareBottomSheetLayoutBinding.tvTestTime.text = "$startDate - $endDate"
                    }
                }
            }

            // The type match ignores case; a null type counts as not a folder, because isTrue maps
            // null to false, so the test icon is used.
            shareBottomSheetLayoutBinding.ivItemIcon.setImageResource(
                if ((item.type?.equals("folder", true)).isTrue()
                ) {
                    R.drawable.ic_folder_new
                } else {
                    R.drawable.ic_test_new
                }
            )

            setContentView(shareBottomSheetLayoutBinding.root)
        }
        shareBottomSheet.show()
    }

    private fun onWhatsappShareClick(item: TestFolderListItem, view: View) {
        // Without a deeplink the tap does nothing and the sheet stays open.
        item.whatsappShare?.deeplink?.let {
            DeeplinkHelper.openDeeplink(requireContext(), it, viewModel.getUser().type)
        }
    }

    private fun onShareSheetDismiss(shareBottomSheet: BottomSheetDialog, it: View) {
        shareBottomSheet.dismiss()
    }

    private fun onCopyLinkClick(item: TestFolderListItem, it: View) {
        // The toast always follows, whatever testURL holds.
        AppHelper.copyToClipboard(requireContext(), item.testURL)
        showToast(getString(R.string.copied_to_clipboard))
    }

    override fun onTestItemClick(item: TestFolderListItem) {
        // Tutor is checked first, so it wins over student; a user who is neither gets no action.
        // Tutors open the preview deeplink with a null user type.
        if (viewModel.isTutor()) {
            item.testPreview?.deeplink?.let {
                DeeplinkHelper.openDeeplink(requireContext(), it, null)
            }
        } else if (viewModel.isStudent()) {
            // Category matches the UpComing enum name ignoring case; such tests show their
            // schedule window instead of opening stats.
            if (item.testCategory.equals(
                    TestBaseModel.TestDateType.UpComing.name,
                    true
                )
            ) {
                TestScheduleDialog(
                    item.epochStartTime,
                    item.epochEndTime
                ).show(childFragmentManager, TestScheduleDialog::class.simpleName)
            } else {
                item.testStats?.deeplink?.let {
                    DeeplinkHelper.openDeeplink(requireContext(), it, null)
                }
            }
        }
    }

    override fun onEditFolderClick(item: TestFolderListItem) {
        // The fixed type and the parent folder id go to the folder screen; an OK result reloads
        // this list.
        val intent = Intent(requireContext(), NewFolderActivity::class.java)
            .putExtra("PARAM_TYPE", 8)
            .putExtra("PARAM_TEST_FOLDER_ID", item.id)
            .putExtra("PARAM_NAME", item.name)
            .putExtra("PARAM_FILTER_VISIBLE", isFilterVisible)
            .putExtra("PARAM_TEST_PARENT_FOLDER_ID", viewModel.parentFolderId)
        editFolderLauncher.launch(intent)
    }

    override fun onEditTestClick(item: TestFolderListItem) {
        val intent = Intent(requireContext(), ImportTestTimelineActivity::class.java)
        // The whole item goes as an extra, which the putExtra overload allows only because it is
        // Parcelable or Serializable; the boolean marks edit rather than import.
        intent.putExtra("param_test_folder_list_item", item)
        intent.putExtra("param_test_edit_type", true)
        editTestLauncher.launch(intent)
    }

    override fun onFolderClick(item: TestFolderListItem) {
        // Passes this class's simple name and the filter flag on to the nested folder screen; the
        // transition override must follow the start call to apply to it.
        MultilevelFolderDetailsActivity
            .start(requireActivity(), item.name, item.id, TestFolderFragment::class.simpleName, null, isFilterVisible)
        requireActivity().overridePendingTransition(
            R.anim.anim_enter_from_right,
            R.anim.anim_exit_to_left
        )
    }

    private fun showDeleteTestDialog(item: TestFolderListItem) {
        val dialog = ConfirmationDialog(
            requireContext(),
            4,
            R.drawable.ic_delete_dialog,
            getString(R.string.sure_you_want_to_delete_test),
            "",
            getString(R.string.yes_comma_remove),
            object : ConfirmationDialog.Listener {
                override fun onPositiveClick(res: Int) {
                    // item.id is passed on as is; the result comes back on the delete stream,
                    // which reloads the list.
                    viewModel.deleteTest(item.id)
                }

                // Cancelling only closes the dialog.
                override fun onNegativeClick(res: Int) {}

            },
            true,
            getString(R.string.cancel_caps),
            true,
            false,
            getString(R.string.test_removed_async_info)
        )
        dialog.show()
    }

    private fun showDeleteFolderDialog(item: TestFolderListItem) {
        val dialog = ConfirmationDialog(
            requireContext(),
            4,
            R.drawable.ic_delete_dialog,
            getString(R.string.delete_folder),
            getString(R.string.sure_to_delete_folder),
            getString(R.string.yes_delete),
            FolderDeleteListener(item, this@TestFolderFragment),
            true,
            getString(R.string.cancel_caps),
            true
        )
        dialog.show()
    }

    /**
     * A nested, not inner, class; it holds the fragment explicitly and can still reach its private
     * viewModel because Kotlin lets nested classes use the outer class's private members.
     */
    class FolderDeleteListener(
        private val item: TestFolderListItem,
        private val fragment: TestFolderFragment
    ) : ConfirmationDialog.Listener {
        override fun onPositiveClick(res: Int) {
            // A folder with a null id is not deleted, and nothing is reported.
            item.id?.let {
                fragment.viewModel.deleteFolder(it)
            }
        }

        override fun onNegativeClick(res: Int) {}
    }

    private fun setupClickListeners() {
        getBinding().layoutHeader.llAddTest.setOnClickListener {
            onImportTestClick(it)
        }

        getBinding().swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        getBinding().llCommonSearchView.llSearch.setOnClickListener {
            onSearchExpandClick(it)
        }

        // Fires on every scroll change; onScrollToBottom decides whether a page is needed.
        getBinding().nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            onScrollToBottom()
        }

        getBinding().layoutSection.llSort.setOnClickListener {
            onSortClick(it)
        }

    }

    private fun onImportTestClick(it: View?) {
        val intent = Intent(activity, ImportFreeTestActivity::class.java)
        importTestLauncher.launch(intent)
    }

    private fun onSortClick(view: View) {
        // The menu is built only in setUp, so a click before that is ignored.
        if (this::sortMenu.isInitialized) {
            sortMenu.show()
        }
    }

    private fun onRefresh() {
        // The spinner is turned off at once; loading feedback then comes from showLoading and
        // setRefreshingState.
        getBinding().swipeRefreshLayout.isRefreshing = false
        refreshList()
    }

    /**
     * Returns true only for the two sort entries, each of which saves the sort key and reloads
     * from the first page; any other item is reported as not handled.
     */
    private fun onSortMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.sort_option_recently_added) {
            viewModel.setSortBy(AppConstants.SortType.CREATED_AT.value)
            refreshList()
            return true
        } else if (menuItem.itemId == R.id.sort_option_name) {
            viewModel.setSortBy(AppConstants.SortType.NAME.value)
            refreshList()
            return true
        }
        return false
    }

    private fun onCloseSearchClick() {
        getBinding().llCommonSearchView.tvSearch.show()
    }

    private fun refreshList() {
        // Clears first, because showTestFolders only adds items and the first page would otherwise
        // stack on the old list.
        adapter.clearItems()
        viewModel.resetPagination()
        loadMoreTests()
    }

    private fun onScrollToBottom() {
        // Zero means the list's bottom edge is exactly at the bottom of the visible area. For
        // example, list bottom 2400, view height 800 and scrollY 1600 give 0, so a page loads;
        // scrollY 1599 gives 1, so nothing loads.
        val diff = getBinding().rvTestFolders.bottom -
                (getBinding().nestedScrollView.height + getBinding().nestedScrollView.scrollY)
        if (diff == 0) {
            // Skips while a request is in flight, so repeated scroll events do not start duplicate
            // fetches.
            if (viewModel.isLoading()) {
                return
            }
            if (viewModel.hasMoreItems()) {
                loadMoreTests()
            }
        }
    }

    private fun onSearchExpandClick(it: View) {
        // Expands only a collapsed search view and hides the label that covered it.
        if (getBinding().llCommonSearchView.searchView.isIconified) {
            getBinding().llCommonSearchView.tvSearch.hide()
            getBinding().llCommonSearchView.searchView.isIconified = false
        }
    }

    override fun loadMoreTests() {
        // The adapter can call this through its listener, so it guards against a view model not
        // yet assigned.
        if (this::viewModel.isInitialized) {
            viewModel.run {
                if (isTutor()) {
                    fetchTutorTests()
                } else if (isStudent()) {
                    fetchStudentTests()
                }
            }
            // Called even when the user is neither tutor nor student and nothing was fetched.
            setRefreshingState(true)
        }
    }

    private fun setupRecyclerView() {
        getBinding().rvTestFolders.setHasFixedSize(true)
        getBinding().rvTestFolders.layoutManager = LinearLayoutManager(getBaseActivity())
        getBinding().rvTestFolders.adapter = adapter
    }

    /**
     * Throws a NullPointerException if used outside the view's lifetime.
     */
    private fun getBinding() = binding!!

    private fun initViewModel() {
        // Injection runs first because the provider lookup reads viewModelFactory.
        getActivityComponent().inject(this)
        // Scoped to the fragment, so the same view model serves each new view the fragment
        // creates.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            TestFolderViewModel::class.java
        )
    }

    private fun setupSearchView() {
        getBinding().llCommonSearchView.searchView.findViewById<View>(R.id.search_plate)
            .setBackgroundColor(resources.getColor(R.color.white))
        // Returning false keeps SearchView's own close behaviour, clearing and collapsing the
        // view, and the label is shown again.
        getBinding().llCommonSearchView.searchView.setOnCloseListener {
            onCloseSearchClick()
            return@setOnCloseListener false
        }

        getBinding().llCommonSearchView.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                // Every change, including clearing to an empty string, is sent to the search
                // subject; submit returns false and is left to the default handling.
                viewModel.getSearchSubject().onNext(query)
                return true
            }

            override fun onQueryTextSubmit(string: String?): Boolean {
                return false
            }
        })
        getBinding().llCommonSearchView.searchView.setOnSearchClickListener {
            onSearchIconClick(it)
        }

        getBinding().llCommonSearchView.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            onSearchFocusChange(view, hasFocus)
        }
    }

    private fun onSearchFocusChange(view: View, hasFocus: Boolean) {
        // Collapses only when focus is lost with an empty query; a typed query keeps the view
        // open.
        if (!hasFocus && getBinding().llCommonSearchView.searchView.query.toString().isEmpty()) {
            getBinding().llCommonSearchView.searchView.onActionViewCollapsed()
            onCloseSearchClick()
        }
    }

    override fun isStudent() = viewModel.isStudent()

    private fun openCmsWebview(cmsUrl: String?) {
        // A null URL is passed through as a null extra; an OK result from the web view reloads the
        // list.
        val intent = Intent(activity, CMSWebviewActivity::class.java)
            .putExtra("PARAM_CMS_URL", cmsUrl)
        cmsWebviewLauncher.launch(intent)
    }

    private fun onSearchIconClick(view: View) {
        // Hides the label once the search icon expands the view.
        getBinding().llCommonSearchView.tvSearch.hide()
    }
}
