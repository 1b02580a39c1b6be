// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BarLineChartBase<LineData>(context, attrs) {

    var isDoubleTapToZoomEnabled = true

    // Drawing and touch options: accepted and ignored, since nothing is drawn.
    fun setPinchZoom(enabled: Boolean) {}

    fun setDrawGridBackground(enabled: Boolean) {}
}
