/*
 * Shows a ValueUi row as a title next to its value text. Holders are made only through from, and
 * bind rewrites both views each time a recycled holder is reused.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemValueBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi

class ValueViewHolder private constructor(
    val binding: ListItemValueBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var value: ValueUi

    fun bind(value: ValueUi) {
        this.value = value
        // Both views are set on every call, so no text from an earlier row stays on screen.
        binding.txtTitle.setText(value.title)
        binding.txtValue.text = value.value
    }


    companion object {
        fun from(
            parent: ViewGroup
        ): ValueViewHolder {
            // The layout is inflated against the parent but not attached to it, because
            // RecyclerView adds the row view itself.
            val binding = ListItemValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ValueViewHolder(binding)
        }
    }
}
