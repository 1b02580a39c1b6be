/*
 * Reads the stored scheduled configuration lazily and turns it into the enabled flag plus the rows
 * of the settings list. The rows come in display order: frequency picker, constraints title,
 * Wi-Fi, device idle (API 23 and up only), charging, notifications title and status-bar
 * notification. A failure in the read is logged with Timber and still reaches the subscriber as an
 * error.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain

import android.os.Build

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.TitleUi
import com.calvevik.one.settings.ui.schedulerConfig.domain.model.SchedulerConfigUi

import io.reactivex.Single

import timber.log.Timber

internal class GetSchedulerConfigUseCase(private val store: SchedulerConfigurationStore) {

    /**
     * Nothing is read until subscription, and each subscription reads the store again.
     */
    operator fun invoke(): Single<SchedulerConfigUi> {
        return Single
            .fromCallable { store.getConfiguration() }
            .map { configuration -> buildConfigItems(configuration) }
            .doOnError { Timber.e(it) }
    }

    private fun buildConfigItems(cachedConfig: ScheduledConfiguration): SchedulerConfigUi {
        val items = mutableListOf<RecyclerItem>()
        val frequencies = availableFrequencies()

        // The stored value is matched against the four offered frequencies. If a stored value
        // matches none of them, the picker shows 24 hours as selected.
        val selectedFrequency = frequencies.find { it.value == cachedConfig.frequency }
            ?: SchedulerFrequency.FREQUENCY_24_HOURS

        items.add(
            SchedulerFrequencySelectionUi(
                R.string.frequency,
                frequencies,
                selectedFrequency
            )
        )
        val sectionNameConstraints = R.string.constraints
        items.add(TitleUi(sectionNameConstraints))
        items.add(
            SwitchUi(
                0, R.string.wifi_only,
                enabled = cachedConfig.wifiOnly
            )
        )
        // The device-idle switch is only offered on API 23 (M) or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            items.add(
                SwitchUi(
                    1, R.string.device_idle,
                    enabled = cachedConfig.waitForIdle,
                )
            )
        }
        items.add(
            SwitchUi(
                2, R.string.device_charging,
                enabled = cachedConfig.waitForCharge,
            )
        )
        items.add(TitleUi(R.string.notifications))
        items.add(
            SwitchUi(
                3, R.string.show_notification_in_status_bar,
                enabled = cachedConfig.showNotification,
            )
        )
        return SchedulerConfigUi(
                enabled = cachedConfig.enabled,
                configItems = items
        )
    }

    /**
     * This order is the order shown in the frequency picker.
     */
    private fun availableFrequencies(): List<SchedulerFrequency> {
        return listOf(
            SchedulerFrequency.FREQUENCY_1_HOUR,
            SchedulerFrequency.FREQUENCY_6_HOURS,
            SchedulerFrequency.FREQUENCY_12_HOURS,
            SchedulerFrequency.FREQUENCY_24_HOURS
        )
    }
}
