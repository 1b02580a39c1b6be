// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

class BarDataSet(values: List<BarEntry>?, label: String?) : DataSet<BarEntry>(values, label) {

    /** The colour with its alpha (0 to 255) replaced. */
    fun setColor(color: Int, alpha: Int) {
        this.color = (color and 0xFFFFFF) or (alpha shl 24)
    }

    // Highlight drawing: accepted and ignored, since nothing is drawn.
    fun setHighLightColor(color: Int) {}

    fun setHighLightAlpha(alpha: Int) {}
}
