// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

class BarEntry(x: Float, y: Float) : Entry(x, y)
