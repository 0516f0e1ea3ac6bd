/*
 * Shows poll options in a RecyclerView list. Rows are matched by index and redrawn when their text
 * or selected flag changes. Turning results mode on or off redraws every row. In results mode a
 * selected row shows its result view, and taps stop reaching the callback, because each listener
 * checks isSelectable at the moment of the tap.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.antmedia.OptionData
import co.nedstark.arc.R

/**
 * The options of a poll. A click reports the option while options are selectable; in results mode
 * every row shows the result and clicks are off.
 */
class PollOptionAdapter(private val onClick: (OptionData) -> Unit) :
    ListAdapter<OptionData, PollOptionAdapter.OptionViewHolder>(DIFF) {

    private var showResult = false

    fun isSelectable() = !showResult

    fun setShowResult(showResult: Boolean) {
        this.showResult = showResult
        // A full refresh is needed here because the diff callback compares only text and selected.
        // A change of mode alone would leave every bound row as it was.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_poll_option, parent, false)
    )

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = getItem(position)
        holder.text.text = option.text
        holder.itemView.isSelected = option.selected
        // The result view needs both conditions, so in results mode an unselected option still
        // keeps it hidden.
        holder.result.visibility = if (showResult && option.selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { if (isSelectable()) onClick(option) }
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.optionTv)
        val result: View = view.findViewById(R.id.resultIv)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<OptionData>() {
            // Identity rests on index alone, so a new list that reuses an index with other text
            // counts as the same row with changed contents.
            override fun areItemsTheSame(oldItem: OptionData, newItem: OptionData) = oldItem.index == newItem.index

            override fun areContentsTheSame(oldItem: OptionData, newItem: OptionData) =
                oldItem.text == newItem.text && oldItem.selected == newItem.selected
        }
    }
}
