/*
 * Shows the saved test history for one test category, read from the fragment arguments. A fetch is
 * requested through the view model on every resume. The delegator's loading, error and history
 * streams are rendered on the main thread. Tapping an item opens a results screen with the item id
 * and the same category. An empty list shows a panel whose texts and button depend on the
 * category, and the button resets stored contact-prompt flags before launching the matching
 * module.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.LayoutSpeedTestHistoryBinding
import com.calvevik.one.testHistory.ui.testHistory.adapter.TestHistoryAdapter
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class SpeedTestHistoryFragment :
    Hilt_SpeedTestHistoryFragment<SpeedTestHistoryViewModel>(),
    TestHistoryAdapter.ItemListener {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private val binding by viewBinding(LayoutSpeedTestHistoryBinding::bind)

    override val layout: Int get() = R.layout.layout_speed_test_history

    private val viewModel: SpeedTestHistoryViewModel by viewModels()

    /**
     * Kept across view recreation: initAdapter creates it only while null, so a recreated view
     * reuses this same adapter instance.
     */
    private var testHistoryAdapter: TestHistoryAdapter? = null

    /**
     * Read again from the arguments at each use, never cached; it is null when there are no
     * arguments or the stored value is not a TestCategory.
     */
    private val speedTestType: TestCategory?
        get() {
            val args = this.arguments ?: return null
            // From API 33 the typed getSerializable overload is used; older releases use the
            // untyped call with a safe cast, so a wrong type also gives null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("arg::speed::test::type", TestCategory::class.java)
            } else {
                args.getSerializable("arg::speed::test::type") as? TestCategory
            }
        }

    override fun onResume() {
        super.onResume()
        // Fetching here, not in onViewCreated, refreshes the list when the user returns from a
        // results screen or a launched module; with no category, no fetch is requested.
        speedTestType?.let { viewModel.fetchHistory(it) }
    }

    override fun onTestHistoryItemClickListener(item: TestHistoryUi) {
        // The category is passed on under the same key it was read from, so the results screen
        // receives whatever category this screen has, null included.
        screenNavigator.pushFragment(
            fragment = TestResultsFragment(),
            bundle = bundleOf(
                Pair(
                    first = "arg::test::id",
                    second = item.id
                ),
                Pair(
                    first = "arg::speed::test::type",
                    second = speedTestType
                )
            ),
            animate = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recordScreenByTestType()
        initAdapter()
    }

    /**
     * Every stream hops to the main thread because each handler touches views or view-bound state.
     */
    override fun subscriptions() = with(viewModel.delegator) {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoading),

            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),

            testHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateUi)
        )
    }

    private fun initAdapter() {
        // Registers the recycler view as an observer of the view lifecycle, not the fragment
        // lifecycle, so it follows each view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(binding.recyclerSpeedTestHistory)

        if (testHistoryAdapter == null) {
            testHistoryAdapter = TestHistoryAdapter(this)
        }

        with(binding.recyclerSpeedTestHistory) {
            // A new layout manager is created for every view, since each recycler view needs its
            // own.
            layoutManager = LinearLayoutManager(context)
            adapter = testHistoryAdapter
        }
    }

    private fun recordScreenByTestType() {
        trackScreen(
            analyticsScreenName = when (speedTestType) {
                // Any value other than SPEED_TEST, null included, is recorded under the challenge
                // screen name.
                TestCategory.SPEED_TEST -> AnalyticsScreenName.TEST_HISTORY_SPEED_TEST
                else -> AnalyticsScreenName.TEST_HISTORY_CHALLENGE
            },
            className = SpeedTestHistoryFragment::class.java.name
        )
    }

    private fun updateUi(testHistory: List<RecyclerItem>) {
        // With no category, the else branch leaves the panel's texts and click handler as they
        // were, yet the panel is still shown.
        if (testHistory.isEmpty()) {
            when (speedTestType) {
                TestCategory.SPEED_TEST -> {
                    binding.txtNoTestsTitle.text = getString(R.string.no_speed_tests_completed_title)
                    binding.txtNoTestsCopy.text = getString(R.string.no_speed_tests_copy)
                    binding.btnRunTest.run {
                        text = getString(R.string.perform_speed_test)
                        setOnClickListener {
                            // The speed test button resets two stored flags before launching,
                            // while the challenge button resets only one.
                            viewModel.resetHasSeenSpeedContactState()
                            viewModel.resetSkippedContactState()
                            launchModule(Module.SPEED_TEST)
                        }
                    }
                }
                TestCategory.CHALLENGE -> {
                    binding.txtNoTestsTitle.text =
                        getString(R.string.no_challenge_tests_completed_title)
                    binding.txtNoTestsCopy.text = getString(R.string.no_challenge_tests_copy)
                    binding.btnRunTest.run {
                        text = getString(R.string.submit_challenge_data)
                        setOnClickListener {
                            viewModel.resetHasSeenChallengeContactState()
                            launchModule(Module.CHALLENGE)
                        }
                    }
                }
                else -> {
                    // Nothing to do
                }
            }
            this.binding.layoutNoTests.visibility = View.VISIBLE
        } else {
            this.binding.layoutNoTests.visibility = View.GONE
            // The adapter is null-safe here because initAdapter in onViewCreated sets it before
            // any history can be rendered.
            testHistoryAdapter?.submitList(testHistory)
        }
    }
}
