/*
 * Feeds a list of RecyclerItem rows, diffed with RecyclerItemDiffCallback, to ExpandableViewHolder
 * rows that are all inflated from one layout.
 */
package com.calvevik.one.settings.ui.testDefinitions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.testDefinitions.domain.model.ExpandableUi

class ExpandableAdapter : ListAdapter<RecyclerItem, ExpandableViewHolder>(RecyclerItemDiffCallback()) {

  override fun onBindViewHolder(holder: ExpandableViewHolder, position: Int) {
    // Every submitted item must be an ExpandableUi, or this cast throws.
    holder.bind(getItem(position) as ExpandableUi)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExpandableViewHolder.from(parent)

}
