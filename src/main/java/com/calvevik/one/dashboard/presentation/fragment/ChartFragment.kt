/*
 * Shows a historical chart and its average value for one metric, using the dashboard view model
 * shared with the host activity. The metric is stored in the argument bundle by create and read
 * back in initialiseArguments. It then picks the icon, title and unit shown, and which of the view
 * model's metric streams is observed. Changes to the shared unit or period, and taps on refresh,
 * show the loading state and ask the view model to reload with the current unit and period. The
 * observed data stream then fills the chart and average, or shows the error state.
 */
package com.calvevik.one.dashboard.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricData
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.dashboard.R
import com.calvevik.one.dashboard.databinding.FragmentDashboardChartBinding
import com.calvevik.one.dashboard.presentation.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChartFragment : BaseFragment<DashboardViewModel>() {
    override val layout: Int = R.layout.fragment_dashboard_chart

    companion object {
        private const val ARG_METRIC = "chart::fragment::metric"

        @JvmStatic
        fun create(metric: HistoricalResultMetric): ChartFragment {
            val arguments = Bundle()
            // The metric is stored as a Serializable under ARG_METRIC, the same key
            // initialiseArguments reads it back from.
            arguments.putSerializable(ARG_METRIC, metric)
            val fragment = ChartFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val binding by viewBinding(FragmentDashboardChartBinding::bind)
    private lateinit var metric: HistoricalResultMetric

    /**
     * Stays null until the unit stream emits; loads made before then pass a null unit.
     */
    private var selectedUnit: Unit? = null
    /**
     * Starts at MONTH, and every load falls back to MONTH if this is ever null.
     */
    private var selectedPeriod: ChartResultPeriod? = ChartResultPeriod.MONTH

    /**
     * Remembers the new unit and clears the average to the placeholder before reloading. With no
     * stored access token no request is made, and the loading view stays visible.
     */
    private val unitObserver = Observer<Unit> { unit ->
        selectedUnit = unit
        binding.chartAverage.text = getString(R.string.empty_value)
        binding.loadingContainer.visibility = View.VISIBLE
        val authToken = LocalStore(requireContext()).accessToken()
        launch {
            if (authToken != null) {
                model.loadMetricData(authToken, metric, unit, selectedPeriod ?: ChartResultPeriod.MONTH)
            }
        }
    }

    /**
     * Works like unitObserver, but the reload pairs the new period with the remembered unit.
     */
    private val periodObserver = Observer<ChartResultPeriod> { period ->
        selectedPeriod = period
        binding.chartAverage.text = getString(R.string.empty_value)
        binding.loadingContainer.visibility = View.VISIBLE
        val authToken = LocalStore(requireContext()).accessToken()
        launch {
            if (authToken != null) {
                model.loadMetricData(authToken, metric, selectedUnit, selectedPeriod ?: ChartResultPeriod.MONTH)
            }
        }
    }

    private val dataObserver = Observer<MetricData?> { data ->
        if (data == null) {
            binding.chartAverage.text = getString(R.string.empty_value)
            binding.errorContainer.visibility = View.VISIBLE
            binding.loadingContainer.visibility = View.GONE
            return@Observer
        }

        // Arithmetic mean of the point values, or null when the list is missing or empty; for
        // example, values 10, 20 and 30 give 60 / 3 = 20.0.
        val average = data.data?.takeIf { it.isNotEmpty() }?.let { points ->
            var average = 0.0
            points.forEach { point ->
                average += point.value
            }
            average / points.size.toDouble()
        }

        // Only the displayed average is scaled, and each case formats it with localised(3). Speeds
        // go through convertBytesToMegabits, latency is divided by 1000 (25000 becomes 25.0), web
        // browsing by 1000000, and packet loss is shown as is. Any other metric leaves the text
        // unchanged.
        when (metric) {
            HistoricalResultMetric.DOWNLOAD_SPEED, HistoricalResultMetric.UPLOAD_SPEED -> {
                binding.chartAverage.text = average?.convertBytesToMegabits()?.localised(3)
            }
            HistoricalResultMetric.LATENCY -> {
                binding.chartAverage.text = average?.let { it / 1000.toDouble() }?.localised(3)
            }
            HistoricalResultMetric.PACKET_LOSS -> {
                binding.chartAverage.text = average?.localised(3)
            }
            HistoricalResultMetric.WEB_BROWSING -> {
                binding.chartAverage.text = average?.let { it / 1_000_000.toDouble() }?.localised(3)
            }
            else -> {
                tag
            }
        }

        // The chart receives the unscaled points and average, plus the label count of the current
        // period.
        binding.chartView.bindData(metric, data.data, average, selectedPeriod?.labelCount)

        binding.errorContainer.visibility = View.GONE
        binding.loadingContainer.visibility = View.GONE
    }

    override fun initialiseViewModel() {
        model = activityViewModels<DashboardViewModel>().value
    }

    override fun initialiseArguments() {
        // The steps that set up views and observers read metric, so the fragment relies on being
        // built through create.
        val arguments = arguments ?: return
        if (!arguments.containsKey(ARG_METRIC)) return

        // API 33 added the typed getSerializable; older versions use the untyped call with a safe
        // cast. The !! throws if the value is absent or of another type.
        metric = (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_METRIC, HistoricalResultMetric::class.java)
        } else {
            arguments.getSerializable(ARG_METRIC) as? HistoricalResultMetric
        })!!
    }

    override fun initialiseViews() {
        binding.chartIcon.setImageResource(metric.iconResId)
        binding.chartTitle.text = getString(metric.labelResId)
        binding.chartAverageUnit.text = getString(metric.unitResId)
    }

    override fun initialiseListeners() {
        // Hides the error view and shows loading, then reads the token and runs the load on the IO
        // dispatcher.
        binding.btnRefresh.setOnClickListener {
            launch {
                binding.errorContainer.visibility = View.GONE
                binding.loadingContainer.visibility = View.VISIBLE
                withContext(Dispatchers.IO) {
                    val authToken = LocalStore(requireContext()).accessToken()
                    if (authToken != null) {
                        model.loadMetricData(authToken, metric, selectedUnit, selectedPeriod ?: ChartResultPeriod.MONTH)
                    }
                }
            }
        }
    }

    override fun initialiseObservers() {
        // LiveData passes its current value to a new observer, so a load starts as soon as the
        // view is ready if the unit or period is already set.
        model.selectedUnit.observe(viewLifecycleOwner, unitObserver)
        model.selectedPeriod.observe(viewLifecycleOwner, periodObserver)

        // Every metric attaches the same dataObserver, but only to its own stream, so this
        // fragment reacts only to data for its metric.
        when (metric) {
            HistoricalResultMetric.DOWNLOAD_SPEED -> {
                model.downloadMetricData.observe(viewLifecycleOwner, dataObserver)
            }
            HistoricalResultMetric.UPLOAD_SPEED -> {
                model.uploadMetricData.observe(viewLifecycleOwner, dataObserver)
            }
            HistoricalResultMetric.LATENCY -> {
                model.latencyMetricData.observe(viewLifecycleOwner, dataObserver)
            }
            HistoricalResultMetric.PACKET_LOSS -> {
                model.packetLossMetricData.observe(viewLifecycleOwner, dataObserver)
            }
            HistoricalResultMetric.WEB_BROWSING -> {
                model.webBrowsingMetricData.observe(viewLifecycleOwner, dataObserver)
            }
            else -> {
                tag
            }
        }
    }
}
