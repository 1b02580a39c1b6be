/*
 * Shows contact options in a RecyclerView: the list is diffed by RecyclerItemDiffCallback, and
 * each row is built by ContactOptionsViewHolder.from with the shared itemListener, so taps reach
 * the listener.
 */
package com.calvevik.one.settings.ui.contactOptions.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi

class ContactOptionsAdapter(
    private val itemListener: ItemListener
) : ListAdapter<RecyclerItem, ContactOptionsViewHolder>(RecyclerItemDiffCallback()) {

    override fun onBindViewHolder(holder: ContactOptionsViewHolder, position: Int) {
        val item = getItem(position)
        // The cast assumes every submitted RecyclerItem is a ContactOptionsUi; any other type
        // throws ClassCastException.
        holder.bind(item as ContactOptionsUi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactOptionsViewHolder {
        return ContactOptionsViewHolder.from(parent, itemListener)
    }

    interface ItemListener {
        fun onContactItemClickListener(item: ContactOptionsUi)
    }

}
