// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

class BarEntry @JvmOverloads constructor(x: Float, y: Float, data: Any? = null) : Entry(x, y, data)
