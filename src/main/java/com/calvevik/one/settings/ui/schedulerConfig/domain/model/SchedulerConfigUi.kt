/*
 * Pairs the scheduler's on/off state with its settings rows.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class SchedulerConfigUi(
    val enabled: Boolean,
    val configItems: List<RecyclerItem>
)
