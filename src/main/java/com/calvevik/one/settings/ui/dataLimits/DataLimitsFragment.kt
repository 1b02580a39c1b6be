/*
 * Drives the mobile data limits screen: a cap switch shows or hides a list of config rows, and a
 * continue button appears only during onboarding. User changes flow into the view model through
 * capEnabled and updateConfig, while the view model's delegator streams loading, errors, switch
 * state and list contents back, each observed on the main thread before views are touched. The
 * adapter must be assigned before any dataLimitsConfig emission is delivered, since configAdapter
 * is lateinit.
 */
package com.calvevik.one.settings.ui.dataLimits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataLimitsBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
internal class DataLimitsFragment : Hilt_DataLimitsFragment<DataLimitsViewModel>() {
  private val viewModel: DataLimitsViewModel by viewModels()
  override val layout: Int
    get() = R.layout.layout_data_limits
  private val binding: LayoutDataLimitsBinding by viewBinding(LayoutDataLimitsBinding::bind)
  private lateinit var configAdapter: ConfigAdapter
  override val viewName: AnalyticsScreenName
    get() = AnalyticsScreenName.DATA_LIMIT_INPUT

  /**
   * Drops the toolbar when the screen leaves the foreground; onResume requests it again with back
   * navigation and this screen's title.
   */
  override fun onPause() {
    requireToolbar(requireToolbar = false)
    super.onPause()
  }

  override fun onResume() {
    requireToolbar(
      requireToolbar = true,
      requireBack = true,
      toolbarTitle = R.string.mobile_data_limits
    )
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewByArgs()
    initSwitch()
    initAdapter()
    initClickListeners()
    // Runs after the switch listener is attached, so a switch state pushed back by the view model
    // also updates capEnabled and the list's visibility.
    viewModel.initialiseConfig()
  }

  private fun initAdapter() {
    configAdapter = ConfigAdapter(viewModel)
    binding.recyclerDataLimitsConfig.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = configAdapter
    }
  }

  private fun initClickListeners() {
    binding.btnContinue.setOnClickListener {
      setOnboardingGate(OnboardingGate.GATE_TWO)
    }
  }

  private fun initSwitch() {
    // Setting isChecked from the capDataUsageEnabled subscription also fires this listener when
    // the state changes, keeping capEnabled and the list's visibility in step and triggering
    // updateConfig.
    binding.switchCapMonthlyData.setOnCheckedChangeListener { _, value ->
      viewModel.capEnabled = value
      binding.recyclerDataLimitsConfig.visibility = if (value) View.VISIBLE else View.GONE
      viewModel.updateConfig()
    }
  }

  private fun initViewByArgs() {
    // Missing arguments or a missing key both yield false, which hides the continue button.
    val isOnboarding: Boolean = arguments?.getBoolean("is::onboarding") ?: false
    binding.btnContinue.visibility = if (isOnboarding) View.VISIBLE else View.GONE
  }

  override fun subscriptions(): Array<Disposable> =
    with(viewModel.delegator) {
      arrayOf(
        loading()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { handleLoading(loading = it) },
        error()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { showErrorMessage(errorRes = it) },
        capDataUsageEnabled()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { binding.switchCapMonthlyData.isChecked = it },
        dataLimitsConfig()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { configAdapter.submitList(it) },
      )
    }
}
