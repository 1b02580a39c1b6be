// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

class PieDataSet(values: List<PieEntry>, label: String?) : DataSet<PieEntry>(values, label) {

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }
}
