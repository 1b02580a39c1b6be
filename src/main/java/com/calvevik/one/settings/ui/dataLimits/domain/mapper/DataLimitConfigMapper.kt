/*
 * Builds an updated data cap configuration from the current recycler items. The enabled flag is
 * always replaced. The cap value comes from the first DataLimitSelectionUi and the reset day from
 * the first DaySelectionUi.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi

fun DataCapConfiguration.toUpdatedConfig(
    enabled: Boolean,
    configItems: List<RecyclerItem>
): DataCapConfiguration {
    val dataLimitSelectionUi = configItems.filterIsInstance<DataLimitSelectionUi>().firstOrNull()
    val daySelectionUi = configItems.filterIsInstance<DaySelectionUi>().firstOrNull()
    // If either item is missing from configItems, the existing field is kept, so an empty list
    // changes only dataCapEnabled.
    return copy(
        dataCapEnabled = enabled,
        dataCapValue = dataLimitSelectionUi?.selectedDataCap?.capValue ?: dataCapValue,
        dataCapResetDay = daySelectionUi?.selectedValue ?: dataCapResetDay
    )
}
