/*
 * Runs the data cap settings screen: a global switch, a cap choice, a reset day choice and two
 * usage figures. initialiseViewModel creates the store and the model that the view setup, the
 * observer and every listener read, so it must run before them. Each edit goes to the model, which
 * posts an updated copy of the configuration. The observer then writes each posted configuration
 * back to the store. Opening or closing a header shows or hides its matching panel, and turning
 * the switch off closes both headers and disables the sections.
 */
package com.calvevik.one.datacap.presentation

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.datacap.R
import com.calvevik.one.datacap.databinding.ActivityDataCapBinding
import com.calvevik.one.datacap.factory.DataCapViewModelFactory
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView
import com.calvevik.one.datacap.presentation.view.DataCapPanelView
import com.calvevik.one.datacap.presentation.view.ResetHeaderView
import com.calvevik.one.datacap.presentation.view.ResetPanelView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@SuppressLint("Registered")
@AndroidEntryPoint
class DataCapActivity :
    Hilt_DataCapActivity(),
    DataCapHeaderView.Listener,
    DataCapPanelView.Listener,
    ResetHeaderView.Listener,
    ResetPanelView.Listener {

    /**
     * The layout is inflated on first access, without synchronisation.
     */
    private val binding: ActivityDataCapBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDataCapBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initialiseViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DataCapViewModel

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    /**
     * Seeds the model at creation and receives every configuration the model later posts.
     */
    private var dataCapStore: DataCapConfigurationStore? = null

    /**
     * Closes both headers first, then enables or disables the headers and usage views together;
     * called with the stored flag at start-up and on each switch change.
     */
    private fun bindGlobalState(active: Boolean) {
        binding.dataCapHeader.close()
        binding.resetDayHeader.close()
        binding.dataCapHeader.isEnabled = active
        binding.resetDayHeader.isEnabled = active
        binding.monthlyUsageView.isEnabled = active
        binding.totalUsageView.isEnabled = active
    }

    /**
     * The LiveData already holds the configuration from construction, so the first observation
     * writes that same configuration back once; null values are skipped.
     */
    private fun configurationObserver() = Observer<DataCapConfiguration> { configuration ->
        configuration?.let {
            dataCapStore?.putConfiguration(input = it)
        }
    }

    // BaseActivity

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseListeners() {
        // Global Data Cap switch
        binding.switchDataCap.setOnCheckedChangeListener { _, isChecked ->
            model.toggleDataCap(enabled = isChecked)
            bindGlobalState(active = isChecked)
            AnalyticsManager.permitMobileDataUsage(isChecked)
        }
        // Data Cap Header
        binding.dataCapHeader.apply {
            listener = this@DataCapActivity
        }
        // Data Cap Panel
        binding.dataCapPanel.apply {
            listener = this@DataCapActivity
        }
        // Reset Day Header
        binding.resetDayHeader.apply {
            listener = this@DataCapActivity
        }
        // Reset Day Panel
        binding.resetPanel.apply {
            listener = this@DataCapActivity
        }
    }

    override fun initialiseObservers() {
        // Tied to this activity's lifecycle, so store writes happen only while it is started.
        model.configuration.observe(this, configurationObserver())
    }

    override fun initialiseViewModel() {
        // When the store has no configuration, the model's switch reads false, and its cap and
        // reset day read null.
        dataCapStore = DataCapConfigurationStore(applicationContext)
        val factory = DataCapViewModelFactory(dataCapConfiguration = dataCapStore?.configuration)
        // After recreation the provider returns the existing model, so the factory and the
        // configuration it captured are used only on first creation.
        model = ViewModelProvider(this, factory)[DataCapViewModel::class.java]
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        val transition = LayoutTransition().also {
            // With DISAPPEARING and CHANGING off, sections animate when they appear but vanish
            // without animation.
            it.disableTransitionType(LayoutTransition.DISAPPEARING)
            it.disableTransitionType(LayoutTransition.CHANGING)
        }
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.title = getString(R.string.data_cap_title)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        toolbar?.correctFont("fonts/Roboto-Medium.ttf")
        // Skipped when nothing is stored, leaving the sections in their layout default state.
        dataCapStore?.configuration?.let { bindGlobalState(active = it.dataCapEnabled) }
        toolbarTitle?.text = getString(R.string.data_cap_title)
        binding.dataCapContainer.layoutTransition = transition
        binding.switchDataCap.isChecked = model.dataCapEnabled
        binding.dataCapHeader.bind(dataCap = model.dataCap)
        binding.dataCapPanel.bind(dataCap = model.dataCap)
        binding.resetDayHeader.bind(resetDay = model.resetDay)
        binding.resetPanel.bind(resetDay = model.resetDay)
        // Bytes are converted to megabytes and localised with argument 5; a null usage shows as an
        // empty string.
        binding.monthlyUsageView.bind(value = model.monthlyUsage?.toDouble()?.convertBytesToMegabytes()?.localised(5).orEmpty())
        binding.totalUsageView.bind(value = model.totalUsage?.toDouble()?.convertBytesToMegabytes()?.localised(5).orEmpty())
    }

    // DataCapHeaderView.Listener, DataCapPanelView.Listener

    override fun onDataCapChanged(dataCap: DataCap) {
        model.changeDataCap(cap = dataCap)
        // Only the header is rebound here with the new cap; the panel is not rebound.
        binding.dataCapHeader.bind(dataCap = dataCap)
        AnalyticsManager.dataCapChanged(getString(dataCap.labelResourceId))
    }

    override fun onDataCapHeaderStateChanged(state: DataCapHeaderView.State) {
        // OPEN shows the panel; any other state hides it.
        binding.dataCapPanel.isVisible = state == DataCapHeaderView.State.OPEN
    }

    // ResetHeaderView.Listener, ResetPanelView.Listener

    override fun onResetDaySelected(resetDay: ResetDay) {
        // Does nothing to the stored values if the model holds no configuration, because its copy
        // is null.
        model.changeResetDayOfMonth(resetDay = resetDay)
        binding.resetDayHeader.bind(resetDay = resetDay)
        AnalyticsManager.dataCapResetChanged(resetDay)
    }

    override fun onResetHeaderStateChanged(state: ResetHeaderView.State) {
        binding.resetPanel.isVisible = state == ResetHeaderView.State.OPEN
    }

    companion object {
        /**
         * Sent with the screen event in initialiseViews.
         */
        private const val SCREEN_NAME = "screen-data-cap"
    }
}
