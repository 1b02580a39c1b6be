/*
 * Pairs an enabled flag with recycler items, the same two inputs that toUpdatedConfig takes.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class DataLimitsConfigUi(
        val enabled: Boolean,
        val configItems: List<RecyclerItem>
)
