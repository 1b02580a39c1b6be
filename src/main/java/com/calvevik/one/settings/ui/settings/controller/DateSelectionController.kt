/*
 * Opens a date picker for a DateSelectionUi, limited to the item's minDate and maxDate. The picked
 * date is reported as a copy of the item with selectedDate and formattedDate updated. select
 * builds the listener first, and createDateDialog then builds the dialog around it.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.app.DatePickerDialog
import android.content.Context
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.toFormattedString
import java.util.Calendar

class DateSelectionController : ConfigController {
    private fun createDateDialog(context: Context,
                                 minDateValidation: Long,
                                 maxDateValidation: Long,
                                 dateListener: DatePickerDialog.OnDateSetListener): DatePickerDialog {
        // The picker always opens on today's date, not on the item's selectedDate.
        val calendar: Calendar = Calendar.getInstance()
        val dateDialog = DatePickerDialog(
            context, R.style.DatePickerTheme,
            dateListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // DatePicker reads minDate and maxDate as epoch milliseconds, and days outside that range
        // cannot be picked.
        dateDialog.datePicker.apply {
            minDate = minDateValidation
            maxDate = maxDateValidation
        }
        return dateDialog
    }

    override fun select(recyclerItem: RecyclerItem, context: Context, listener: ConfigSetListener) {
        val dateSelectionUi = (recyclerItem as DateSelectionUi)
        val dateListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val date = DateSelectionUi.Date(day, month + 1, year)
                // formattedDate is built from the same Date, so the two fields always agree.
                listener.onConfigSet(dateSelectionUi.copy(selectedDate = date, formattedDate = date.toFormattedString()))
            }
        val d = createDateDialog(context, dateSelectionUi.minDate, dateSelectionUi.maxDate, dateListener)
        d.show()}
}
