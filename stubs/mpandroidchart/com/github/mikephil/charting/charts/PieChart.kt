// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chart<PieData>(context, attrs) {

    var isDrawHoleEnabled = true
    var isRotationEnabled = true
    var extraTopOffset = 0f

    // Drawing options: accepted and ignored, since nothing is drawn.
    fun setTransparentCircleRadius(radius: Float) {}

    fun setDrawEntryLabels(enabled: Boolean) {}
}
