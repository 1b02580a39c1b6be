/*
 * Backs the screen where the user picks a test condition. It loads the list on the io scheduler,
 * keeps it in cachedTestConditions and pushes lists, button state and errors through the
 * delegator's relays. Clicks and storing both read the cache, so they only act after
 * initialiseTestConditions has succeeded.
 */
package com.calvevik.one.speed_test.ui.testCondtions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.ui.testCondtions.adapter.TestConditionsAdapter
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi
import io.reactivex.rxkotlin.addTo

class TestConditionsViewModel(
    val delegator: TestConditionsDelegator,
    private val schedulers: SchedulersProvider,
    private val getTestConditions: GetTestConditionsUseCase,
    private val setTestConditions: SetTestConditionsUseCase,
) : BaseViewModel(),
    TestConditionsAdapter.ItemListener {

    /**
     * Holds the last list sent to the adapter. It is null until the first load succeeds and is the
     * only source for clicks, button state and saving.
     */
    private var cachedTestConditions: List<RecyclerItem>? = null

    private fun updateButtonState() {
        // This is null while nothing is cached and otherwise true when at least one condition is
        // selected. The value goes to the button relay as is.
        val hasSelectedItems = cachedTestConditions?.filterIsInstance<TestConditionUi>()?.any { it.isSelected }
        delegator.buttonEnabledUpdated().accept(hasSelectedItems)
    }

    fun initialiseTestConditions() {
        getTestConditions
            .invoke()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe({
                           cachedTestConditions = it
                           delegator.testConditionsUpdated().accept(it)
                       },
                       {
                           // The throwable is dropped; only a fixed message resource is reported,
                           // and the cache keeps its previous value.
                           delegator.errorUpdated(R.string.failed_to_get_test_conditions)
                       }
            )
            .addTo(disposables)
    }

    override fun onTestConditionClickListener(testCondition: TestConditionUi, checked: Boolean) {
        // Only one condition can be selected: clear all, then apply the clicked one
        val testConditions = cachedTestConditions?.filterIsInstance<TestConditionUi>()
            ?.map { it.copy(isSelected = false) }

        // filterIsInstance keeps only TestConditionUi items, so any other RecyclerItem kind leaves
        // the cache here. For example, with A selected, clicking B clears A and B before
        // updateItem applies B's copy. The new list is then re-sent before the button state is
        // recomputed.
        cachedTestConditions = testConditions.updateItem(
            testCondition.copy(isSelected = checked)
        ).also {
            delegator.testConditionsUpdated().accept(it)
        }
        updateButtonState()
    }

    fun storeTestConditions() {
        // Only TestConditionUi items from the cache are sent, or null if nothing was loaded. The
        // result reaches the delegator unchanged.
        setTestConditions
            .invoke(cachedTestConditions?.filterIsInstance<TestConditionUi>())
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe({
                           delegator.testConditionsSetUpdated().accept(it)
                       },
                       {
                           delegator.errorUpdated(R.string.failed_to_set_test_conditions)
                       }
            )
            .addTo(disposables)
    }
}
