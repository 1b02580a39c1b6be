/*
 * Turns off the stored scheduler configuration and keeps its other settings. It reads the
 * configuration, copies it with enabled set to false and writes it back.
 */
package com.calvevik.one.blocking.ui.domain

import com.calvevik.one.core.model.state.SchedulerConfigurationStore

import io.reactivex.Completable

class DisableSchedulerUseCase(
    private val schedulerStore: SchedulerConfigurationStore
) {

    operator fun invoke(): Completable =
        Completable.fromCallable {
            schedulerStore.putConfiguration(
                schedulerStore.getConfiguration().copy(enabled = false)
            )
        }
}
