// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// Turns a value into the text an axis or a value label shows.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String?
}
