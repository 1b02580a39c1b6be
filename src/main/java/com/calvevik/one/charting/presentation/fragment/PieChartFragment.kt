/*
 * Shows, as a pie chart, the share of streaming results at each video quality, above the result
 * list set up by the base fragment. The base observer filters results for the chosen result type
 * and then calls buildChartData, setData and render in that order. buildChartData counts stream
 * qualities into percentage entries, setData wraps them in a PieData coloured with shades of the
 * brand colour, and render puts that data on the chart or clears it. Tapping a slice highlights
 * the matching list rows from resultItemsToHighlight, and clearing the selection removes all
 * highlights.
 */
package com.calvevik.one.charting.presentation.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calvevik.android.extensions.localised
import com.calvevik.one.charting.R
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import java.util.Locale
import kotlin.math.roundToInt

class PieChartFragment : BaseChartFragment() {

    /**
     * Written by buildChartData and read by setData, so setData must run after buildChartData to
     * pick up fresh entries.
     */
    private var entries: List<PieEntry> = mutableListOf()
    private var pieData: PieData? = null

    companion object {
        private const val ARG_RESULT_TYPE = "arg::result::type"

        /**
         * Creates a new instance showing the given result type.
         */
        @JvmStatic
        fun create(resultType: ResultType) =
            PieChartFragment().apply {
                arguments = Bundle().apply {
                    // The enum name is stored, and initialiseArguments turns it back with valueOf,
                    // which throws if the string matches no constant.
                    putString(ARG_RESULT_TYPE, resultType.name)
                }
            }
    }

    override fun buildChartData(data: List<ResultEntity>?) {
        // Null or empty input leaves the previous entries and highlight list as they are.
        if (data.isNullOrEmpty()) return
        val streamRate = mutableListOf<String>()

        data.forEach {
            // Only results with a non-null id and a streaming result that has a quality count, and
            // each counted result is added to the highlight candidates.
            it.id?.let { _ ->
                if (it.youTubeResultEntity != null) {
                    it.youTubeResultEntity!!.streamQuality?.let { streamResult ->
                        streamRate.add(streamResult)
                        resultItemsToHighlight.add(it)
                    }
                }
            }
        }
        entries = formatToYoutubeQualityPercentage(streamRate)
    }

    override fun initialiseArguments() {
        resultType = arguments?.getString(ARG_RESULT_TYPE)?.let {
            ResultType.valueOf(it)
        }
    }

    override fun initialiseViews() {
        super.initialiseViews()
        // The pie view shows no average, so the bar chart and the average header that the base
        // setup makes visible are hidden again.
        binding.barChart.visibility = View.GONE
        binding.averageContainer.visibility = View.GONE
    }

    override fun render() {
        pieData?.let {
            // An empty data set clears the chart, so it shows the no-data text set in setupChart.
            if (it.entryCount > 0) {
                binding.pieChart.data = pieData
            } else {
                binding.pieChart.clear()
            }
        } ?: run {
            binding.pieChart.clear()
        }
        binding.pieChart.invalidate()
        binding.pieChart.notifyDataSetChanged()
        binding.pieChart.visibility = View.VISIBLE

        // need to put legend to right side if rtl
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_LTR) {
            // The legend follows the default locale's reading direction, and the else branch
            // mirrors it for right-to-left locales.
            binding.pieChart.legend?.direction = Legend.LegendDirection.LEFT_TO_RIGHT
            binding.pieChart.legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        } else {
            binding.pieChart.legend?.direction = Legend.LegendDirection.RIGHT_TO_LEFT
            binding.pieChart.legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        }
    }

    override fun setData() {
        val ds = PieDataSet(entries, "")

        // Falls back to a fixed RGB value when the fragment has no context.
        val lineColor = context?.let {
            ContextCompat.getColor(it, R.color.company)
        } ?: run {
            Color.rgb(218, 165, 32)
        }

        // change the color
        ds.setColors(
            lineColor,
            manipulateColor(lineColor, 0.95f),
            manipulateColor(lineColor, 0.90f),
            manipulateColor(lineColor, 0.85f),
            manipulateColor(lineColor, 0.80f)
        )

        // Slices cycle through the five colours from the base colour to 80% brightness, and at
        // most four entries exist, so the last shade is not reached.
        pieData = PieData(ds).apply {
            setValueFormatter(PercentFormatter())
        }
        pieData?.let {
            it.setValueTextSize(20f)
            it.setValueTextColor(Color.WHITE)
            // Values are not drawn on slices, so the text size and colour set above have no
            // visible effect.
            it.setDrawValues(false)
        }
    }

    override fun setupChart() {
        binding.pieChart.isDrawHoleEnabled = false
        binding.pieChart.setTransparentCircleRadius(0f)
        binding.pieChart.legend?.isEnabled = true
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.description?.isEnabled = true
        binding.pieChart.setNoDataText(getString(R.string.app_name))
        (binding.pieChart as Chart<PieData>).description = Description().apply {
            text = ""
        }
        binding.pieChart.extraTopOffset = 5f
        binding.pieChart.setDrawEntryLabels(false)

        binding.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                resultAdapter?.also {
                    it.highlightItems(resultEntriesToHighlight = mutableListOf())
                }
                resultAdapter?.notifyDataSetChanged()
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                resultAdapter?.also {
                    // Each entry's data holds the quality enum name, and it is compared with each
                    // candidate's stored streamQuality string, so only rows of the tapped quality
                    // are highlighted.
                    it.highlightItems(resultItemsToHighlight.filter { item ->
                        (e as PieEntry).data as String == item.youTubeResultEntity?.streamQuality
                    }.toList())
                }
                resultAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun manipulateColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        // Each channel is scaled and alpha is kept, for example red 218 at factor 0.9 gives 196.2,
        // rounded to 196; the cap at 255 only matters for factors above 1.
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()
        return Color.argb(
            a,
            r.coerceAtMost(255),
            g.coerceAtMost(255),
            b.coerceAtMost(255)
        )
    }

    override fun toggle(visible: Boolean) {
        binding.pieChart.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Suppress("NestedBlockDepth")
    private fun formatToYoutubeQualityPercentage(results: List<String>): List<PieEntry> {
        // Counters for SD, HD, FHD and UHD, plus a fifth that is never incremented and is dropped
        // by zip because only four names follow; unrecognised strings are counted nowhere but
        // still add to results.size.
        val part = mutableListOf(0, 0, 0, 0, 0)
        results.forEach {
            if (it == StreamingQuality.SD.name) part[0] = part[0] + 1
            else if (it == StreamingQuality.HD.name) part[1] = part[1] + 1
            else if (it == StreamingQuality.FHD.name) part[2] = part[2] + 1
            else if (it == StreamingQuality.UHD.name) part[3] = part[3] + 1
        }
        val pairs = part.zip(arrayOf(
            StreamingQuality.SD.name,
            StreamingQuality.HD.name,
            StreamingQuality.FHD.name,
            StreamingQuality.UHD.name
        )).let {
            // Qualities with no results are removed, so they get no slice.
            it.filter { (value, rate) ->
                value > 0
            }
        }
        val pieEntries: MutableList<PieEntry> = mutableListOf()

        pairs.forEach {
            // For 3 HD and 1 SD out of 4 results, SD gets 1*100/4 = 25 and HD gets 75.
            val percentage = (it.first * 100.0F) / results.size
            val label = resources.getString(StreamingQuality.valueOf(it.second).labelResId)
            val percent = percentage.toDouble().localised(3)
            val entry = PieEntry(
                (it.first * 100.0F / results.size),
                resources.getString(
                    R.string.pie_legend_value,
                    label,
                    percent
                )
            )
            // The quality name is kept on the entry so that onValueSelected can match list rows.
            entry.data = it.second
            pieEntries.add(entry)
        }
        return pieEntries
    }
}
