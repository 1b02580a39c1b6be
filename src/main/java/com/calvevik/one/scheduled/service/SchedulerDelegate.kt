/*
 * Keeps a WorkManager and the scheduler's collaborators in a singleton and turns a
 * ScheduledConfiguration into one unique periodic background test job. The invoke operator must
 * run first to fill the lateinit fields that schedule and cancel read. schedule gets an initial
 * delay in seconds, derives the period, initial delay and backoff in minutes, builds constraints
 * from the configuration and replaces any job under the same name.
 */
package com.calvevik.one.scheduled.service

import android.content.Context
import android.os.Build

import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType

import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.scheduled.ISchedulerRemoteConfigRepository
import com.calvevik.one.scheduled.SchedulerInitUseCase
import com.calvevik.one.scheduled.model.IScheduledTestState

import java.util.concurrent.TimeUnit

object SchedulerDelegate {

    private val TAG = SchedulerDelegate::class.java.simpleName

    /**
     * Set only by invoke; reading any of them before invoke has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: WorkManager
    private lateinit var schedulerInit: SchedulerInitUseCase
    private lateinit var remoteConfigRepository: ISchedulerRemoteConfigRepository

    /**
     * Returns the same singleton, so a second call overwrites the dependencies that later schedule
     * and cancel calls use.
     */
    operator fun invoke(
        manager: WorkManager,
        applicationContext: Context,
        remoteConfigRepository: ISchedulerRemoteConfigRepository =
            ISchedulerRemoteConfigRepository.instance(),
        schedulerInit: SchedulerInitUseCase =
            SchedulerInitUseCase(
                remoteConfigRepository,
                IScheduledTestState.newInstance(
                    applicationContext
                )
            )
    ): SchedulerDelegate {
        SchedulerDelegate.manager = manager
        SchedulerDelegate.schedulerInit = schedulerInit
        SchedulerDelegate.remoteConfigRepository = remoteConfigRepository
        return this
    }

    fun cancel() {
        // Cancels every job known to this WorkManager, not only the one enqueued by schedule.
        manager.cancelAllWork()
    }

    /**
     * Returns the initial delay in seconds from schedulerInit; when it is null nothing is enqueued
     * and any existing job is left as it was.
     */
    fun schedule(scheduledConfiguration: ScheduledConfiguration): Long? {
        var intervalInMinutes: Long? = null

        val initialDelay = schedulerInit.execute()

        initialDelay?.let {
            val scheduleTimeMinutes = scheduledConfiguration.frequency
                ?.let { frequencyMillis -> TimeUnit.MILLISECONDS.toMinutes(frequencyMillis.toLong()) }

            // The conversion truncates. For example, 5400 seconds gives 90 minutes, so the initial
            // delay and backoff become min(60, 90) = 60, and without a frequency the period is 90.
            // By contrast, 45 seconds gives 0.
            intervalInMinutes = TimeUnit.SECONDS.toMinutes(initialDelay)

            // Initial delay and backoff are capped at one hour.
            val retryIntervalMinutes = TIME_PRODUCTION.coerceAtMost(intervalInMinutes!!)

            // A configured frequency takes precedence over the interval derived from the initial delay.
            val request = PeriodicWorkRequest.Builder(
                ScheduledTestWorker::class.java,
                scheduleTimeMinutes ?: intervalInMinutes!!,
                TimeUnit.MINUTES
            )
                .addTag(BACKGROUND_JOB_TAG)
                .setConstraints(scheduledConfiguration.constraints())
                .setInitialDelay(retryIntervalMinutes, TimeUnit.MINUTES)
                .apply {
                    // WorkManager rejects backoff criteria on work that requires device idle, so
                    // backoff is set only when idle is not required.
                    if (!scheduledConfiguration.waitForIdle) {
                        setBackoffCriteria(BackoffPolicy.EXPONENTIAL, retryIntervalMinutes, TimeUnit.MINUTES)
                    }
                }
                .build()

            // Drops finished work records, then REPLACE cancels any job already under this unique
            // name before installing the new request.
            manager.pruneWork()
            manager.enqueueUniquePeriodicWork(BACKGROUND_JOB_TAG, ExistingPeriodicWorkPolicy.REPLACE, request)
        }

        StringBuilder()
            .append("Background Test - Scheduled[")
            .append("~$initialDelay seconds]")

        return initialDelay
    }

    private fun ScheduledConfiguration.constraints(): Constraints =
        Constraints.Builder()
            .apply {
                // Wi-Fi only takes precedence. Otherwise, allowing roaming accepts any connection,
                // and forbidding it requires a non-roaming one.
                if (wifiOnly) {
                    setRequiredNetworkType(NetworkType.UNMETERED)
                } else {
                    setRequiredNetworkType(if (allowRoaming) NetworkType.CONNECTED else NetworkType.NOT_ROAMING)
                }
            }
            .setRequiresCharging(waitForCharge)
            .apply {
                // setRequiresDeviceIdle exists only from API 23, so below that waitForIdle does
                // not affect the constraints.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setRequiresDeviceIdle(waitForIdle)
                }
            }
            .setRequiresBatteryNotLow(true)
            .build()

    private const val BACKGROUND_JOB_TAG = "sk::background::test::executor"
    private const val TIME_PRODUCTION = 60L
    private const val TIME_DEBUG = 1L
}
