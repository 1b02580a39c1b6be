/*
 * Runs one scheduled round of tests as an RxJava-based WorkManager job and reports it through
 * notifications. createWork first waits for the validator's verdict. If the check passes, it runs
 * the tests, showing an in-progress notification while they run and a completion notification
 * carrying the first result id. If the check fails, it asks WorkManager to retry. Both a test
 * error and onStopped clear the notification.
 */
package com.calvevik.one.scheduler

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.scheduler.notification.NotificationStatus
import com.calvevik.one.scheduler.notification.ScheduledTestNotificationManager
import com.calvevik.one.scheduler.requestValidator.ScheduledTestValidator
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase

import timber.log.Timber

import io.reactivex.Single

class TestSchedulerWorker(
    private val context: Context,
    params: WorkerParameters,
    private val runTestsUseCase: RunTestsUseCase,
    private val testValidator: ScheduledTestValidator,
    private val notificationManager: ScheduledTestNotificationManager,
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        Timber.i("Starting work")

        return testValidator.isAbleToRun
            .flatMap { isAbleToRun ->
                when {
                    isAbleToRun -> {
                        runTestsUseCase.invoke(
                            tests = null,
                            submissionCategory = SKSubmissionCategory.CONSUMER_CROWDSOURCED,
                            scheduledTest = true,
                        )
                            .doOnSubscribe {
                                Timber.i("Running test")
                                notificationManager.startNotification(NotificationStatus.IN_PROGRESS, null)
                            }
                            .doOnComplete {
                                Timber.i("Completed test")
                            }
                            .doOnError {
                                Timber.i("Scheduled test error")
                                // Only the notification is cleaned up here; the error still
                                // propagates, so the Single from createWork fails instead of
                                // yielding a Result.
                                notificationManager.stopNotification()
                            }
                            .toList()
                            .map {
                                // The stream is collected to a list first, and the resultId of the
                                // first ResultInfoUi is taken; when none was emitted, the COMPLETE
                                // notification gets a null id.
                                val uniqueTestId = it.filterIsInstance<ResultInfoUi>()
                                    .getOrNull(0)?.resultId

                                notificationManager.startNotification(NotificationStatus.COMPLETE, uniqueTestId)

                                Result.success()
                            }
                    }
                    else -> {
                        Timber.i("Test scheduler validation failed - invoke retry")
                        // Retry makes WorkManager run the job again after its backoff delay
                        // instead of marking it failed.
                        Single.just(Result.retry())
                    }
                }
            }
    }

    override fun onStopped() {
        super.onStopped()

        // Runs when WorkManager stops the job, such as on cancellation or lost constraints, so an
        // in-progress notification does not stay behind.
        notificationManager.stopNotification()
    }

}
