/*
 * Schedules the recurring scheduled-test job with WorkManager under one unique name, deriving its
 * period and constraints from the stored scheduler configuration. submitWorkRequest prunes
 * finished work and enqueues a fresh PeriodicWorkRequest with REPLACE, so resubmitting applies a
 * changed configuration; cancelWorkRequest removes the job by the same name.
 */
package com.calvevik.one.scheduler.requestBuilder

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency
import com.calvevik.one.scheduler.TestSchedulerWorker
import java.util.concurrent.TimeUnit

internal class ScheduledTestWorkRequestBuilderImpl(
    private val store: SchedulerConfigurationStore,
    private val context: Context
) : ScheduledTestWorkRequestBuilder {

    private fun buildConstraints(): Constraints {
        val configuration = store.getConfiguration()

        return Constraints.Builder().apply {
            // UNMETERED accepts any unmetered network, not strictly Wi-Fi.
            setRequiredNetworkType(if (configuration.wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED)
            setRequiresCharging(configuration.waitForCharge)

            // The idle constraint needs API 23, so on older devices waitForIdle is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setRequiresDeviceIdle(configuration.waitForIdle)
            }
        }.build()
    }

    private fun createWorkRequest(): PeriodicWorkRequest {
        val configuration = store.getConfiguration()
        // frequency is read as milliseconds; when unset it falls back to the 24-hour enum value.
        val frequency = configuration.frequency ?: SchedulerFrequency.FREQUENCY_24_HOURS.value
        val constraints = buildConstraints()

        return PeriodicWorkRequest
            .Builder(
                TestSchedulerWorker::class.java,
                frequency,
                TimeUnit.MILLISECONDS
            )
            .setInitialDelay(DELAY_MINUTES_PRODUCTION, TimeUnit.MINUTES)
            .addTag("ScheduledTestWorker")
            .setConstraints(constraints)
            .apply {
                // WorkManager rejects backoff criteria on idle-constrained requests, so backoff is
                // set only when waitForIdle is off; retries then wait 60, 120, 240 minutes and so
                // on.
                if (!configuration.waitForIdle) {
                    setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        DELAY_MINUTES_PRODUCTION,
                        TimeUnit.MINUTES
                    )
                }
            }
            .build()
    }

    private fun getWorkManager(): WorkManager {
        return WorkManager.getInstance(context)
    }

    override fun cancelWorkRequest() {
        getWorkManager().cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    override fun submitWorkRequest() {
        getWorkManager().run {
            // Clears finished work records before the unique work is replaced.
            pruneWork()

            enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                createWorkRequest()
            )
        }
    }

    companion object {
        private const val DELAY_MINUTES_DEBUG = 1L
        private const val DELAY_MINUTES_PRODUCTION = 60L
        private const val UNIQUE_WORK_NAME = "Scheduled::Tests"
    }
}
