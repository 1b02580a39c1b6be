/*
 * Saves edits from the data-limits screen. It reads the current stored configuration, merges in
 * the enabled flag and the edited rows with toUpdatedConfig, writes the result back, and then
 * emits a DataLimitsUpdatedEvent. The read and the write happen only when the returned Single is
 * subscribed to, with the read first.
 */
package com.calvevik.one.settings.ui.dataLimits.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitsUpdatedEvent
import com.calvevik.one.settings.ui.dataLimits.domain.mapper.toUpdatedConfig
import io.reactivex.Single

@Suppress("EXPERIMENTAL_API_USAGE")
class SetDataLimitConfigUseCase(
    private val dataCapConfigurationStore: DataCapConfigurationStore
) {

    operator fun invoke(
        dataLimitEnabled: Boolean,
        configItems: List<RecyclerItem>
    ): Single<DataLimitsUpdatedEvent> {
        return Single.fromCallable { dataCapConfigurationStore.configuration }
            .map { it.toUpdatedConfig(dataLimitEnabled, configItems) }
            .flatMap { setConfig(it) }
    }

    private fun setConfig(config: DataCapConfiguration): Single<DataLimitsUpdatedEvent> {
        return Single.fromCallable { dataCapConfigurationStore.putConfiguration(config) }
            .map { DataLimitsUpdatedEvent() }
    }
}
