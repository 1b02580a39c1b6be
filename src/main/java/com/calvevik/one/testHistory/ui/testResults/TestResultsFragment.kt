/*
 * Shows one stored test result as rows in a RecyclerView. On view creation it sets up the list
 * adapter and, when a test id argument is present, asks TestResultsViewModel to load that result.
 * subscriptions then moves loading state, errors and the result rows from the view model's
 * delegator onto the main thread. The category argument only chooses the analytics screen name.
 */
package com.calvevik.one.testHistory.ui.testResults

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.core.view.adapter.test.TestAdapter
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.LayoutTestResultsBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.TestHistoryArgs.ARG_SPEED_TEST_TYPE
import com.calvevik.one.testHistory.ui.testHistory.domain.TestHistoryArgs.ARG_TEST_ID
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class TestResultsFragment : Hilt_TestResultsFragment<TestResultsViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel: TestResultsViewModel by viewModels()

    private val binding by viewBinding(LayoutTestResultsBinding::bind)

    override val layout: Int
        get() = R.layout.layout_test_results

    private var testAdapter: TestAdapter? = null

    /**
     * Summary id of the result to show. A missing id leaves the list empty.
     */
    private val testId: String?
        get() = arguments?.getString(ARG_TEST_ID)

    private val speedTestType: TestCategory?
        get() {
            val args = this.arguments ?: return null
            // API 33 adds the type-checked getSerializable; older versions use the deprecated
            // overload with a safe cast, so a value of another type yields null instead of
            // throwing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_SPEED_TEST_TYPE, TestCategory::class.java)
            } else {
                args.getSerializable(ARG_SPEED_TEST_TYPE) as? TestCategory
            }
        }

    /**
     * Results opened without a category (from a scheduled test notification) are speed tests.
     */
    override val viewName: AnalyticsScreenName
        get() = when (speedTestType) {
            TestCategory.CHALLENGE -> AnalyticsScreenName.TEST_RESULT_CHALLENGE
            else -> AnalyticsScreenName.TEST_RESULT_SPEED_TEST
        }

    override fun onStart() {
        requireToolbar(true, true, R.string.result_details_title)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        testId?.let { viewModel.initialiseResult(it) }
    }

    override fun subscriptions(): Array<Disposable> {
        val delegator = viewModel.delegator
        // The results stream is a Single, so each subscription receives at most one list;
        // testAdapter?. skips the submit if the adapter is null.
        return arrayOf(
            delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },

            delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },

            delegator.testResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { results -> testAdapter?.submitList(results) }
        )
    }

    private fun initAdapter() {
        // The RecyclerView is added as an observer of the view lifecycle, and this runs again for
        // each new view.
        viewLifecycleOwner.lifecycle.addObserver(binding.recyclerTestsResult)

        // One adapter is kept for the fragment and set on each new RecyclerView.
        if (testAdapter == null) {
            testAdapter = TestAdapter()
        }

        with(binding.recyclerTestsResult) {
            // Each new RecyclerView needs its own layout manager, since one layout manager cannot
            // be attached to two RecyclerViews.
            layoutManager = LinearLayoutManager(context)
            adapter = testAdapter
        }
    }
}
