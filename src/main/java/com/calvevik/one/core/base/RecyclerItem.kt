/*
 * Recycler items expose an identifier, and updateItem uses it as the setIf predicate on a copy of
 * the list; a null list gives null.
 */
package com.calvevik.one.core.base

import com.calvevik.one.core.ext.setIf

abstract class RecyclerItem {

    abstract fun getIdentifier(): Any?
}

fun List<RecyclerItem>?.updateItem(item: RecyclerItem): List<RecyclerItem>? {
    val newItems = this?.toMutableList()
    newItems?.setIf(item) { it.getIdentifier() == item.getIdentifier() }
    return newItems
}
