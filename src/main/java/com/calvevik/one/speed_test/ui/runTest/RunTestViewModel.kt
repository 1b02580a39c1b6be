/*
 * Drives the speed-test screen. It loads the test list, validates before running, runs the tests
 * and merges each result back into the list, and it handles data-limit, result and quit requests.
 * Every outcome goes out through the delegator's relays, and failures become string-resource
 * errors through errorUpdated. initialiseTests must succeed before startTests does anything,
 * because both rely on cachedTests. Every subscription is kept in the disposables inherited from
 * BaseViewModel.
 */
package com.calvevik.one.speed_test.ui.runTest

import androidx.appcompat.app.AlertDialog
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import timber.log.Timber

internal class RunTestViewModel(
    val delegator: RunTestDelegator,
    private val schedulers: SchedulersProvider,
    private val getTests: GetTestsUseCase,
    private val runTests: RunTestsUseCase,
    private val quitTests: QuitTestsUseCase,
    private val runTestValidation: RunTestsValidatorUseCase,
    private val getDataLimit: GetDataLimitUseCase,
    private val connectionManager: ConnectionManager
) : BaseViewModel() {

    /**
     * Holds the latest test list. It stays null until initialiseTests succeeds, and it is replaced
     * with an updated list after each run result.
     */
    private var cachedTests: List<RecyclerItem>? = null
    var selectedBottomNavItem: Int? = null

    /**
     * Kept in step with testRunningUpdated by startTests, and also cleared once quitting succeeds.
     */
    var testsRunning = false
    var testsComplete = false

    var quitTestDialog: AlertDialog? = null

    fun disableWifi() {
        connectionManager.disableWifi()
    }

    fun initialiseTests() {
        getTests()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({
                cachedTests = it
                delegator.testsUpdated().accept(it)
            }, {
                delegator.errorUpdated(R.string.failed_to_get_tests)
            }).let { disposables.add(it) }
    }

    fun beginTestSequence(submissionCategory: SKSubmissionCategory) {
        runTestValidation.invoke(submissionCategory)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({ validationEvent ->
                if (validationEvent.reason == TestValidation.SUCCESS) {
                    startTests(submissionCategory)
                } else {
                    delegator.testValidationUpdated().accept(validationEvent)
                }
            }, {
                delegator.errorUpdated(R.string.failed_to_run_tests)
            }).let { disposables.add(it) }
    }

    internal fun startTests(submissionCategory: SKSubmissionCategory) {
        // Does nothing if the list has not been loaded yet, so no run starts and no running flag
        // is emitted.
        cachedTests?.let { tests ->
            runTests(tests, submissionCategory, false)
                .doOnSubscribe {
                    delegator.testRunningUpdated().accept(true)
                    testsRunning = true
                }
                .doFinally {
                    delegator.testRunningUpdated().accept(false)
                    testsRunning = false
                }
                .subscribeOn(schedulers.io())
                .subscribe({
                    // Each emitted result marks the run complete, merges that result into the
                    // cached list via updateItem, and then republishes the whole list to the
                    // screen.
                    testsComplete = true
                    cachedTests = cachedTests.updateItem(it)
                    delegator.testsUpdated().accept(cachedTests)
                }, {
                    delegator.errorUpdated(R.string.failed_to_run_tests)
                }).let { disposables.add(it) }
        }
    }

    fun displayDataLimitsDialog() {
        // Loads the data-limit info and hands it to the screen. On error it shows the same
        // failed_to_run_tests message as a failed run.
        getDataLimit()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({
                delegator.dataLimitsUpdated().accept(it)
            }, {
                delegator.errorUpdated(R.string.failed_to_run_tests)
            }).let { disposables.add(it) }
    }

    fun fetchTestResult() {
        // Takes the first ResultInfoUi among the cached items and forwards it to the screen.
        val result = (cachedTests?.filterIsInstance<ResultInfoUi>())?.get(0)
        delegator.resultInfoUpdated().accept(result)
    }

    fun cancelTests() {
        quitTests()
            .subscribeOn(schedulers.io())
            .subscribe({
                // The flag is cleared only when quitting succeeds. A failure is only logged, and
                // nothing is sent to the screen.
                testsRunning = false
                delegator.quitTestsUpdated().accept(it)
            }, {
                Timber.e(it)
            }).let { disposables.add(it) }
    }
}
