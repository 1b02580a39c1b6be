/*
 * Shows the test conditions in a recycler list above a continue button and drives both from the
 * view model's delegator streams. onViewCreated builds the adapter, which sends row events to the
 * view model, wires the button to store the conditions and then asks the view model to initialise
 * them. subscriptions() returns the streams that render loading, errors, the list and the button
 * state on the main thread. When the delegator reports the conditions as set, the screen pushes
 * the run-test screen with a consumer-challenge submission category.
 */
package com.calvevik.one.speed_test.ui.testCondtions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutTestConditionsBinding
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.speed_test.ui.testCondtions.adapter.TestConditionsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class TestConditionsFragment : Hilt_TestConditionsFragment<TestConditionsViewModel>() {
    override val viewName: AnalyticsScreenName = AnalyticsScreenName.TEST_CONDITIONS_2
    override val layout: Int = R.layout.layout_test_conditions
    private val viewModel by viewModels<TestConditionsViewModel>()

    private val binding by viewBinding { view -> LayoutTestConditionsBinding.bind(view) }

    /**
     * Must be assigned before navigateToRunTest runs, or reading this lateinit throws.
     */
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var testConditionsAdapter: TestConditionsAdapter

    /** Screen Extension **/
    override fun onStart() {
        // Shows the toolbar with a back control and the test-conditions title before the base
        // class's onStart runs.
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.test_conditions)
        super.onStart()
    }

    override fun onStop() {
        // Hides the toolbar again when the screen stops, undoing the onStart setting.
        requireToolbar(requireToolbar = false)
        super.onStop()
    }

    /** View Initialisation **/
    private fun initAdapter() {
        // The view model is the item listener, so row interactions go straight to it rather than
        // through the fragment.
        testConditionsAdapter = TestConditionsAdapter(itemListener = viewModel)
        with(binding.recyclerTestConditions) {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, each resubmitted list redraws its rows without change
            // animations.
            itemAnimator = null
            adapter = testConditionsAdapter
        }
    }

    private fun initClickListeners() {
        with(binding) {
            btnContinue.setOnClickListener {
                viewModel.storeTestConditions()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter has to exist before any list reaches the testConditions subscriber, because
        // submitList on an unassigned lateinit throws.
        initAdapter()
        initClickListeners()

        // Initialisation is requested only after the adapter and the click listener are in place.
        viewModel.initialiseTestConditions()
    }

    override fun subscriptions(): Array<Disposable?> {
        // Every stream is moved to the main thread because each subscriber touches views or the
        // navigator.
        val delegator = viewModel.delegator
        return arrayOf(
                // on loading,
                // observe on main and call handleLoading
                delegator.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::handleLoading),
                // on error,
                // observe on main and call showErrorMessage
                delegator.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::showErrorMessage),
                // on test-conditions update,
                // observe on main and submit update to recycler adapter.
                delegator.testConditions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { testConditionsAdapter.submitList(it) },
                // on show button state,
                // observe on main and set button state to delegator value.
                delegator.buttonEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.btnContinue.isEnabled = it },
                // on set test-conditions value,
                // observe on main and navigate onward to run test screen
                delegator.testConditionsSet()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { navigateToRunTest() },
        )
    }

    /**
     * Each conditions-set event pushes a new RunTestFragment, so two events push it twice; the
     * category travels under the key submission::category.
     */
    private fun navigateToRunTest() {
        screenNavigator.pushFragment(
                fragment = RunTestFragment(),
                bundle = bundleOf("submission::category" to SKSubmissionCategory.CONSUMER_CHALLENGE),
                animate = true
        )
    }
}
