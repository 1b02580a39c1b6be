// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// What a chart shows: its data set, and how values would be labelled.
package com.github.mikephil.charting.data

import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

open class ChartData<T : DataSet<*>>(dataSet: T) {

    val dataSets: List<T> = listOf(dataSet)
    var isHighlightEnabled = true

    val entryCount: Int
        get() = dataSets.sumOf { it.entries.size }

    // Value label drawing: accepted and ignored, since nothing is drawn.
    fun setValueFormatter(formatter: ValueFormatter?) {}

    fun setValueTextColor(color: Int) {}

    fun setValueTextSize(size: Float) {}

    fun setValueTypeface(typeface: Typeface?) {}

    fun setDrawValues(enabled: Boolean) {}
}
