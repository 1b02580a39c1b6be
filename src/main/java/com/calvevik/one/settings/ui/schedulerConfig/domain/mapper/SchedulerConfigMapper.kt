/*
 * Folds edited settings rows back into a scheduled configuration. The enabled flag is taken as
 * given. Each switch and the frequency replace the current value only when a matching row exists,
 * so a missing row keeps the old setting.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi

internal fun ScheduledConfiguration.toUpdatedConfig(
    enabled: Boolean,
    configItems: List<RecyclerItem>
): ScheduledConfiguration {
    // Only the first frequency row counts, and no such row gives null.
    val frequency = configItems.filterIsInstance<SchedulerFrequencySelectionUi>().getOrNull(0)

    val switches = configItems.filterIsInstance<SwitchUi>()

    // The first switch of each type wins. For example, two type-0 rows, true then false, give
    // wifiOnly true.
    val wifiOnly = switches.firstOrNull { it.type == 0 }
    val waitForIdle = switches.firstOrNull { it.type == 1 }
    val waitForCharge = switches.firstOrNull { it.type == 2 }
    val showNotifications = switches.firstOrNull { it.type == 3 }

    return copy(
        enabled = enabled,
        wifiOnly = wifiOnly?.enabled ?: this.wifiOnly,
        waitForIdle = waitForIdle?.enabled ?: this.waitForIdle,
        waitForCharge = waitForCharge?.enabled ?: this.waitForCharge,
        showNotification = showNotifications?.enabled ?: this.showNotification,
        frequency = frequency?.selectedFrequency.let { selected ->
            if (selected != null) selected.value else this.frequency
        }
    )
}
