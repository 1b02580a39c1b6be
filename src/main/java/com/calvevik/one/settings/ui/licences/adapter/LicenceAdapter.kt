/*
 * Lists Licence items: ListAdapter diffs submitted RecyclerItem lists via
 * RecyclerItemDiffCallback, onCreateViewHolder builds holders with the shared listener, and
 * onBindViewHolder hands each item to its holder.
 */
package com.calvevik.one.settings.ui.licences.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.licences.model.domain.Licence

class LicenceAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, LicenceViewHolder>(RecyclerItemDiffCallback()) {
    interface ItemListener {
        fun onLicenceItemClickListener(licence: Licence)
    }

    override fun onBindViewHolder(holder: LicenceViewHolder, position: Int) {
        val item = getItem(position)
        // Every submitted item must be a Licence; any other RecyclerItem throws ClassCastException
        // here.
        holder.bind(item as Licence)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LicenceViewHolder.from(parent, itemListener)
}
