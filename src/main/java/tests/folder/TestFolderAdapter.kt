/*
 * Binds each item of the caller's list to a row and routes clicks to the listener. A row counts as
 * a folder when its type equals "folder", ignoring case. That choice picks the icon and decides
 * which listener method a row click, edit or delete calls. Role and sharing are asked of the
 * listener on every bind, so rows reflect its current answers. addItems and clearItems change the
 * list in place.
 */
package tests.folder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.nedstark.arc.R
import extensions.isTrue
import extensions.toVisibility

/**
 * The rows of a test folder: its sub-folders and tests. Tutors get share (where the org allows),
 * stats, edit and delete; students get attempt on a shared test. Binding the last row asks the
 * listener for more.
 */
class TestFolderAdapter(
    private val items: ArrayList<TestFolderListItem>,
    private val listener: AdapterListener
) : RecyclerView.Adapter<TestFolderAdapter.ItemViewHolder>() {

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

    /** A full change, so that the list (of fixed size, in a scroll view) measures itself again. */
    fun addItems(newItems: List<TestFolderListItem>) {
        // items is the list the caller passed in, so the caller sees these additions too.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_test_folder, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // A null type makes equals return null, which isTrue turns to false, so the row is a test.
        // "Folder" and "FOLDER" both count as folders.
        val isFolder = item.type?.equals("folder", true).isTrue()
        val tutor = listener.isTutor()
        holder.name.text = item.name
        holder.icon.setImageResource(if (isFolder) R.drawable.ic_folder_new else R.drawable.ic_test_new)
        holder.itemView.setOnClickListener { if (isFolder) listener.onFolderClick(item) else listener.onTestItemClick(item) }
        // Each view gets VISIBLE or GONE on every bind, so a reused holder keeps nothing from its
        // previous item. Share needs tutor, a test row and canShareTests all true.
        holder.share.visibility = (tutor && !isFolder && listener.canShareTests()).toVisibility()
        holder.share.setOnClickListener { listener.onShareClick(item) }
        holder.stats.visibility = (tutor && !isFolder).toVisibility()
        holder.stats.setOnClickListener { listener.onStatsClick(item) }
        // Attempt ignores the row kind: any row with a sharedTestid shows it to a student.
        holder.attempt.visibility = (listener.isStudent() && item.sharedTestid != null).toVisibility()
        holder.attempt.setOnClickListener { listener.onSharedTestClick(item) }
        holder.edit.visibility = tutor.toVisibility()
        holder.edit.setOnClickListener { if (isFolder) listener.onEditFolderClick(item) else listener.onEditTestClick(item) }
        holder.delete.visibility = tutor.toVisibility()
        holder.delete.setOnClickListener { if (isFolder) listener.onDeleteFolderClick(item) else listener.onDeleteTestClick(item) }
        // With 20 items, binding position 19 calls loadMoreTests. The last row can be bound again
        // while scrolling, so the listener may get repeat calls and has to ignore those it cannot
        // serve.
        if (position == items.size - 1) listener.loadMoreTests()
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivItemIcon)
        val name: TextView = view.findViewById(R.id.tvItemName)
        val share: View = view.findViewById(R.id.tvShare)
        val stats: View = view.findViewById(R.id.tvStats)
        val attempt: View = view.findViewById(R.id.tvAttempt)
        val edit: View = view.findViewById(R.id.tvEdit)
        val delete: View = view.findViewById(R.id.tvDelete)
    }
}
