/*
 * Shows a screen with two confirmation checkboxes and a continue button that opens the test
 * conditions screen through the injected navigator. Each checkbox writes its state into the view
 * model and then re-checks whether the button should be enabled. The toolbar is requested in
 * onStart and released in onStop.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutTestConditionsCertificationBinding
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TestConditionsCertificationFragment : Hilt_TestConditionsCertificationFragment<TestConditionsCertificationViewModel>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * viewModels() scopes the view model to this fragment, so the two confirmation flags persist
     * across view recreation for as long as the fragment does.
     */
    private val viewModel: TestConditionsCertificationViewModel by viewModels()

    private val binding: LayoutTestConditionsCertificationBinding by viewBinding(LayoutTestConditionsCertificationBinding::bind)

    override val layout: Int
        get() = R.layout.layout_test_conditions_certification

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.TEST_CONDITIONS_1

    override fun onStart() {
        // Requests the toolbar with this screen's title before the base class starts; onStop
        // passes false to release it.
        requireToolbar(true, true, R.string.test_conditions_certification)
        super.onStart()
    }

    override fun onStop() {
        requireToolbar(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initConfirmCheckboxes()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnContinue.setOnClickListener {
            screenNavigator.pushFragment(TestConditionsFragment(), animate = true)
        }
    }

    private fun initConfirmCheckboxes() {
        with(binding) {
            cbAuthedUser.setOnCheckedChangeListener { _, isChecked ->
                viewModel.authedUserConfirmed = isChecked
                // The flag is stored before updateButtonState reads it, so the button reflects the
                // tick that was just made.
                updateButtonState()
            }
            cbConfirmCellularData.setOnCheckedChangeListener { _, isChecked ->
                viewModel.cellularDataConfirmed = isChecked
                // Same order as above: store the flag first, then recompute the button.
                updateButtonState()
            }
        }
    }

    // Continue is only enabled once both confirmations are checked
    private fun updateButtonState() {
        binding.btnContinue.isEnabled = viewModel.cellularDataConfirmed && viewModel.authedUserConfirmed
    }
}
