/*
 * Shows a scheduler-frequency row in the shared selection layout, with the title and the label of
 * the selected frequency, and passes row clicks to the ConfigAdapter listener.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemSelectionBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

internal class FrequencySelectionViewHolder private constructor(
    val binding: ListItemSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, then replaced by each newly bound model.
     */
    private var frequencySelection: SchedulerFrequencySelectionUi? = null

    fun bind(frequencySelection: SchedulerFrequencySelectionUi) {
        this.frequencySelection = frequencySelection
        binding.txtTitle.setText(frequencySelection.title)
        // displayLabelResId goes through setText as a string resource id, so the label is loaded
        // from resources rather than built here.
        binding.txtValue.setText(frequencySelection.selectedFrequency.displayLabelResId)
        // Clicks report the model captured in this bind and are skipped while adapterPosition is
        // NO_POSITION.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(frequencySelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: ConfigAdapter.ItemListener): FrequencySelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSelectionBinding.inflate(inflater, parent, false)

            return FrequencySelectionViewHolder(binding, itemListener)
        }
    }
}
