/*
 * Loads test definitions through the use case on the io scheduler. It pushes either the loaded
 * list or an error message resource into the delegator for the fragment to observe.
 */
package com.calvevik.one.settings.ui.testDefinitions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@HiltViewModel
class TestDefinitionsViewModel @Inject constructor(
	val delegator: TestDefinitionsDelegator,
	private val schedulers: SchedulersProvider,
	private val getTestDefinitions: GetTestDefinitionsUseCase
) : BaseViewModel() {

	/**
	 * Each call starts a new load and adds its disposable to disposables. Any failure reports one
	 * fixed string resource, and the thrown error itself is discarded.
	 */
	fun initialiseTestDefinitions() {
		getTestDefinitions()
			.applyProgressLoader(delegator)
			.subscribeOn(schedulers.io())
			.subscribe(
				{ delegator.testDefinitionsUpdated().accept(it) },
				{ delegator.errorUpdated(R.string.failed_to_get_test_definitions) }
			).let { disposables += it }
	}
}
