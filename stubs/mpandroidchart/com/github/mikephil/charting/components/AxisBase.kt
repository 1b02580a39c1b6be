// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
    var axisLineColor = Color.GRAY
    var gridColor = Color.GRAY

    // Drawing options: accepted and ignored, since nothing is drawn.
    fun setDrawAxisLine(enabled: Boolean) {}

    fun setDrawGridLines(enabled: Boolean) {}

    fun setDrawLabels(enabled: Boolean) {}

    fun setLabelCount(count: Int, force: Boolean) {}
}
