// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

class BarData(dataSet: BarDataSet) : ChartData<BarDataSet>(dataSet) {
    var barWidth = 0.85f
}
