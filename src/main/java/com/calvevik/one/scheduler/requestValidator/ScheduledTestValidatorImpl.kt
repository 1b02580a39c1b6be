/*
 * Decides whether a scheduled test may run by chaining three checks in one Single: fine-location
 * permission, the scheduler enabled flag and the monthly data cap. Each step short-circuits to
 * false, so later stores are read only when earlier checks pass. Any error in the chain is logged
 * and still reaches the subscriber.
 */
package com.calvevik.one.scheduler.requestValidator

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import io.reactivex.Single
import timber.log.Timber

internal class ScheduledTestValidatorImpl(
    private val context: Context,
    private val schedulerStore: SchedulerConfigurationStore,
    private val dataCapStore: DataCapConfigurationStore
) : ScheduledTestValidator {

    /**
     * A new chain is built on each access, so every subscription re-reads the permission and both
     * stores.
     */
    override val isAbleToRun: Single<Boolean>
        get() = runChecklist().doOnError { Timber.e(it) }

    /**
     * Only fine location counts; a coarse-only grant yields false.
     */
    private fun hasLocationPermissionCheck(): Single<Boolean> {
        return Single.fromCallable {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun schedulerEnabledCheck(): Single<Boolean> {
        return Single
            .fromCallable { schedulerStore.getConfiguration() }
            .flatMap {
                if (it.enabled) {
                    dataLimitCheck()
                } else {
                    Single.just(false)
                }
            }
    }

    private fun dataLimitCheck(): Single<Boolean> {
        return Single
            .fromCallable { dataCapStore.configuration }
            .flatMap {
                if (it.dataCapEnabled) {
                    // Reaching the cap blocks the run: usage 500 with cap 500 gives false, while
                    // 499 gives true.
                    if (it.dataCapMonthlyUsage >= it.dataCapValue) {
                        Single.just(false)
                    } else {
                        Single.just(true)
                    }
                } else {
                    Single.just(true)
                }
            }
    }

    private fun runChecklist(): Single<Boolean> {
        return hasLocationPermissionCheck().flatMap {
            if (it) {
                schedulerEnabledCheck()
            } else {
                Single.just(false)
            }
        }
    }
}
