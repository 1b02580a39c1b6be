/*
 * Replaces only the first element that matches the condition; with no match the list stays
 * unchanged.
 */
package com.calvevik.one.core.ext

fun <T> MutableList<T>.setIf(newValue: T, condition: (T) -> Boolean) {
    this.forEachIndexed { index, item ->
        if (condition.invoke(item)) {
            this[index] = newValue
            return
        }
    }
}
