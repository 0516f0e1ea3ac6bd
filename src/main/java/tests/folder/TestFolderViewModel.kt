/*
 * Pages through a test folder, tracking progress in offset, hasMore and loading. Both fetch
 * methods return at once while a page is loading or none is left. For a tutor at offset 0, the
 * sub-folder request runs first, and the first test page starts only after it ends, with success
 * or error. Results reach the screen as Resource values on LiveData, with loading posted first.
 * Page requests live in requests so resetPagination can drop them; other work stays in
 * compositeDisposable until onCleared.
 */
package tests.folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.classplus.app.data.model.freeresources.FreeTestResponseModel
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.utils.AppConstants
import common.Resource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import mq.JsonBody
import n4.DataManager
import s5.ApiError
import ug.SchedulerProvider
import javax.inject.Inject

/**
 * The folders and tests of one test folder, a page at a time, searched and sorted. Tutors get
 * the folder's sub-folders (with the first page) and its tests through the DIY endpoints;
 * students get both from one list.
 */
class TestFolderViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable
) : ViewModel() {
    var parentFolderId: String = ""
        private set
    private var sortBy = AppConstants.SortType.CREATED_AT.value
    private var searchQuery = ""
    private var offset = 0
    private var hasMore = true
    private var loading = false
    /**
     * A child of compositeDisposable, so onCleared disposes it too. clear, unlike dispose, leaves
     * it usable for the next pages.
     */
    private val requests = CompositeDisposable()

    private val foldersData = MutableLiveData<Resource<*>>()
    private val testsData = MutableLiveData<Resource<*>>()
    private val deleteTestData = MutableLiveData<Resource<*>>()
    private val refreshData = MutableLiveData<Boolean>()
    private val updateData = MutableLiveData<Resource<*>>()
    private val cmsUrlData = MutableLiveData<Resource<*>>()
    private val searchSubject = PublishSubject.create<String>()

    class User(val id: Int, val type: Int)

    init {
        compositeDisposable.add(requests)
        // distinctUntilChanged ignores a term equal to the previous one. No scheduler is set, so
        // this runs on the thread calling onNext, and LiveData.setValue requires that to be the
        // main thread. The new searchQuery only affects requests started afterwards.
        compositeDisposable.add(searchSubject.distinctUntilChanged().subscribe {
            searchQuery = it
            refreshData.value = true
        })
    }

    fun getDataManager() = dataManager

    fun getFoldersLiveData(): LiveData<Resource<*>> = foldersData
    fun getTestsLiveData(): LiveData<Resource<*>> = testsData
    fun getDeleteTestLiveData(): LiveData<Resource<*>> = deleteTestData
    fun getRefreshLiveData(): LiveData<Boolean> = refreshData
    fun getUpdateLiveData(): LiveData<Resource<*>> = updateData
    fun getCmsUrlLiveData(): LiveData<Resource<*>> = cmsUrlData
    fun getSearchSubject() = searchSubject
    fun getSearchQuery(): String? = searchQuery

    fun getUser() = User(dataManager.getCurrentUserId(), dataManager.getCurrentUserType())

    fun setFolderId(id: String) {
        parentFolderId = id
    }

    fun setSortBy(sortBy: String) {
        this.sortBy = sortBy
    }

    fun isTutor() = dataManager.getCurrentUserType() == AppConstants.UserType.TUTOR.type
    fun isStudent() = dataManager.getCurrentUserType() == AppConstants.UserType.STUDENT.type
    fun isParentLogin() = dataManager.getCurrentUserType() == AppConstants.UserType.PARENT.type
    /**
     * A tutor whose sub-admin flag is anything but YES.
     */
    fun isOwner() = isTutor() && dataManager.getSubAdmin() != AppConstants.YesNo.YES.value
    fun isHeaderVisible() = isTutor()
    fun isLoading() = loading
    fun hasMoreItems() = hasMore

    /** Back to the first page; a page still on its way is dropped. */
    fun resetPagination() {
        // Disposing the page request means its after block never runs, so offset cannot advance
        // and loading is cleared here instead.
        requests.clear()
        offset = 0
        hasMore = true
        loading = false
    }

    fun fetchTutorTests() {
        if (loading || !hasMore) return
        loading = true
        if (offset == 0) {
            // Sub-folders come unpaged, with null limit and offset, and are filtered by the same
            // search.
            val folders = dataManager.getDiyFolderChildren(dataManager.getWlAccessToken(), parentFolderId, null, null, searchQuery)
            // after runs on error as well, with null, so the first test page loads even when the
            // folder request fails. loading stays true until that page ends.
            load(foldersData, folders, requests, { it.data }) { fetchTutorTestPage() }
        } else fetchTutorTestPage()
    }

    private fun fetchTutorTestPage() {
        loadPage(dataManager.getDiySharedTestList(dataManager.getWlAccessToken(), parentFolderId, PAGE_SIZE, offset, searchQuery, sortBy))
    }

    fun fetchStudentTests() {
        if (loading || !hasMore) return
        loading = true
        loadPage(dataManager.getSharedTestFolder(
            dataManager.getWlAccessToken(), parentFolderId, dataManager.getCurrentUserId(), PAGE_SIZE, offset, searchQuery, sortBy
        ))
    }

    /** A page moves the offset on; there is more while the offset is below the total (none after an error). */
    private fun loadPage(page: Observable<FreeTestResponseModel>) {
        load(testsData, page, requests, { it.data }) {
            offset += PAGE_SIZE
            // With total 45, the offset is 20 after the first page and 20 < 45, so more remain.
            // After the page at 40 the offset is 60, so hasMore turns false. An error still adds
            // 20.
            hasMore = offset < (it?.data?.total ?: 0)
            loading = false
        }
    }

    /** Posts loading, then the response's data or the error; then runs after with the response (null on error). */
    private fun <T : Any> load(
        target: MutableLiveData<Resource<*>>, request: Observable<T>, disposables: CompositeDisposable = compositeDisposable,
        data: (T) -> Any? = { it }, after: (T?) -> Unit = {}
    ) {
        // Set synchronously, so callers must be on the main thread, where setValue is allowed.
        target.value = Resource.loading<Any>()
        disposables.add(request.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            target.value = Resource.success(data(it))
            after(it)
        }, {
            // Any error that is not a RetrofitException gives an ApiError with a null exception.
            target.value = Resource.error<Any>(ApiError(it as? RetrofitException))
            after(null)
        }))
    }

    fun fetchTestCmsUrl(sharedTestId: String) {
        val request = dataManager.getSharedTestAppear(dataManager.getWlAccessToken(), sharedTestId, dataManager.getCurrentUserId())
        // Posts only the URL, null when the response has no data. The request goes to
        // compositeDisposable, so resetPagination does not cancel it.
        load(cmsUrlData, request, data = { it.data?.url })
    }

    /** Marks the shared test deleted; the server removes it a little later. */
    fun deleteTest(id: String?) {
        // A null id posts nothing, not even loading.
        id ?: return
        // The YES value is sent as a number under isDeleted.
        val body = JsonBody().apply { putNumber("isDeleted", AppConstants.YesNo.YES.value) }
        load(deleteTestData, dataManager.updateDiySharedTest(dataManager.getWlAccessToken(), id, body))
    }

    /** Deletes the folder; the list reloads when the update succeeds. */
    fun deleteFolder(id: String) {
        val body = JsonBody().apply { putString("folderId", id) }
        load(updateData, dataManager.deleteDiyFolder(dataManager.getWlAccessToken(), body))
    }

    override fun onCleared() = compositeDisposable.clear()

    companion object {
        // Used both as the limit of each page and as the step the offset moves by.
        const val PAGE_SIZE = 20
    }
}
