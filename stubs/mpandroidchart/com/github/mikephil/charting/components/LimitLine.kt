// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components

import android.graphics.Color

class LimitLine @JvmOverloads constructor(
    val limit: Float,
    var label: String? = ""
) : ComponentBase() {

    enum class LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM }

    var lineColor = Color.RED
    var lineWidth = 1f
    var labelPosition = LimitLabelPosition.LEFT_TOP

    // Drawing option: accepted and ignored, since nothing is drawn.
    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {}
}
