/*
 * Row pairing a title id with a ready-made string value, with the title as identifier.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class ValueUi(
    val title: Int,
    val value: String
) : RecyclerItem() {
    override fun getIdentifier(): Int? {
        return title
    }
}
