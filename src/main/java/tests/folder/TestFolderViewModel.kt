package tests.folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import common.Resource
import io.reactivex.rxjava3.subjects.PublishSubject
import n4.DataManager
import javax.inject.Inject

/** The folders and tests of one test folder, paged, searched and sorted. */
class TestFolderViewModel @Inject constructor(private val dataManager: DataManager) : ViewModel() {
    var parentFolderId: String? = null

    class User(val id: Int, val type: Int)

    fun getDataManager() = dataManager

    fun getFoldersLiveData(): LiveData<Resource<*>> = throw NotImplementedError("issue 7")
    fun getTestsLiveData(): LiveData<Resource<*>> = throw NotImplementedError("issue 7")
    fun getDeleteTestLiveData(): LiveData<Resource<*>> = throw NotImplementedError("issue 7")
    fun getRefreshLiveData(): LiveData<Boolean> = throw NotImplementedError("issue 7")
    fun getUpdateLiveData(): LiveData<Resource<*>> = throw NotImplementedError("issue 7")
    fun getCmsUrlLiveData(): LiveData<Resource<*>> = throw NotImplementedError("issue 7")
    fun getSearchSubject(): PublishSubject<String> = throw NotImplementedError("issue 7")
    fun getSearchQuery(): String? = throw NotImplementedError("issue 7")
    fun getUser(): User = throw NotImplementedError("issue 7")
    fun setFolderId(id: String): Unit = throw NotImplementedError("issue 7")
    fun setSortBy(sortBy: String): Unit = throw NotImplementedError("issue 7")
    fun isParentLogin(): Boolean = throw NotImplementedError("issue 7")
    fun isHeaderVisible(): Boolean = throw NotImplementedError("issue 7")
    fun isTutor(): Boolean = throw NotImplementedError("issue 7")
    fun isStudent(): Boolean = throw NotImplementedError("issue 7")
    fun isOwner(): Boolean = throw NotImplementedError("issue 7")
    fun isLoading(): Boolean = throw NotImplementedError("issue 7")
    fun hasMoreItems(): Boolean = throw NotImplementedError("issue 7")
    fun resetPagination(): Unit = throw NotImplementedError("issue 7")
    fun fetchTutorTests(): Unit = throw NotImplementedError("issue 7")
    fun fetchStudentTests(): Unit = throw NotImplementedError("issue 7")
    fun fetchTestCmsUrl(sharedTestId: String): Unit = throw NotImplementedError("issue 7")
    fun deleteTest(id: String?): Unit = throw NotImplementedError("issue 7")
    fun deleteFolder(id: String): Unit = throw NotImplementedError("issue 7")
}
