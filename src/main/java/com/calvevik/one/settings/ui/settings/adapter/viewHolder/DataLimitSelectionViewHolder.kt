/*
 * Shows a data-limit row with a title and the label of the selected cap, and reports clicks on it
 * with the row's context.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemDataLimitSelectionBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

internal class DataLimitSelectionViewHolder private constructor(
    val binding: ListItemDataLimitSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once when the holder is built, before any bind, so it keeps the title text from the
     * inflated layout.
     */
    private val defaultTitle: CharSequence = binding.txtTitle.text

    fun bind(dataLimitSelection: DataLimitSelectionUi) {
        // A null title restores the layout's text, so no text from an earlier bind of this
        // holder remains.
        val title = dataLimitSelection.title
        if (title != null) binding.txtTitle.setText(title) else binding.txtTitle.setText(defaultTitle)
        // labelResourceId is passed as a string resource id, so the text is looked up in
        // resources.
        binding.txtValue.setText(dataLimitSelection.selectedDataCap.labelResourceId)
        // Replaced on each bind; clicks while the holder has NO_POSITION are dropped.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(dataLimitSelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: ConfigAdapter.ItemListener): DataLimitSelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemDataLimitSelectionBinding.inflate(inflater, parent, false)

            return DataLimitSelectionViewHolder(binding, itemListener)
        }
    }
}
