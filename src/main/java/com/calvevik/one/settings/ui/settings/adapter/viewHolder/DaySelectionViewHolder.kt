/*
 * Shows a day-setting row in the shared selection layout, with a title and the selected day text,
 * and sends row clicks with the row's context to the ConfigAdapter listener.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemSelectionBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

internal class DaySelectionViewHolder private constructor(
    val binding: ListItemSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, then the model this holder shows now.
     */
    private var daySelection: DaySelectionUi? = null

    fun bind(daySelection: DaySelectionUi) {
        this.daySelection = daySelection
        binding.txtTitle.setText(daySelection.title)
        binding.txtValue.setText(daySelection.selectedDayString)
        // Set anew on every bind so that the captured model matches the current item. Clicks on a
        // holder at NO_POSITION send nothing.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(daySelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: ConfigAdapter.ItemListener): DaySelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSelectionBinding.inflate(inflater, parent, false)

            return DaySelectionViewHolder(binding, itemListener)
        }
    }
}
