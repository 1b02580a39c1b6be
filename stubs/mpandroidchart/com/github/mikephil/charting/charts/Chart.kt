// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// A plain View that keeps the data, description, legend and listener set on it; it draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

open class Chart<T : ChartData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var data: T? = null
    var description = Description()
    val legend = Legend()
    private var noDataText: String? = null
    private var noDataTextColor = 0
    private var selectionListener: OnChartValueSelectedListener? = null

    /** True while there is no data or the data has no entries. */
    val isEmpty: Boolean
        get() = (data?.entryCount ?: 0) == 0

    fun clear() {
        data = null
        invalidate()
    }

    fun clearValues() = clear()

    fun notifyDataSetChanged() {}

    fun setNoDataText(text: String?) {
        noDataText = text
    }

    fun setNoDataTextColor(color: Int) {
        noDataTextColor = color
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        selectionListener = listener
    }
}
