/*
 * Shows the scheduler settings screen: a switch that turns the background test on or off, and a
 * list of config rows that is visible only while the switch is on. On view creation the fragment
 * sets the continue button from its arguments and builds the adapter, then asks the view model to
 * initialise the config. The delegator's loading, error, rows and enabled streams are observed on
 * the main thread and drive the views. User toggles go back through the view model's flag and
 * updateConfig. The toolbar is shown on resume and hidden on pause.
 */
package com.calvevik.one.settings.ui.schedulerConfig

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutSchedulerConfigBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
internal class SchedulerConfigFragment : Hilt_SchedulerConfigFragment<SchedulerConfigViewModel>() {
    override val layout = R.layout.layout_scheduler_config
    private val viewModel by viewModels<SchedulerConfigViewModel>()
    override val viewName = AnalyticsScreenName.SCHEDULER_INPUT

    private val binding by viewBinding(LayoutSchedulerConfigBinding::bind)
    private lateinit var configAdapter: ConfigAdapter

    /**
     * Each stream switches to the main thread because every handler touches views.
     */
    override fun subscriptions(): Array<Disposable> {
        val delegator = viewModel.delegator

        return arrayOf(
            delegator.loading().observeOn(AndroidSchedulers.mainThread()).subscribe(::handleLoading),
            delegator.error().observeOn(AndroidSchedulers.mainThread()).subscribe(::showErrorMessage),
            delegator.schedulerConfig().observeOn(AndroidSchedulers.mainThread()).subscribe { configAdapter.submitList(it) },
            delegator.schedulerEnabled().observeOn(AndroidSchedulers.mainThread()).subscribe(::initSwitch)
        )
    }

    override fun onResume() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.test_scheduler
        )
        super.onResume()
    }

    override fun onPause() {
        // Hides the toolbar when leaving, since onResume turns it back on each time.
        requireToolbar(requireToolbar = false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewByArgs()
        initAdapter()
        initClickListeners()

        // Called last, so the adapter that receives emitted rows already exists.
        viewModel.initialiseConfig()
    }

    private fun initAdapter() {
        configAdapter = ConfigAdapter(viewModel)
        with(binding.recyclerSchedulerConfig) {
            layoutManager = LinearLayoutManager(context)
            adapter = configAdapter
        }
    }

    private fun initClickListeners() {
        binding.btnContinue.setOnClickListener {
            // Marks the onboarding gate COMPLETE; the button is visible only in onboarding mode.
            setOnboardingGate(OnboardingGate.COMPLETE)
        }
    }

    /**
     * isChecked is set before the listener is attached, so on the first emission the programmatic
     * change does not call updateConfig. Each call replaces the previous listener.
     */
    private fun initSwitch(isEnabled: Boolean) {
        with(binding) {
            switchEnableBackgroundTest.isChecked = isEnabled
            recyclerSchedulerConfig.isGone = !isEnabled
            initSwitchCheckedChangedListener()
        }
    }

    private fun initSwitchCheckedChangedListener() {
        // The flag is written to the view model before updateConfig runs, so the update sees the
        // new value.
        binding.switchEnableBackgroundTest.setOnCheckedChangeListener { _, isChecked ->
            viewModel.schedulerEnabled = isChecked
            binding.recyclerSchedulerConfig.isGone = !isChecked
            viewModel.updateConfig()
        }
    }

    private fun initViewByArgs() {
        // A missing arguments bundle or key falls back to false, which hides the button.
        val isOnboarding = arguments?.getBoolean(IS_ONBOARDING) ?: false

        if (isOnboarding) {
            binding.btnContinue.isVisible = true
        } else {
            binding.btnContinue.isGone = true
        }
    }

    companion object {
        private const val IS_ONBOARDING = "is::onboarding"
    }
}
