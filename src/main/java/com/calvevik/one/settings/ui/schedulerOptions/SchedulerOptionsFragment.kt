/*
 * Onboarding screen with two choices. Edit opens the scheduler configuration screen with an
 * onboarding flag, and accept marks the onboarding gate complete. Full-screen mode is switched on
 * in onStart and off in onPause. The edit step uses the navigator that Hilt injects.
 */
package com.calvevik.one.settings.ui.schedulerOptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutSchedulerOptionsBinding
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SchedulerOptionsFragment : Hilt_SchedulerOptionsFragment<SchedulerOptionsViewModel>() {

    /**
     * Hilt injects this when the fragment attaches, so it is set before any click handler can run.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private val binding by viewBinding(LayoutSchedulerOptionsBinding::bind)

    override val layout: Int get() = R.layout.layout_scheduler_options

    override val viewName: AnalyticsScreenName get() = AnalyticsScreenName.SCHEDULER

    /**
     * Full-screen is turned off here and back on in onStart, so it comes back when this screen
     * starts again after the pushed screen.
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

        requireNavigation(false)

        initClickListeners()
    }

    private fun initClickListeners() {
        with(binding) {
            btnEdit.setOnClickListener {
                // The pushed screen gets an is::onboarding argument set to true, marking that it
                // was opened from this flow.
                screenNavigator.pushFragment(
                    SchedulerConfigFragment(),
                    bundleOf("is::onboarding" to true)
                )
            }
            btnAccept.setOnClickListener {
                // No schedule setting is changed here; only the onboarding gate is set to
                // COMPLETE.
                setOnboardingGate(OnboardingGate.COMPLETE)
            }
        }
    }
}
