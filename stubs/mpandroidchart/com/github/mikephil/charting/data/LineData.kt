// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.data

class LineData(dataSet: LineDataSet) : ChartData<LineDataSet>(dataSet)
