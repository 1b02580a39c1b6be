/*
 * Opens a single-choice dialog that lists a DataLimitSelectionUi's data caps by their label
 * strings, with the current cap already checked. Each pick is sent to the ConfigSetListener at
 * once as a copy of the item with the new selectedDataCap. OK only closes the dialog.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi

class DataLimitsController : ConfigController {
    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        // The cast throws for any other RecyclerItem, so callers must send only
        // DataLimitSelectionUi items here.
        val dataLimitSelectionUi = (recyclerItem as DataLimitSelectionUi)

        val items = dataLimitSelectionUi.dataCaps?.map {
            context.getString(it.labelResourceId)
        }?.toTypedArray()

        // This is -1 when selectedDataCap is not in the list, which leaves no entry checked. It is
        // null when dataCaps is null.
        val indexSelectedItem = dataLimitSelectionUi.dataCaps?.indexOf(dataLimitSelectionUi.selectedDataCap)

        val builder = MaterialAlertDialogBuilder(context, R.style.SKDialog)
        dataLimitSelectionUi.title?.let { builder.setTitle(it) }
        // If there are no dataCaps, no list is added, and the dialog shows only a title and OK.
        indexSelectedItem?.let {
            builder.setSingleChoiceItems(items, indexSelectedItem) { _, index ->
                listener.onConfigSet(dataLimitSelectionUi.copy(selectedDataCap = dataLimitSelectionUi.dataCaps[index]))
            }
        }
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
