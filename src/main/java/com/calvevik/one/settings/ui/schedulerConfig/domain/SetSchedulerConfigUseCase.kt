/*
 * Saves settings by reading the currently stored configuration and applying the enabled flag and
 * row values to it with toUpdatedConfig. It then writes the result back and emits an update event.
 * Every step runs at subscription time, and an exception in the read, the merge or the write fails
 * the returned Single.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.settings.ui.schedulerConfig.domain.mapper.toUpdatedConfig
import com.calvevik.one.settings.ui.schedulerConfig.domain.model.SchedulerConfigUpdatedEvent

import io.reactivex.Single

internal class SetSchedulerConfigUseCase(private val store: SchedulerConfigurationStore) {

    operator fun invoke(
        schedulerEnabled: Boolean,
        configItems: List<RecyclerItem>
    ): Single<SchedulerConfigUpdatedEvent> {
        // Starting from the stored configuration means the rows are applied on top of the saved
        // state instead of building a new configuration from nothing.
        return Single
            .fromCallable { store.getConfiguration() }
            .map { cachedConfig ->
                cachedConfig.toUpdatedConfig(schedulerEnabled, configItems)
            }
            .flatMap { updatedConfig -> setConfig(updatedConfig) }
    }

    /**
     * The event is emitted only after putConfiguration returns without throwing.
     */
    private fun setConfig(config: ScheduledConfiguration): Single<SchedulerConfigUpdatedEvent> {
        return Single
            .fromCallable { store.putConfiguration(config) }
            .map { SchedulerConfigUpdatedEvent() }
    }
}
