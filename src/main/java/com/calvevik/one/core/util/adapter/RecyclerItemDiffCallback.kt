/*
 * Tells DiffUtil that two RecyclerItem entries are the same row when their class and identifier
 * match, and that the row's content changed when they differ by equality.
 */
package com.calvevik.one.core.util.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calvevik.one.core.base.RecyclerItem

class RecyclerItemDiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {

    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        // The class check comes first, so items of different types that share an identifier count
        // as different rows.
        return (oldItem::class.java == newItem::class.java)
                && oldItem.getIdentifier() == newItem.getIdentifier()
    }
}
