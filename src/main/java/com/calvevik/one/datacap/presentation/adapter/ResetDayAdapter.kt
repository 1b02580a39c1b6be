/*
 * Shows every ResetDay value as a single-choice list and keeps the selected row's index in
 * rowIndex. A tap re-binds the previous and the new row so that onBindViewHolder moves the
 * selected highlight, then reports the chosen day to the optional listener.
 */
package com.calvevik.one.datacap.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.datacap.presentation.view.ResetDayItemView

class ResetDayAdapter(selectedItem: ResetDay) :
    RecyclerView.Adapter<ResetDayAdapter.ViewHolder>() {

    private val items = ResetDay.values().toList()
    /**
     * items holds every ResetDay value, so indexOf finds the given day and the starting index is
     * valid.
     */
    private var rowIndex: Int = items.indexOf(selectedItem)

    var listener: Listener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.root.bind(item)
        holder.root.isSelected = rowIndex == holder.adapterPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ResetDayItemView(parent.context))
    }

    inner class ViewHolder(val root: ResetDayItemView) : RecyclerView.ViewHolder(root) {
        init {
            with(root) {
                setOnClickListener {
                    // The old index is refreshed before it is replaced, so that row redraws as
                    // unselected.
                    notifyItemChanged(rowIndex)
                    rowIndex = layoutPosition
                    notifyItemChanged(rowIndex)
                    listener?.onResetDaySelected(items[rowIndex])
                }
            }
        }
    }

    interface Listener {
        fun onResetDaySelected(resetDay: ResetDay)
    }
}
