/*
 * Shows an onboarding screen that offers to keep a 1 GB data limit or to open the full data limits
 * screen. A keep-limit tap calls the view model, and the result comes back through the delegator's
 * loading, error and data-limit streams. A successful update sets the onboarding gate to gate two.
 * The screen switches to full-screen in onStart and leaves it in onPause.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataLimitOptionsBinding
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class DataLimitOptionsFragment : Hilt_DataLimitOptionsFragment<DataLimitOptionsViewModel>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private val viewModel: DataLimitOptionsViewModel by viewModels()

    override val layout: Int
        get() = R.layout.layout_data_limit_options
    private val binding: LayoutDataLimitOptionsBinding by viewBinding(LayoutDataLimitOptionsBinding::bind)

    /**
     * Each stream is moved to the main thread because the view model subscribes its work on the IO
     * scheduler and UI updates must run on the main thread.
     */
    override fun subscriptions(): Array<Disposable> = with(viewModel.delegator) {
        return@with arrayOf(
            loading().observeOn(AndroidSchedulers.mainThread()).subscribe(::handleLoading),
            error().observeOn(AndroidSchedulers.mainThread()).subscribe(::showErrorMessage),
            dataLimitsSet().observeOn(AndroidSchedulers.mainThread()).subscribe {
                setOnboardingGate(OnboardingGate.GATE_TWO)
            }
        )
    }

    override val viewName: AnalyticsScreenName? get() = AnalyticsScreenName.DATA_LIMIT

    /**
     * Full-screen is turned off before the base pause handling runs.
     */
    override fun onPause() {
        setFullScreen(false)
        super.onPause()
    }

    override fun onStart() {
        setFullScreen(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is turned off for this screen before the click listeners are set.
        requireNavigation(false)
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnChangeDataLimits.setOnClickListener {
            // Pushes the full limits screen with the "is::onboarding" flag set to true in its
            // arguments.
            screenNavigator.pushFragment(
                DataLimitsFragment(),
                bundleOf("is::onboarding" to true)
            )
        }
        binding.btnKeepLimit.setOnClickListener {
            // No result is handled here; success or failure arrives later through dataLimitsSet or
            // error in subscriptions.
            viewModel.setDataLimitTo1Gb()
        }
    }
}
