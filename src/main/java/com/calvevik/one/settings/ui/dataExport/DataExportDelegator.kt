/*
 * Gives data-export screens three event channels, each a PublishRelay exposed as an Observable for
 * listeners and as a Consumer for producers, carrying date-range items, export-complete events and
 * share Intents.
 */
package com.calvevik.one.settings.ui.dataExport

import android.content.Intent

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportCompleteEvent

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DataExportDelegator : BaseDelegator() {

    /* EVENTS */
    private val exportDateRangeRelay = PublishRelay.create<List<RecyclerItem>>()
    /**
     * PublishRelay keeps no value, so subscribers only get items pushed after they subscribe, and
     * it never terminates with an error or completion.
     */
    fun exportDateRange(): Observable<List<RecyclerItem>> = exportDateRangeRelay
    fun exportDateRangeUpdated(): Consumer<List<RecyclerItem>> = exportDateRangeRelay

    private val dataExportCompleteRelay = PublishRelay.create<DataExportCompleteEvent>()
    fun dataExportComplete(): Observable<DataExportCompleteEvent> = dataExportCompleteRelay
    fun dataExportCompleteUpdated(): Consumer<DataExportCompleteEvent> = dataExportCompleteRelay

    private val shareResultsRelay = PublishRelay.create<Intent>()
    fun shareResults(): Observable<Intent> = shareResultsRelay
    fun shareResultsUpdated(): Consumer<Intent> = shareResultsRelay
}
