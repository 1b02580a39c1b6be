/*
 * This use case builds the start and end date picker items for the export screen. invoke reads the
 * first stored result timestamp. Only when anonymised is true and the string is non-empty does it
 * parse that timestamp into an epoch-millisecond lower bound; otherwise the bound is 0. Both items
 * default to today and use the current time as their upper limit.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionType
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.toFormattedString

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar

class GetExportDateRangeUseCase(
    private val resultRepository: TestResultRepository,
    private val anonymised: Boolean,
) {
    /**
     * Calendar.MONTH is zero-based, so the +1 gives a month from 1 to 12; for example, a raw value
     * of 2 becomes 3.
     */
    private fun defaultDate(): DateSelectionUi.Date = Calendar.getInstance().run {
        DateSelectionUi.Date(
            day = get(Calendar.DAY_OF_MONTH),
            month = get(Calendar.MONTH) + 1,
            year = get(Calendar.YEAR),
        )
    }

    operator fun invoke(): Single<List<RecyclerItem>> = resultRepository
        .getFirstResultSummaryTimestamp()
        .map {
            // A string that doesn't match the pattern makes SimpleDateFormat.parse throw a
            // ParseException, which surfaces as an error of the returned Single. The elvis only
            // covers a null result.
            if (it.isNotEmpty() && anonymised) {
                val format = SimpleDateFormat(CACHE_DATE_FORMAT)
                format.parse(it)?.time ?: 0L
            } else {
                // A minDate of 0 is the epoch, which leaves no practical lower limit on the
                // pickers.
                0L
            }
        }
        .map { timestampLimit -> buildList(timestampLimit) }
        .toSingle()

    /**
     * The two items differ only in title and type, and they share one defaultDate. Each item calls
     * currentTimeMillis separately, so their maxDate values can differ by a few milliseconds.
     */
    private fun buildList(timestampLimit: Long): List<RecyclerItem> {
        val dateRanges: MutableList<RecyclerItem> = mutableListOf()
        val defaultDate = defaultDate()
        dateRanges.add(
            DateSelectionUi(
                title = R.string.start_date,
                type = DateSelectionType.TYPE_START,
                selectedDate = defaultDate,
                formattedDate = defaultDate.toFormattedString(),
                minDate = timestampLimit,
                maxDate = System.currentTimeMillis(),
            )
        )
        dateRanges.add(
            DateSelectionUi(
                title = R.string.end_date,
                type = DateSelectionType.TYPE_END,
                selectedDate = defaultDate,
                formattedDate = defaultDate.toFormattedString(),
                minDate = timestampLimit,
                maxDate = System.currentTimeMillis(),
            )
        )
        return dateRanges
    }

    companion object {
        /**
         * 'T' is a literal separator and Z expects a numeric offset such as +0000, so ISO strings
         * ending in a bare Z letter won't parse.
         */
        private const val CACHE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
