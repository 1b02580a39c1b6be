/*
 * Shows a tabbed pager of chart pages with period and data-source pickers, and opens a result's
 * details when a chart reports a selection. The selected period and aspect are kept in this
 * activity and passed to the view model whenever either one changes. Each load shows the toolbar
 * spinner, then runs the view model call on the IO dispatcher. The spinner is hidden when the view
 * model's data LiveData emits. Period changes also go to the pager adapter before the refresh
 * starts, so the pages learn the new period as well.
 */
package com.calvevik.one.charting.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.charting.R
import com.calvevik.one.charting.databinding.ActivityChartsBinding
import com.calvevik.one.charting.presentation.adapter.ChartPagerAdapter
import com.calvevik.one.charting.presentation.fragment.BaseChartFragment
import com.calvevik.one.charting.presentation.view.DataSourceHeaderView
import com.calvevik.one.charting.presentation.view.DataSourceToggleView
import com.calvevik.one.charting.presentation.view.PeriodHeaderView
import com.calvevik.one.charting.presentation.view.PeriodToggleView
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("Registered")
@AndroidEntryPoint
class ChartsActivity : Hilt_ChartsActivity(),
    BaseChartFragment.ChartFragmentListener,
    PeriodHeaderView.Listener,
    DataSourceHeaderView.Listener,
    PeriodToggleView.PeriodToggleListener,
    DataSourceToggleView.DataSourceToggleListener {

    companion object {

        private const val SCREEN_NAME = "screen-results-charts"

        /**
         * Key read in handleExtras. The panel id is forwarded to the details screen under a
         * different key.
         */
        const val EXTRA_PANEL_ID = "charts::panel::id"
    }

    private val model: ChartsViewModel by viewModels()

    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread.
     * activityViewBinding hands this same instance to the base class.
     */
    private val binding: ActivityChartsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChartsBinding.inflate(layoutInflater)
    }
    override fun activityViewBinding(): ViewBinding = binding

    private var chartPagerAdapter: ChartPagerAdapter? = null

    /**
     * Walks positions 0 through count inclusive. getTabAt returns null past the last tab, so that
     * position is skipped by the safe call. For example, with 3 pages, tabs 0, 1 and 2 get icons
     * and position 3 does nothing.
     */
    private fun setupTabIcons() {
        val adapter = binding.chartPager.adapter as ChartPagerAdapter?
        val count = adapter?.count ?: 0
        for (pos in 0..count) {
            binding.chartTabs.getTabAt(pos)?.setIcon(adapter?.getIcon(pos))
        }
    }

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var toolbarProgressBar: ProgressBar? = null

    /**
     * Stays null until handleExtras runs. Bundle.getInt yields 0 when the key is absent.
     */
    private var panelId: Int? = null

    /**
     * Holds only the latest refresh, so a new period or aspect cancels the previous one. The
     * initial load in initialiseViews is not stored here and is never cancelled this way.
     */
    private var refreshJob: Job? = null

    /**
     * Defaults are bound to both headers and toggles before the first load, so the UI and the
     * first query agree.
     */
    private var periodSelected: Period = Period.WEEK
    private var aspectSelected: String = "ALL"

    override fun handleExtras(bundle: Bundle) {
        panelId = bundle.getInt(EXTRA_PANEL_ID)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        this.toolbar = findViewById(R.id.tb_toolbar)
        this.toolbarTitle = findViewById(R.id.toolbar_title)
        this.toolbarProgressBar = findViewById(R.id.toolbar_progress_bar)

        setSupportActionBar(this.toolbar)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.apply {
            title = getString(R.string.charts_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")
        }

        toolbarTitle?.text = getString(R.string.charts_title)

        // The schedule configuration comes from the remote config string and is parsed with Gson
        // into the object the pager adapter uses to build its pages.
        val json = FirebaseRemoteConfig.getInstance().getString("test_schedule")
        val config = Gson().fromJson(json, RemoteScheduleConfiguration::class.java)

        this.chartPagerAdapter =
            ChartPagerAdapter(applicationContext, supportFragmentManager, config).also { adapter ->
                binding.chartPager.adapter = adapter
                // Keeps up to six pages on each side of the current one alive, so chart fragments
                // are not recreated while swiping.
                binding.chartPager.offscreenPageLimit = 6
            }

        // Tabs are created from the adapter here, which is why icons can only be set afterwards.
        binding.chartTabs.setupWithViewPager(binding.chartPager, true)
        setupTabIcons()

        binding.headerDataSource.bind(aspectSelected)
        binding.dataSourceToggle.bind(aspectSelected)
        binding.headerPeriod.bind(periodSelected)
        binding.periodToggleView.bind(periodSelected)

        // Runs in the activity's coroutine scope. The spinner is shown on the launching context,
        // and only initData is moved to IO.
        launch {
            toolbarProgressBar?.visibility = View.VISIBLE
            withContext(Dispatchers.IO) {
                model.initData(periodSelected, aspectSelected)
            }
        }
    }

    override fun initialiseListeners() {
        binding.headerDataSource.listener = this
        binding.dataSourceToggle.listener = this
        binding.headerPeriod.listener = this
        binding.periodToggleView.listener = this
    }

    override fun initialiseObservers() {
        model.connections.observe(this, connectionsObserver())
        model.data.observe(this, dataObserver())
    }

    /**
     * Connection types reported by the view model become extra choices in the data-source toggle.
     * A null list is passed on as null.
     */
    private fun connectionsObserver(): Observer<List<String>?> = Observer { connectionTypes ->
        binding.dataSourceToggle.addSsidItems(connectionTypes?.toList())
    }

    /**
     * The list itself is ignored. Any emission, including null, only hides the spinner.
     */
    private fun dataObserver(): Observer<List<ResultEntity>?> = Observer { _ ->
        launch {
            toolbarProgressBar?.visibility = View.INVISIBLE
        }
    }

    /**
     * The header is rebound at once, while the data refresh for the new aspect uses the current
     * period.
     */
    override fun onDataSourceChanged(aspect: String) {
        aspectSelected = aspect
        binding.headerDataSource.bind(aspect)
        refreshJob?.cancel()
        refreshJob = launch {
            toolbarProgressBar?.visibility = View.VISIBLE
            withContext(Dispatchers.IO) {
                model.refreshData(periodSelected, aspectSelected)
            }
        }
    }

    /**
     * Other states leave the toggle's visibility unchanged.
     */
    override fun onDataSourceHeaderStateChanged(state: DataSourceHeaderView.State) {
        when (state) {
            DataSourceHeaderView.State.OPEN -> binding.dataSourceToggle.visibility = View.VISIBLE
            DataSourceHeaderView.State.CLOSED -> binding.dataSourceToggle.visibility = View.GONE
            else -> {}
        }
    }

    /**
     * The adapter is told about the new period before the IO refresh, on the launching context.
     */
    override fun onPeriodChanged(period: Period) {
        periodSelected = period
        binding.headerPeriod.bind(periodSelected)
        refreshJob?.cancel()
        refreshJob = launch {
            toolbarProgressBar?.visibility = View.VISIBLE
            chartPagerAdapter?.onPeriodChanged(period)
            withContext(Dispatchers.IO) {
                model.refreshData(periodSelected, aspectSelected)
            }
        }
    }

    override fun onPeriodHeaderStateChanged(state: PeriodHeaderView.State) {
        when (state) {
            PeriodHeaderView.State.OPEN -> binding.periodToggleView.visibility = View.VISIBLE
            PeriodHeaderView.State.CLOSED -> binding.periodToggleView.visibility = View.GONE
            else -> {}
        }
    }

    /**
     * Extras use keys different from EXTRA_PANEL_ID. panelId may still be null if no extras were
     * handled.
     */
    override fun onResultItemSelected(item: ResultEntity) {
        val intent = Intent(this, ResultDetailsActivity::class.java)
        intent.putExtra("extra::panel::id", panelId)
        intent.putExtra("extra::result::id", item.id)
        startActivity(intent)
    }
}
