/*
 * Groups measurement results into time buckets for the selected period, averages one chosen metric
 * per bucket, and draws those averages as bars with a dashed line at the overall average.
 * buildChartData is the entry point. It buckets the results, turns each bucket into a bar that
 * also carries that bucket's results, builds the x-axis labels, and computes the average and limit
 * line. setData wraps the bars in a styled BarData, and render then shows it or clears the chart.
 * Selecting a bar hands its results to the result adapter for highlighting. The metric comes from
 * the argument that create stores.
 */
package com.calvevik.one.charting.presentation.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calvevik.android.extensions.localised
import com.calvevik.one.charting.R
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.core.ext.getLabelValues
import com.calvevik.one.core.ext.getTimeRanges
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import logging.Logger
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime

class BarChartFragment : BaseChartFragment() {

    /**
     * One entry per bucket: x is the bucket index, y is the bucket's average and data is the
     * bucket's result list. Null until buildChartData runs.
     */
    private var entries: List<BarEntry>? = null
    /**
     * Built by setData from entries; render only shows it when it holds at least one entry.
     */
    private var data: BarData? = null
    /**
     * X-axis labels in bar order, looked up by index in XAxisFormatter.
     */
    private var labels: List<String>? = null

    private fun buildBarEntriesForType(sortedEntities: Array<out List<ResultEntity>>) {
        // getValue picks the metric for resultType; results it returns null for are left out of
        // the bucket averages.
        entries = getBarEntriesByAverageValue(sortedEntities) { getValue(it) }
    }

    private fun buildLabels() {
        val calendar = Calendar.getInstance()
        labels = when (period) {
            Period.DAY -> resources.getStringArray(R.array.timesOfDay).toList()
            // Calendar day-of-week values start at 1, hence it-1 when indexing the name array. The
            // lists are reversed to match the back-to-front filling in sortIntoTimeRanges.
            Period.WEEK -> calendar.getLabelValues(Calendar.DAY_OF_WEEK, Calendar.SATURDAY, -1).reversed()
                .map { resources.getStringArray(R.array.daysOfWeek)[it-1] }
            Period.MONTH -> calendar.getLabelValues(Calendar.DAY_OF_MONTH, 8, -4).reversed().map { "$it" }
            // Calendar.MONTH is zero-based, so the value indexes the month-name array directly.
            Period.YEAR -> calendar.getLabelValues(Calendar.MONTH, 12, -1).reversed().map { resources.getStringArray(R.array.monthsOfYear)[it] }
            else -> listOf()
        }

        // With force set to false the chart may show fewer labels than requested. A null label
        // list requests zero.
        binding.barChart.xAxis?.setLabelCount((labels?.size ?: 0), false)
    }

    /**
     * Averages only bars with a positive height, so empty buckets, which come out as 0, do not
     * pull the figure down. For example, bars 4, 0 and 2 give 3. When no bar is positive, the
     * empty text is shown and average is 0, which also keeps the limit line off.
     */
    private fun getAverageOfAllBars() {
        val values = entries?.filter { it.y > 0 }

        if (values?.isEmpty() == true) {
            binding.averageValue.text = getString(R.string.empty_value)
            average = 0f
            return
        }

        var totalAverage: Float = 0f
        values?.forEach {
            totalAverage += it.y
        }

        // When entries is null the early return is skipped, and this yields 0.
        average = if (!values.isNullOrEmpty()) (totalAverage/values.size) else 0f
        binding.averageValue.text = average.toDouble().localised(3)
    }

    /**
     * For each bucket, takes the mean of the non-null metric values. For example, 10.0, null and
     * 20.0 give 15. An empty list averages to NaN, which becomes a 0 bar. The bucket's own list is
     * attached as the entry data so a tap can highlight those results.
     */
    private fun getBarEntriesByAverageValue(sortedValues: Array<out List<ResultEntity>>, transform: (ResultEntity) -> Double?): List<BarEntry> {
        Logger.instance.log(sortedValues.toString())

        return sortedValues.mapIndexed { index, entities ->

            val values = entities.mapNotNull(transform)

            val result = values.average()
            val avgResult = if (result.isNaN()) {
                0f
            } else {
                result.toFloat()
            }

            BarEntry(index.toFloat(), avgResult, entities)
        }
    }

    /**
     * Returns a value only for successful sub-results. The value is formatted to 3 places and
     * parsed back with the default locale's NumberFormat. Any exception, from formatting or
     * parsing, yields null, so that result is skipped.
     */
    private fun getValue(resultEntity: ResultEntity): Double? {

        fun getResultNumber(value: String?): Double? {
            val currentLocale = Locale.getDefault()
            val formatter = NumberFormat.getInstance(currentLocale)
            return formatter.parse(value)?.toDouble()
        }

        return try {
            when (resultType) {
                ResultType.DOWNLOAD -> {
                    val item = resultEntity.downloadResultEntity
                    if (item != null && item.success == true) getResultNumber(item.getFormattedThroughput(3))
                    else null
                }
                ResultType.UPLOAD -> {
                    val item = resultEntity.uploadResultEntity
                    if (item != null && item.success == true) getResultNumber(item.getFormattedThroughput(3))
                    else null
                }
                ResultType.LATENCY -> {
                    val item = resultEntity.latencyResultEntity
                    if (item != null && item.success == true) getResultNumber(item.getFormattedLatency(3))
                    else null
                }
                ResultType.JITTER -> {
                    // Jitter and packet loss are read from the latency result, like latency
                    // itself.
                    val item = resultEntity.latencyResultEntity
                    if (item != null && item.success == true) getResultNumber(item.getFormattedJitter(3))
                    else null
                }
                ResultType.PACKET_LOSS -> {
                    val item = resultEntity.latencyResultEntity
                    if (item != null && item.success == true) getResultNumber(item.getFormattedPacketLoss(3))
                    else null
                }
                ResultType.BROWSING -> {
                    val item = resultEntity.webGetResultEntity
                    if (item != null && item.success == true) getResultNumber(item.getFormattedTimeToPageLoad(3))
                    else null
                }
                else -> null
            }
        }
        catch (e: Exception) { null }
    }

    /**
     * Draws a dashed line at average on the left axis. Earlier limit lines are removed first so
     * repeated builds do not stack them, and the line is only added for a positive average. It
     * falls back to dark grey when no context is attached.
     */
    private fun setLimitLine() {
        val limitLine = LimitLine(average, "")
        limitLine.lineColor = context?.let { ContextCompat.getColor(it, R.color.company) } ?: Color.DKGRAY
        limitLine.lineWidth = 1f
        limitLine.enableDashedLine(16f, 12f, 0.25f)
        limitLine.typeface = Typeface.DEFAULT
        limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        binding.barChart.axisLeft?.removeAllLimitLines()
        if (average > 0f) {
            binding.barChart.axisLeft?.addLimitLine(limitLine)
        }
    }

    /**
     * Splits results into eight fixed time-of-day buckets.
     */
    private fun sortIntoDayRanges(data: List<ResultEntity>?): Array<out List<ResultEntity>> {
        val finalList: Array<MutableList<ResultEntity>> = Array(8) { mutableListOf() }

        data?.forEach {
            // Characters 11 to 15 of localDatetime are taken as HH:mm, and a null timestamp skips
            // the result. Appending ":00" lets the zero-padded strings be compared
            // lexicographically. For example, "14:30" becomes "14:30:00", which falls in bucket 4.
            val time = it.localDatetime?.substring(startIndex = 11, endIndex = 16)?.plus(":00") ?: return@forEach

            when {
                // 00:00 - 02:59
                time >= "00:00:00" && time <= "02:59:00" -> {
                    finalList[0].add(it)
                }
                // 03:00 - 05:59
                time >= "03:00:00" && time <= "05:59:00" -> {
                    finalList[1].add(it)
                }
                // 06:00 - 08:59
                time >= "06:00:00" && time <= "08:59:00" -> {
                    finalList[2].add(it)
                }
                // 09:00 - 11:59
                time >= "09:00:00" && time <= "11:59:00" -> {
                    finalList[3].add(it)
                }
                // 12:00 - 14:59
                time >= "12:00:00" && time <= "14:59:00" -> {
                    finalList[4].add(it)
                }
                // 15:00 - 17:59
                time >= "15:00:00" && time <= "17:59:00" -> {
                    finalList[5].add(it)
                }
                // 18:00 - 19:59
                time >= "18:00:00" && time <= "19:59:00" -> {
                    finalList[6].add(it)
                }
                // 20:00 - 23:59
                time >= "20:00:00" && time <= "23:59:00" -> {
                    finalList[7].add(it)
                }
            }
        }

        return finalList
    }

    /**
     * Creates numberOfSteps buckets and assigns each result to every range that strictly contains
     * its timestamp. A timestamp equal to either end of a range matches neither end.
     */
    private fun sortIntoTimeRanges(data: List<ResultEntity>?, field: Int, numberOfSteps: Int, stepWidth: Int): Array<out List<ResultEntity>> {
        val finalList: Array<MutableList<ResultEntity>> = Array(numberOfSteps) { mutableListOf() }
        val calendar: Calendar = Calendar.getInstance()
        val timeRanges: Array<LongProgression> = calendar.getTimeRanges(field, numberOfSteps, stepWidth)

        data?.forEach {
            val dateTime: DateTime = DateTime(it.localDatetime)

            timeRanges.forEachIndexed { index, progression ->
                // Each range runs from its later end down to its earlier end; bars are filled back to front
                if (progression.first > dateTime.millis && dateTime.millis > progression.last) {
                    // Range 0 fills the last bucket. For example, with 12 steps it fills bucket
                    // 11, and range 11 fills bucket 0.
                    finalList[finalList.size - 1 - index].add(it)
                }
            }
        }

        return finalList
    }

    /**
     * The order matters: entries must exist before the average, and the average before
     * setAverageFields and the limit line. Periods not listed produce no buckets and so no bars.
     */
    override fun buildChartData(data: List<ResultEntity>?) {
        val sorted = when (period) {
            Period.DAY -> sortIntoDayRanges(data)
            // Calendar.SATURDAY has the value 7 and is used as the step count here, giving seven
            // buckets of step -1. MONTH uses 8 steps of -4 and YEAR 12 steps of -1 month; the same
            // triples drive buildLabels.
            Period.WEEK -> sortIntoTimeRanges(data, Calendar.DAY_OF_MONTH, Calendar.SATURDAY, -1)
            Period.MONTH -> sortIntoTimeRanges(data, Calendar.DAY_OF_MONTH, 8, -4)
            Period.YEAR -> sortIntoTimeRanges(data, Calendar.MONTH, 12, -1)
            else -> arrayOf<List<ResultEntity>>()
        }
        buildBarEntriesForType(sorted)
        buildLabels()

        getAverageOfAllBars()
        setAverageFields()
        setLimitLine()

        binding.barChart.invalidate()
    }

    override fun initialiseArguments() {
        // The stored name is turned back into the enum. A missing argument leaves resultType null,
        // and getValue then returns null for every result, so every bar is 0.
        resultType = arguments?.getString(ARG_RESULT_TYPE)?.let {
            ResultType.valueOf(it)
        }
    }

    override fun render() {

        // Elvis binds tighter than the comparison, so a null data is treated as -1 entries. Any
        // period with buckets gives entries, including 0-height ones.
        if (data != null && data?.entryCount ?: -1 > 0) {
            binding.barChart.data = data
        }
        else {
            // With the no-data text set to empty in setupChart, a cleared chart shows nothing.
            binding.barChart.clear()
        }
        binding.barChart.notifyDataSetChanged()
        binding.barChart.invalidate()
        binding.barChart.visibility = View.VISIBLE
    }

    override fun setData() {
        // Reads entries, so it only shows bars once buildChartData has filled them.
        val dataSet = BarDataSet(entries, "")
        val color = context?.let { ContextCompat.getColor(it, R.color.company) } ?: Color.rgb(218, 165, 32)
        // Bars are drawn at alpha 150 and highlighted at 255, so a selected bar stands out from
        // the rest.
        dataSet.setColor(color, 150)
        dataSet.setHighLightColor(color)
        dataSet.setHighLightAlpha(255)

        data = BarData(dataSet)
        data?.setValueTextColor(context?.let { ContextCompat.getColor(it, R.color.text_content) } ?: Color.rgb(255, 255, 255))
        data?.setValueTypeface(Typeface.DEFAULT_BOLD)
        data?.setValueFormatter(YAxisFormatter())
        data?.setValueTextSize(10f)
        // Bars sit one x unit apart, so a width of 0.8 leaves a gap between them.
        data?.barWidth = 0.8f

        binding.barChart.invalidate()
    }

    override fun setupChart() {
        binding.barChart.axisRight?.isEnabled = false

        binding.barChart.xAxis?.isEnabled = true
        binding.barChart.xAxis?.setDrawAxisLine(false)
        binding.barChart.xAxis?.setDrawGridLines(false)

        // The left axis stays enabled but fully hidden, because the limit line lives on it and the
        // 0 minimum anchors the bars.
        binding.barChart.axisLeft?.isEnabled = true
        binding.barChart.axisLeft?.setDrawLabels(false)
        binding.barChart.axisLeft?.setDrawGridLines(false)
        binding.barChart.axisLeft?.setDrawAxisLine(false)
        binding.barChart.axisLeft?.axisMinimum = 0f
        binding.barChart.setDrawValueAboveBar(true)

        binding.barChart.legend?.isEnabled = false
        binding.barChart.description?.isEnabled = false

        binding.barChart.axisLeft?.setDrawLimitLinesBehindData(true)
        binding.barChart.setNoDataText("")
        binding.barChart.setVisibleXRangeMaximum(12f)
        binding.barChart.setScaleEnabled(false)
        // The top offset of 100 leaves room for the value labels drawn above the bars.
        binding.barChart.setViewPortOffsets(-2f, 100f, -2f, 0f)
        binding.barChart.xAxis?.valueFormatter = XAxisFormatter()

        binding.barChart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener {
            override fun onNothingSelected() {
                // Deselection clears every highlighted result.
                resultItemsToHighlight.clear()
                resultAdapter?.highlightItems(resultItemsToHighlight)
                resultAdapter?.notifyDataSetChanged()
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                resultItemsToHighlight.clear()
                (e?.data as? List<*>)?.filterIsInstance<ResultEntity>()?.let { resultItemsToHighlight.addAll(it) }
                resultAdapter?.highlightItems(resultItemsToHighlight)
                resultAdapter?.notifyDataSetChanged()
            }

        })

        binding.barChart.invalidate()
    }

    /**
     * Formats the value labels over the bars; a zero-height bar gets no label.
     */
    private inner class YAxisFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return if (value > 0) value.toDouble().localised(3) else ""
        }
    }

    private inner class XAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String? {
            // An index outside the labels gives an empty string, and before any labels are built
            // the result is null.
            return labels?.let { it.getOrNull(value.toInt()) ?: "" }
        }
    }

    override fun toggle(visible: Boolean) {
        // INVISIBLE rather than GONE, so the chart keeps its layout space.
        binding.barChart.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    companion object {

        private const val ARG_RESULT_TYPE = "arg::result::type"

        @JvmStatic
        fun create(resultType: ResultType) = BarChartFragment().apply {
            val bundle = bundleOf(
                    ARG_RESULT_TYPE to resultType.name
            )
            arguments = bundle
        }
    }
}
