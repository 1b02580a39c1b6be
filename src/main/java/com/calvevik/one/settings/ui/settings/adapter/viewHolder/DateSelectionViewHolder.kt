/*
 * Shows a date-setting row by filling the shared selection layout with a title and a preformatted
 * date, and reports row clicks to the ConfigAdapter listener.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemSelectionBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi

internal class DateSelectionViewHolder private constructor(
    val binding: ListItemSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dateSelection: DateSelectionUi) {
        binding.txtTitle.setText(dateSelection.title)
        // formattedDate is shown as given; this holder does no formatting of its own.
        binding.txtValue.setText(dateSelection.formattedDate)
        // The lambda captures this bind's model, so after recycling and rebinding a click reports
        // the new item. Clicks at NO_POSITION are ignored.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(dateSelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: ConfigAdapter.ItemListener): DateSelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSelectionBinding.inflate(inflater, parent, false)

            return DateSelectionViewHolder(binding, itemListener)
        }
    }
}
