/*
 * Shows test definitions as a list. When the view is created, the fragment first builds the
 * adapter and then asks the view model to load the definitions. Its subscriptions carry the
 * delegator's loading, error and list emissions onto the main thread and into the screen.
 */
package com.calvevik.one.settings.ui.testDefinitions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutTestDefinitionsBinding
import com.calvevik.one.settings.ui.testDefinitions.adapter.ExpandableAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class TestDefinitionsFragment : Hilt_TestDefinitionsFragment<TestDefinitionsViewModel>() {

	override val layout: Int = R.layout.layout_test_definitions
	private val viewModel: TestDefinitionsViewModel by viewModels()
	override val viewName: AnalyticsScreenName = AnalyticsScreenName.TEST_DEFINITIONS

	private lateinit var expandableAdapter: ExpandableAdapter

	private val binding: LayoutTestDefinitionsBinding by viewBinding(LayoutTestDefinitionsBinding::bind)

	override fun onStart() {
		requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.test_definitions)
		super.onStart()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// initAdapter runs first so that expandableAdapter is set before any list reaches
		// submitList. Reading the lateinit field before that would throw.
		initAdapter()
		viewModel.initialiseTestDefinitions()
	}

	/**
	 * Each stream is moved to the main thread because the view model subscribes on the io
	 * scheduler, so its results can arrive off the UI thread.
	 */
	override fun subscriptions(): Array<Disposable> {
		val delegator = viewModel.delegator
		return arrayOf(
			delegator.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { handleLoading(it) },
			delegator.error().observeOn(AndroidSchedulers.mainThread()).subscribe { showErrorMessage(it) },
			delegator.testDefinitions().observeOn(AndroidSchedulers.mainThread()).subscribe { expandableAdapter.submitList(it) }
		)
	}

	/**
	 * The layout is a plain vertical list, and each emitted list replaces the adapter's contents
	 * through submitList.
	 */
	private fun initAdapter() {
		expandableAdapter = ExpandableAdapter()
		binding.recyclerTestDefinitions.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = expandableAdapter
		}
	}
}
