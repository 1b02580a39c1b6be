/*
 * Builds a data export for a date range by working out the from and until strings, collecting the
 * device ids to include, and asking the export repository for a file that is wrapped in a
 * DataExportEvent. With anonymise set, ids come from the result repository for that range;
 * otherwise only this device's stored identifier is used. Errors in the chain are logged before
 * they reach the subscriber.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.dataExport.DataExportRepository
import com.calvevik.one.core.data.dataExport.api.model.DataExportFailedException
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportEvent
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionType
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.toLocalDateTime

import io.reactivex.Single

import timber.log.Timber

import kotlin.collections.listOf

class RunDataExportUseCase(
        private val resultRepository: TestResultRepository,
        private val dataExportRepository: DataExportRepository,
        private val anonymise: Boolean,
        private val localStore: ILocalStore,
        private val dateTimeHelper: DateTimeHelper
) {

    /**
     * In the non-anonymised branch a missing identifier throws while this method runs, so the
     * exception leaves invoke directly instead of arriving as an error of the returned Single.
     */
    private fun getDeviceIds(from: String, until: String): Single<List<String>> = if (anonymise) {
        resultRepository.getDeviceIds(from, until)
    } else {
        val deviceId = localStore.uniqueIdentifier() ?: throw DataExportFailedException()
        Single.just(listOf(deviceId))
    }

    // The start of the range is moved back by one day; the end is used as selected.
    private fun getRangeByType(dateSelectionType: DateSelectionType, dateRangeItems: List<RecyclerItem>?): String? = dateRangeItems
            ?.filterIsInstance<DateSelectionUi>()
            ?.find {
                // Picks the first DateSelectionUi of the requested type; a null list or no match
                // yields null, which the !! in invoke turns into an exception.
                it.type == dateSelectionType
            }?.selectedDate?.toLocalDateTime()
            ?.minusDays(if (dateSelectionType == DateSelectionType.TYPE_START) 1 else 0)
            ?.toString(format)

    operator fun invoke(useRange: Boolean, dateRangeItems: List<RecyclerItem>?): Single<DataExportEvent> {
        // Without a range, the export spans from epoch 0 up to the end of the current day.
        val from = if (useRange) {
            dateTimeHelper.parseDateString(getRangeByType(DateSelectionType.TYPE_START, dateRangeItems)!!,
                    format)
        } else {
            dateTimeHelper.parseUTCEpochDate(0L, format)
        }

        val until = if (useRange) {
            dateTimeHelper.parseDateString(getRangeByType(DateSelectionType.TYPE_END, dateRangeItems)!!,
                    format)
        } else {
            dateTimeHelper.getEndOfDay(format)
        }

        return getDeviceIds(from, until)
                .flatMap {
                    // An empty id list becomes DataExportNotFoundException, which flatMap delivers
                    // as an error of the Single.
                    if (it.isEmpty()) {
                        throw DataExportNotFoundException()
                    } else {
                        dataExportRepository.getDataExport(it, from, until)
                    }
                }
                .doOnError { Timber.e(it) }
                .map(::DataExportEvent)
    }

    companion object {
        /**
         * One pattern serves both for printing the selected dates and for the helper's parse and
         * format calls, so both sides agree.
         */
        private const val format = "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ"
    }
}
