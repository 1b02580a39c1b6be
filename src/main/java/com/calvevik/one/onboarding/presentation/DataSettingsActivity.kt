/*
 * Onboarding screen for mobile data limits, where the user switches the data cap on or off and
 * picks a cap and a monthly reset day. Each choice goes to a DataCapViewModel seeded from the
 * stored configuration. Every configuration the model emits is written back to the store. Header
 * views open and close their panels through listener callbacks. Back returns to
 * OnboardingDataSettingsActivity, while Done marks onboarding as seen and finishes. Because model
 * is lateinit, initialiseViewModel has to run before any hook or callback that reads it.
 */
package com.calvevik.one.onboarding.presentation

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.datacap.factory.DataCapViewModelFactory
import com.calvevik.one.datacap.presentation.DataCapViewModel
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView
import com.calvevik.one.datacap.presentation.view.DataCapPanelView
import com.calvevik.one.datacap.presentation.view.ResetHeaderView
import com.calvevik.one.datacap.presentation.view.ResetPanelView
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.ActivityDataCapSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataSettingsActivity :
    Hilt_DataSettingsActivity(),
    DataCapHeaderView.Listener,
    DataCapPanelView.Listener,
    ResetHeaderView.Listener,
    ResetPanelView.Listener {

    /**
     * Assigned in initialiseViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DataCapViewModel

    /**
     * Created once, on first access, and also handed to the base class through
     * activityViewBinding; LazyThreadSafetyMode.NONE skips synchronisation, so it is meant to be
     * touched only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDataCapSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Set in initialiseViewModel; while it is still null, the observer drops updates.
     */
    private var dataCapStore: DataCapConfigurationStore? = null

    /**
     * Saves each non-null configuration the model emits, so changes made on this screen are stored
     * as they happen.
     */
    private fun configurationObserver(): Observer<DataCapConfiguration> {
        return Observer {
            it?.also {
                dataCapStore?.putConfiguration(it)
            }
        }
    }

    override fun activityViewBinding(): ViewBinding? = binding

    override fun initialiseListeners() {
        // Toggling updates the model, closes both headers and enables or disables them to match,
        // then reports the choice to analytics.
        binding.dataCapToggle.setOnCheckedChangeListener { _, isChecked ->
            model.toggleDataCap(isChecked)
            bindGlobalState(isChecked)
            AnalyticsManager.permitMobileDataUsage(isChecked)
        }
        // Back does not just pop this screen; it starts the previous onboarding step again and
        // finishes this one.
        binding.backButton.setOnClickListener {
            val intent = Intent(this, OnboardingDataSettingsActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Only Done records onboarding as seen; leaving by either back path does not.
        binding.doneButton.setOnClickListener {
            val store = OnboardingConfigurationStore(applicationContext)
            store.putOnboardingSeen(true)
            finish()
        }

        binding.apply {
            dataCapHeader.listener = this@DataSettingsActivity
            dataCapPanel.listener = this@DataSettingsActivity
            resetDayHeader.listener = this@DataSettingsActivity
            resetPanel.listener = this@DataSettingsActivity
        }
    }

    override fun initialiseObservers() {
        model.configuration.observe(this, configurationObserver())
    }

    /**
     * Creates the store first and keeps it for the observer. The factory seeds a new ViewModel
     * with the stored configuration, but a ViewModel the provider already holds for this activity
     * is returned as is.
     */
    override fun initialiseViewModel() {
        val store = DataCapConfigurationStore(applicationContext).also {
            dataCapStore = it
        }
        val current = store.configuration
        val factory = DataCapViewModelFactory(current)
        model = ViewModelProvider(this, factory)[DataCapViewModel::class.java]
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.dataSettingsToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val toolbar = binding.dataSettingsToolbar
        toolbar.title = getString(R.string.mobile_data_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.company))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.correctFont("fonts/Roboto-Bold.ttf")

        // Animates views appearing and changing but not views being removed, so a closing panel
        // vanishes at once.
        val transitions = LayoutTransition()
        transitions.disableTransitionType(LayoutTransition.DISAPPEARING)
        transitions.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        binding.transitionContainer.layoutTransition = transitions

        // Headers and panels start from the model's current cap and reset day.
        binding.apply {
            dataCapHeader.bind(model.dataCap)
            dataCapPanel.bind(model.dataCap)
            resetDayHeader.bind(model.resetDay)
            resetPanel.bind(model.resetDay)
        }

        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        // If a toggle listener is attached and the state changes, this fires it, which closes the
        // headers and enables or disables them.
        binding.dataCapToggle.setChecked(model.dataCapEnabled)
    }

    /**
     * After the default handling, this restarts OnboardingDataSettingsActivity and finishes, like
     * the back button; the toolbar's navigation icon also ends up here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, OnboardingDataSettingsActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Stores the new cap in the model, refreshes the header's label, and logs the cap's label text
     * rather than the object.
     */
    override fun onDataCapChanged(dataCap: DataCap) {
        model.changeDataCap(dataCap)
        binding.dataCapHeader.bind(dataCap)
        AnalyticsManager.dataCapChanged(getString(dataCap.labelResourceId))
    }

    /**
     * The panel shows only while the header is OPEN; any other state hides it.
     */
    override fun onDataCapHeaderStateChanged(state: DataCapHeaderView.State) {
        binding.dataCapPanel.isVisible = (state == DataCapHeaderView.State.OPEN)
    }

    override fun onResetDaySelected(resetDay: ResetDay) {
        model.changeResetDayOfMonth(resetDay)
        binding.resetDayHeader.bind(resetDay)
        AnalyticsManager.dataCapResetChanged(resetDay)
    }

    /**
     * Same rule as the data cap panel: visible only in the OPEN state.
     */
    override fun onResetHeaderStateChanged(state: ResetHeaderView.State) {
        binding.resetPanel.isVisible = (state == ResetHeaderView.State.OPEN)
    }

    /**
     * Collapses both headers before changing whether they accept input, so switching the cap off
     * never leaves one open.
     */
    private fun bindGlobalState(enableUi: Boolean) {
        binding.dataCapHeader.close()
        binding.resetDayHeader.close()
        binding.dataCapHeader.setEnabled(enableUi)
        binding.resetDayHeader.setEnabled(enableUi)
    }

    companion object {
        /**
         * Screen name sent to analytics from initialiseViews.
         */
        private const val SCREEN_NAME = "screen-onboarding-data-cap"
    }
}
