/*
 * Shows a DaySelectionUi as a single-choice list of day labels from the days array. Each pick is
 * reported as a copy of the item with the day number and its suffixed text. Days start at one and
 * list positions start at zero, so the code shifts by one in each direction.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.toDayOfMonthSuffix
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi

class ResetDayController : ConfigController {
    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        val dataLimitSelectionUi = (recyclerItem as DaySelectionUi)
        val builder = MaterialAlertDialogBuilder(context, R.style.SKDialog)
        val numbers = context.resources.getStringArray(R.array.days)
        builder.setTitle(dataLimitSelectionUi.title)
        // selectedValue 1 checks position 0. A selectedValue of 0 gives -1, and then nothing is
        // checked.
        builder.setSingleChoiceItems(
            numbers,
            dataLimitSelectionUi.selectedValue - 1
        ) { _, number ->
            val day = number + 1
            // Position 4 becomes day 5, and selectedDayString is that number passed through
            // toDayOfMonthSuffix.
            listener.onConfigSet(
                dataLimitSelectionUi.copy(
                    selectedValue = day,
                    selectedDayString = day.toDayOfMonthSuffix()
                )
            )
        }
        // OK only closes the dialog, because the choice was already reported when it was tapped.
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
