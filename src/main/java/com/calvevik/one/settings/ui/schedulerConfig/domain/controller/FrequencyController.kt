/*
 * Shows a single-choice dialog listing a frequency row's options and reports the tapped option
 * through the listener, as a copy of the row with the new selection.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.settings.controller.ConfigController
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener

internal class FrequencyController : ConfigController {
    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        // Any other row type makes this cast throw, so this controller must only receive frequency
        // rows.
        val schedulerFrequency = recyclerItem as SchedulerFrequencySelectionUi
        val items = schedulerFrequency.frequencies.map { context.getString(it.labelResId) }.toTypedArray()
        // If the selected frequency is not in the list, indexOf returns -1 and the dialog opens
        // with nothing checked.
        val checkedItem = schedulerFrequency.frequencies.indexOf(schedulerFrequency.selectedFrequency)
        val dialog = MaterialAlertDialogBuilder(context, R.style.SKDialog)
        dialog.setTitle(schedulerFrequency.title)
        // Each tap reports at once, without waiting for OK. For example, tapping index 2 sends
        // frequencies[2], and OK only closes the dialog.
        dialog.setSingleChoiceItems(items, checkedItem) { _, which ->
            val newFrequency = schedulerFrequency.frequencies[which]
            listener.onConfigSet(schedulerFrequency.copy(selectedFrequency = newFrequency))
        }
        dialog.setPositiveButton(R.string.ok) { d, _ ->
            d.dismiss()
        }
        dialog.show()
    }
}
