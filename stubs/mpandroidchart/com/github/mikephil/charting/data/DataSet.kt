// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// The entries of one series and their colours.
package com.github.mikephil.charting.data

import android.graphics.Color

open class DataSet<T : Entry>(values: List<T>?, val label: String?) {

    val entries: List<T> = values ?: listOf()
    var colors: List<Int> = listOf(Color.GRAY)

    /** The first colour; setting it makes it the only one. */
    var color: Int
        get() = colors[0]
        set(value) {
            colors = listOf(value)
        }
}
