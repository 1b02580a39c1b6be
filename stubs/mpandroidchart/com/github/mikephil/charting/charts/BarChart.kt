// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData

class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BarLineChartBase<BarData>(context, attrs) {

    // Drawing options: accepted and ignored, since nothing is drawn.
    fun setDrawValueAboveBar(enabled: Boolean) {}

    fun setVisibleXRangeMaximum(maxXRange: Float) {}

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {}
}
