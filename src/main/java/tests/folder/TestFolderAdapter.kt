package tests.folder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.freeresources.TestFolderListItem

/** The rows of a test folder: its sub-folders and tests. */
class TestFolderAdapter(
    private val items: ArrayList<TestFolderListItem>,
    private val listener: AdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AdapterListener {
        fun isTutor(): Boolean
        fun isStudent(): Boolean
        fun canShareTests(): Boolean
        fun getSearchQuery(): String?
        fun loadMoreTests()
        fun onFolderClick(item: TestFolderListItem)
        fun onTestItemClick(item: TestFolderListItem)
        fun onSharedTestClick(item: TestFolderListItem)
        fun onShareClick(item: TestFolderListItem)
        fun onStatsClick(item: TestFolderListItem)
        fun onEditFolderClick(item: TestFolderListItem)
        fun onEditTestClick(item: TestFolderListItem)
        fun onDeleteFolderClick(item: TestFolderListItem)
        fun onDeleteTestClick(item: TestFolderListItem)
    }

    fun addItems(newItems: List<TestFolderListItem>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw NotImplementedError("issue 7")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        throw NotImplementedError("issue 7")
}
