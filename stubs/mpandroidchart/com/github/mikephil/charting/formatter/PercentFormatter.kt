// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.formatter

/** One decimal and a percent sign, e.g. 66.67f gives "66.7 %". */
class PercentFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format("%.1f %%", value)
}
