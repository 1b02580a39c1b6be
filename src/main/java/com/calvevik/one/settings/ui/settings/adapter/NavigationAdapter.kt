/*
 * Lists navigation rows of a single view type, diffed by RecyclerItemDiffCallback, with every
 * holder forwarding clicks to the listener passed in.
 */
package com.calvevik.one.settings.ui.settings.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi

internal class NavigationAdapter(
    private val itemListener: ItemListener,
) : ListAdapter<RecyclerItem, NavigationViewHolder>(RecyclerItemDiffCallback()) {

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        val model = getItem(position)
        // Every item is cast to NavigationUi, so any other RecyclerItem in the list fails here
        // with a ClassCastException.
        holder.bind(model as NavigationUi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        return NavigationViewHolder.from(parent, itemListener)
    }

    internal interface ItemListener {

        fun onNavigationItemClickListener(item: NavigationUi)
    }
}
