/*
 * Shows the challenge test info screen. Once the view is created it asks its view model to record
 * that the info was seen, and it launches the challenge module when the start button is tapped. It
 * asks for a toolbar with back navigation and the fcc_challenge title in onStart, and withdraws
 * that request in onStop.
 */
package com.calvevik.one.speed_test.ui.challengeInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutChallengeTestInfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The FCC Challenge test info screen
 */
@AndroidEntryPoint
class ChallengeTestInfoFragment :
    Hilt_ChallengeTestInfoFragment<ChallengeTestInfoViewModel>(
    ) {
    private val binding: LayoutChallengeTestInfoBinding by viewBinding(LayoutChallengeTestInfoBinding::bind)

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment remains.
     */
    private val viewModel: ChallengeTestInfoViewModel by viewModels()

    override val viewName = AnalyticsScreenName.CHALLENGE_TEST_INFO

    override val layout: Int get() = R.layout.layout_challenge_test_info

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.fcc_challenge)
        super.onStart()
    }

    override fun onStop() {
        requireToolbar(requireToolbar = false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, before any tap, so opening the screen is enough to
        // mark the info as seen; recreating the view writes true again.
        viewModel.setHasSeenInfo()
        initClickListeners()
    }

    private fun initClickListeners() {
        // The binding is used here because the view exists only from onViewCreated onward.
        binding.run {
            // launch test
            btnStart.setOnClickListener {
                launchModule(Module.CHALLENGE)
            }
        }
    }
}
