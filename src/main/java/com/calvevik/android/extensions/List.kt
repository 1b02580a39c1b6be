package com.calvevik.android.extensions

/**
 * Moves the first item matching [predicate] to [position].
 */
fun <T> MutableList<T>.moveItemToPosition(position: Int, predicate: (T) -> Boolean) {
    // position indexes the list after removal. When nothing matches, the list is left unchanged.
    for ((index, item) in this.withIndex()) {
        if (predicate(item)) {
            this.removeAt(index)
            this.add(position, item)
            break
        }
    }
}
