/*
 * Inflates and binds one contact-option row: from creates the binding without attaching it to the
 * parent, and bind sets the title text and a click handler that passes the bound item to the
 * adapter's listener.
 */
package com.calvevik.one.settings.ui.contactOptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemContactOptionBinding
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi

class ContactOptionsViewHolder private constructor(
    val binding: ListItemContactOptionBinding,
    private val itemListener: ContactOptionsAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contactOptions: ContactOptionsUi) {
        itemView.setOnClickListener {
            // Ignores taps while the row has no adapter position, such as during removal
            // animations.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onContactItemClickListener(contactOptions)
            }
        }
        binding.txtTitle.setText(contactOptions.title)
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: ContactOptionsAdapter.ItemListener): ContactOptionsViewHolder {
            val binding = ListItemContactOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ContactOptionsViewHolder(binding, itemListener)
        }
    }
}
