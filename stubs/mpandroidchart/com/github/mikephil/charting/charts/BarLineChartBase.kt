// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// The axes shared by the bar and the line chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData

open class BarLineChartBase<T : ChartData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chart<T>(context, attrs) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    // Touch scaling does not exist here: nothing is drawn.
    fun setScaleEnabled(enabled: Boolean) {}
}
