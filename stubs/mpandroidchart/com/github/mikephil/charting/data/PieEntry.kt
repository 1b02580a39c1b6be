// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// A slice: its value is kept as y, and its label is the one the legend shows.
package com.github.mikephil.charting.data

class PieEntry(value: Float, val label: String?) : Entry(0f, value)
