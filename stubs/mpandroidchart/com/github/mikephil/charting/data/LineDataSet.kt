// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis

class LineDataSet(values: List<Entry>?, label: String?) : DataSet<Entry>(values, label) {

    enum class Mode { HORIZONTAL_BEZIER }

    var axisDependency = YAxis.AxisDependency.LEFT
    var mode = Mode.HORIZONTAL_BEZIER
    var lineWidth = 1f
    var circleColor = Color.GRAY
    var circleHoleColor = Color.WHITE
    var circleRadius = 4f
    var circleHoleRadius = 2f

    // Drawing options: accepted and ignored, since nothing is drawn.
    fun setDrawCircles(enabled: Boolean) {}

    fun setDrawCircleHole(enabled: Boolean) {}

    fun setDrawValues(enabled: Boolean) {}

    fun setDrawFilled(enabled: Boolean) {}
}
