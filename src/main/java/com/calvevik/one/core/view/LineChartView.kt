/*
 * Shows the history of one test metric as a line chart. The constructor styles the chart and its
 * three axes once. Each bindData call then replaces the plotted points and the average line. Each
 * point's date becomes an x value in seconds since the epoch, which DateAxisValueFormatter turns
 * back into a short date label. Each point's value is scaled into the chosen metric's display
 * unit, and DecimalAxisValueFormatter prints those values on the left axis.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.R
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.databinding.ViewLineChartBinding
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricDataPoint
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LineChartView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tag = LineChartView::class.java.simpleName
    /**
     * Inflated with attachToParent true, so the chart layout becomes this LinearLayout's child; it
     * must be declared before init, because property initialisers and init blocks run in
     * declaration order.
     */
    private val binding: ViewLineChartBinding = ViewLineChartBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set at the start of every bindData call, before the empty-data check, so it holds the latest
     * metric even when nothing is drawn.
     */
    private var currentDashboardMetric: HistoricalResultMetric? = null

    init {
        context?.let {
            binding.dataChart.setNoDataTextColor(ContextCompat.getColor(it, R.color.company))
        }
        // With no data the chart shows blank space instead of a message.
        binding.dataChart.setNoDataText("")
        binding.dataChart.description.isEnabled = false
        binding.dataChart.isDoubleTapToZoomEnabled = false
        binding.dataChart.setPinchZoom(false)
        binding.dataChart.setScaleEnabled(false)
        binding.dataChart.setDrawGridBackground(false)
        binding.dataChart.legend.isEnabled = false

        // Axes are styled only here; bindData later changes only the bottom label count and the
        // left axis's limit lines.
        initialiseBottomAxis()
        initialiseLeftAxis()
        initialiseRightAxis()
    }

    private fun initialiseBottomAxis() {
        val bottomAxis: XAxis = binding.dataChart.xAxis
        bottomAxis.position = XAxis.XAxisPosition.BOTTOM
        bottomAxis.setDrawGridLines(true)
        bottomAxis.axisLineColor = Color.argb(255, 51, 80, 98)
        bottomAxis.gridColor = Color.argb(55, 51, 80, 98)
        // The true flag forces exactly this many evenly spaced labels; bindData overrides the
        // count with its segments argument.
        bottomAxis.setLabelCount(4, true)
        bottomAxis.textColor = ContextCompat.getColor(context, R.color.text_content)
        bottomAxis.textSize = 9.0f
        // Assumes the application object is a BaseApplication; any other application class makes
        // this cast throw.
        bottomAxis.typeface = (context.applicationContext as BaseApplication).font.bold
        bottomAxis.valueFormatter = DateAxisValueFormatter()
    }

    private fun initialiseLeftAxis() {
        val leftAxis: YAxis = binding.dataChart.axisLeft
        leftAxis.axisLineColor = Color.argb(255, 51, 80, 98)
        // The false flag lets the library adjust the five labels to rounder steps instead of
        // forcing them.
        leftAxis.setLabelCount(5, false)
        leftAxis.setDrawGridLines(true)
        leftAxis.typeface = (context.applicationContext as BaseApplication).font.bold
        leftAxis.textSize = 9.0f
        leftAxis.textColor = ContextCompat.getColor(context, R.color.text_content)
        leftAxis.gridColor = ContextCompat.getColor(context, R.color.background)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Padding above and below the data, given as a percentage of the axis range.
        leftAxis.spaceTop = 5.0f
        leftAxis.spaceBottom = 5.0f
        // Limit lines are drawn over the data line, not hidden behind it.
        leftAxis.setDrawLimitLinesBehindData(false)
        leftAxis.valueFormatter = DecimalAxisValueFormatter()
    }

    /**
     * Builds a dashed average line at the given y value, labelled with the average string
     * upper-cased in the default locale.
     */
    private fun initialiseLimitLine(value: Float) : LimitLine {
        val limitline = LimitLine(value)
        limitline.lineColor = ContextCompat.getColor(context, R.color.text_content)
        // Dashes and gaps are each 10 long, with no phase offset.
        limitline.enableDashedLine(10f, 10f, 0f)
        limitline.label =  resources.getString(R.string.average).uppercase(Locale.getDefault())
        limitline.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        limitline.textColor = ContextCompat.getColor(context, R.color.text_content)
        limitline.textSize = 6.0f
        limitline.typeface = (context.applicationContext as BaseApplication).font.bold

        return limitline
    }

    /**
     * The right axis keeps only its line, with no labels or grid; its spacing matches the left
     * axis.
     */
    private fun initialiseRightAxis() {
        val rightAxis: YAxis = binding.dataChart.axisRight
        rightAxis.axisLineColor = Color.argb(255, 51, 80, 98)
        rightAxis.setDrawGridLines(false)
        rightAxis.spaceTop = 5.0f
        rightAxis.spaceBottom = 5.0f
        rightAxis.setDrawLabels(false)
    }

    /**
     * Null or empty data clears the chart and returns. Otherwise the old values and average line
     * are replaced by new points and one average line for the metric.
     */
    fun bindData(
        metric: HistoricalResultMetric?,
        data: List<MetricDataPoint>?,
        average: Double?,
        segments: Int?
    ) {
        currentDashboardMetric = metric

        // Limit lines live on the axis, not in the chart data, so they are cleared separately;
        // otherwise the previous average line would stay on an empty chart.
        if (data.isNullOrEmpty()) {
            binding.dataChart.clear()
            binding.dataChart.axisLeft.limitLines.clear()
            return
        }

        // Only a chart that already holds data needs its old values removed; this keeps at most
        // one average line per call.
        if (!binding.dataChart.isEmpty) {
            binding.dataChart.clearValues()
            binding.dataChart.axisLeft.limitLines.clear()
        }

        val values = mutableListOf<Entry>()

        // Lets the library recompute the left-axis minimum from the new points.
        binding.dataChart.axisLeft.resetAxisMinimum()

        data.forEach {
            val date = DateTime(it.date)

            // Each entry keeps its MetricDataPoint as attached data. Scaling differs by metric: a
            // LATENCY value of 25000 plots as 25.0, and a WEB_BROWSING value of 2500000 plots as
            // 2.5.
            when (metric) {
                HistoricalResultMetric.DOWNLOAD_SPEED -> values.add(Entry((date.toDate().time / 1000.0).toFloat(), convertBytesToMegabits(it.value).toFloat(), it))
                HistoricalResultMetric.UPLOAD_SPEED -> values.add(Entry((date.toDate().time / 1000.0).toFloat(), convertBytesToMegabits(it.value).toFloat(), it))
                HistoricalResultMetric.PACKET_LOSS -> values.add(Entry((date.toDate().time / 1000.0).toFloat(), it.value.toFloat(), it))
                HistoricalResultMetric.LATENCY -> values.add(Entry((date.toDate().time / 1000.0).toFloat(), (it.value / 1000.0).toFloat(), it))
                HistoricalResultMetric.JITTER -> values.add(Entry((date.toDate().time / 1000.0).toFloat(), it.value.toFloat(), it))
                HistoricalResultMetric.WEB_BROWSING -> values.add(Entry((date.toDate().time / 1000.0).toFloat(), (it.value / 1_000_000.0).toFloat(), it))
                else -> values.add(Entry(0.0f, 0.0f))
            }
        }

        // The empty label is never shown, because the legend is disabled.
        val chartDataSet = LineDataSet(values, "")
        chartDataSet.apply {
            color = R.color.company
            axisDependency = YAxis.AxisDependency.LEFT
            color = ContextCompat.getColor(context, R.color.company)
            lineWidth = 1.0f
            setDrawCircles(true)
            setDrawValues(false)
            setDrawCircleHole(true)
            circleColor = ContextCompat.getColor(context, R.color.background)
            circleHoleColor = ContextCompat.getColor(context, R.color.company)
            circleRadius = 3.0f
            circleHoleRadius = 2.25f
            setDrawFilled(false)
            // Draws smoothed curves between points instead of straight segments.
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }

        val chartData = LineData(chartDataSet).apply {
            setValueTextSize(10.0f)
            setValueTextColor(ContextCompat.getColor(context, R.color.company))
            // Taps do not highlight points.
            isHighlightEnabled = false
        }

        // A null segments value falls back to four evenly spaced date labels.
        binding.dataChart.xAxis.setLabelCount(segments ?: 4, true)

        binding.dataChart.data = chartData
        binding.dataChart.invalidate()

        // Each average is scaled exactly like that metric's points, so the line sits on the same
        // scale. A null average puts the line at 0, and JITTER gets no line.
        when (metric) {
            HistoricalResultMetric.DOWNLOAD_SPEED -> binding.dataChart.axisLeft.limitLines.add(initialiseLimitLine(if (average != null) convertBytesToMegabits(average).toFloat() else 0.0f))
            HistoricalResultMetric.UPLOAD_SPEED -> binding.dataChart.axisLeft.limitLines.add(initialiseLimitLine(if (average != null) convertBytesToMegabits(average).toFloat() else 0.0f))
            HistoricalResultMetric.PACKET_LOSS -> binding.dataChart.axisLeft.limitLines.add(initialiseLimitLine(if (average != null) average.toFloat() else 0.0f))
            HistoricalResultMetric.LATENCY -> binding.dataChart.axisLeft.limitLines.add(initialiseLimitLine(if (average != null) (average / 1000.0).toFloat() else 0.0f))
            HistoricalResultMetric.JITTER -> { }
            HistoricalResultMetric.WEB_BROWSING -> binding.dataChart.axisLeft.limitLines.add(initialiseLimitLine(if (average != null) (average / 1_000_000.0).toFloat() else 0.0f))
            else -> { }
        }
    }

    /**
     * Reads x values as seconds and turns them back into milliseconds; for example, 86400 becomes
     * 86400000. toLong drops any fraction before the date is formatted in the short date style.
     */
    private inner class DateAxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return DateTime(value.toLong() * 1000).toString(DateTimeFormat.shortDate())
        }
    }

    /**
     * Each left-axis value is passed as a Double to the localised extension with 3 as its
     * argument.
     */
    private inner class DecimalAxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toDouble().localised(3)
        }
    }
}
