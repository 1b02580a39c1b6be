/*
 * Shows the speed test info screen. When its view is created, it records through the view model
 * that the info was seen, then wires Start to open the speed test module and the privacy policy
 * text to open the privacy policy module. The toolbar is requested with the speed_test string
 * while started and released on stop.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutSpeedTestInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedTestInfoFragment : Hilt_SpeedTestInfoFragment<SpeedTestInfoViewModel>() {

    override val layout: Int get() = R.layout.layout_speed_test_info

    private val viewModel: SpeedTestInfoViewModel by viewModels()

    override val viewName: AnalyticsScreenName get() = AnalyticsScreenName.SPEED_TEST_INFO

    private val binding: LayoutSpeedTestInfoBinding by viewBinding(LayoutSpeedTestInfoBinding::bind)

    override fun onStart() {
        requireToolbar(true, true, R.string.speed_test)
        super.onStart()
    }

    override fun onStop() {
        requireToolbar(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs as soon as the view exists, so opening this screen counts as having seen the
        // info whether or not Start is tapped.
        viewModel.setHasSeenInfo()
        initClickListeners()
    }

    private fun initClickListeners() {
        with(binding) {
            btnStart.setOnClickListener {
                launchModule(Module.SPEED_TEST)
            }
            txtPrivacyPolicy.setOnClickListener {
                launchModule(Module.PRIVACY_POLICY)
            }
        }
    }
}
