// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {

    enum class YAxisLabelPosition { OUTSIDE_CHART }

    enum class AxisDependency { LEFT }

    var position = YAxisLabelPosition.OUTSIDE_CHART
    var spaceTop = 0f
    var spaceBottom = 0f
    /** NaN: the minimum follows the data. */
    var axisMinimum = Float.NaN
    val limitLines: MutableList<LimitLine> = mutableListOf()

    fun resetAxisMinimum() {
        axisMinimum = Float.NaN
    }

    fun addLimitLine(limitLine: LimitLine) {
        limitLines.add(limitLine)
    }

    fun removeAllLimitLines() = limitLines.clear()

    fun setDrawLimitLinesBehindData(enabled: Boolean) {}
}
