/*
 * Recycler item for the reset day. toUpdatedConfig writes selectedValue into dataCapResetDay, and
 * title is the identifier.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class DaySelectionUi(
    val title: Int,
    val selectedDayString: String,
    val selectedValue: Int
) : RecyclerItem() {
    override fun getIdentifier(): Int? {
        return title
    }
}
