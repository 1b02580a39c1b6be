/*
 * Describes one date picker row: a title resource, a start or end type, the chosen date with its
 * display text, and min and max bounds stored as longs.
 */
package com.calvevik.one.settings.ui.settings.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class DateSelectionUi(
    val title: Int,
    val type: DateSelectionType,
    val selectedDate: Date,
    val formattedDate: String,
    val minDate: Long,
    val maxDate: Long
) : RecyclerItem() {

    /**
     * The identifier is the title resource, so two rows with the same title share one identifier.
     */
    override fun getIdentifier(): Int = title

    data class Date(
        val day: Int,
        val month: Int,
        val year: Int
    )
}
