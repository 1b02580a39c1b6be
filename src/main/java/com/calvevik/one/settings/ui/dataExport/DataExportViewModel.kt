/*
 * This view model loads the start and end date items for a data export, lets the user change them
 * through a date picker, and then runs the export, optionally followed by sharing the result file.
 * initialiseDateRanges caches the loaded items in dateRangeItems and publishes them through the
 * delegator. Picker results come back through onConfigSet, which replaces the matching item and
 * republishes the list. exportData reads that same cache, so it receives null unless the ranges
 * have loaded first. Each subscription is added to disposables.
 */
package com.calvevik.one.settings.ui.dataExport

import android.content.Context

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportCompleteEvent
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi

import io.reactivex.rxkotlin.plusAssign

import java.io.File

class DataExportViewModel(
    val delegator: DataExportDelegator,
    private val schedulers: SchedulersProvider,
    private val getExportDateRange: GetExportDateRangeUseCase,
    private val dateSelectionController: DateSelectionController,
    private val runDataExport: RunDataExportUseCase,
    private val sendResults: SendResultsUseCase,
) : BaseViewModel(),
    ConfigAdapter.ItemListener,
    ConfigSetListener {

    /**
     * Shared state between loading, editing and exporting: it stays null until
     * initialiseDateRanges succeeds, and whatever it holds is passed to the export use case.
     */
    private var dateRangeItems: List<RecyclerItem>? = null

    fun exportData(useRange: Boolean, sendEmail: Boolean) {
        // On failure, DataExportNotFoundException gets the "no data" message and any other error
        // gets the generic failure message. On success, sendEmail picks between sharing the file
        // and a completion event.
        runDataExport.invoke(useRange, dateRangeItems)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { results ->
                    if (sendEmail) {
                        // The email path emits no DataExportCompleteEvent; publishing the share
                        // intent stands in for it.
                        sendEmailResults(results.file)
                    } else {
                        delegator.dataExportCompleteUpdated().accept(DataExportCompleteEvent())
                    }
                },
                { error ->
                    when (error) {
                        is DataExportNotFoundException -> delegator.errorUpdated(R.string.no_data_to_export)
                        else -> delegator.errorUpdated(R.string.failed_to_export_data)
                    }
                }
            ).let { disposables += it }
    }

    fun initialiseDateRanges() {
        getExportDateRange.invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    // The list is cached before it is published, so later edits in onConfigSet and
                    // the next exportData act on the list the UI shows.
                    dateRangeItems = it
                    delegator.exportDateRangeUpdated().accept(it)
                },
                {
                    delegator.errorUpdated(R.string.failed_to_get_date_ranges)
                }
            ).let { disposables += it }
    }

    /**
     * Only DateSelectionUi items react to clicks, and any other item type is ignored. Passing this
     * as the listener routes the chosen date back into onConfigSet.
     */
    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        when (item) {
            is DateSelectionUi -> dateSelectionController.select(item, context, this)
        }
    }

    override fun onConfigSet(item: RecyclerItem) {
        // The cache is replaced rather than mutated, and the new list is republished so the screen
        // shows the edited date.
        dateRangeItems = dateRangeItems.updateItem(item)
        delegator.exportDateRangeUpdated().accept(dateRangeItems)
    }

    /**
     * The result file is turned into an intent by the use case and handed to the delegator. Errors
     * here get their own message, separate from export failures.
     */
    internal fun sendEmailResults(results: File) {
        sendResults.invoke(results)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { intent ->
                    delegator.shareResultsUpdated().accept(intent)
                },
                {
                    delegator.errorUpdated(R.string.failed_to_email_data)
                }
            ).let { disposables += it }
    }
}
