/*
 * Turns a stored test summary and its result into the ordered rows of the results screen. The
 * invoke operator fetches the details from the repository by summary id and maps them through
 * parseDetails, so a repository error reaches the subscriber unchanged. Rows always come out in
 * the same order: download, upload, latency, general info, a section title, then metadata rows.
 * Any failed test or missing value is replaced by a localized failed or unavailable string, so
 * every row has text.
 */
package com.calvevik.one.testHistory.ui.testResults.domain

import android.content.Context
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.core.view.adapter.test.model.HttpTestType
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.core.view.adapter.test.model.ResultMetaDataUi
import com.calvevik.one.core.view.adapter.test.model.ResultTitleUi
import com.calvevik.one.testHistory.R
import io.reactivex.Single

class GetResultUseCase constructor(
    private val context: Context,
    private val resultRepository: TestResultRepository,
    private val dateTimeHelper: DateTimeHelper
) {

    operator fun invoke(summaryId: String): Single<List<RecyclerItem>> =
        resultRepository
            .getResultDetails(summaryId)
            .map(::parseDetails)

    @Suppress("UnnecessaryVariable")
    private fun parseDetails(details: SummaryAndResult) = mutableListOf<RecyclerItem>().apply {

        // Read once here because it decides below whether the test conditions row is added at all.
        val category = details.summary.intendedSubmissionCategory

        // The measured value is shown only when downloadSuccessful is exactly true; false and null
        // both give the failed text. Error and loading are always false for these stored rows.
        add(
            HttpTestUi(
                type = HttpTestType.DOWNLOAD,
                title = R.string.download,
                testIcon = R.drawable.ic_down_arrow,
                value = if (details.result.downloadSuccessful == true)
                    details.result.download
                else context.getString(R.string.failed_test),
                error = false,
                loading = false
            )
        )
        add(
            HttpTestUi(
                type = HttpTestType.UPLOAD,
                title = R.string.upload,
                testIcon = R.drawable.ic_up_arrow,
                value = if (details.result.uploadSuccessful == true)
                    details.result.upload
                else context.getString(R.string.failed_test),
                error = false,
                loading = false
            )
        )
        // All three latency fields depend on the single latencySuccessful flag, so a failed or
        // null latency test marks latency, packet loss and jitter as failed together.
        add(
            LatencyTestUi(
                0,
                latency = if (details.result.latencySuccessful == true)
                    details.result.latency
                else context.getString(R.string.failed_test),
                packetLoss = if (details.result.latencySuccessful == true)
                    details.result.packetLoss
                else context.getString(R.string.failed_test),
                jitter = if (details.result.latencySuccessful == true)
                    details.result.jitter
                else context.getString(R.string.failed_test),
                error = false,
                loading = false
            )
        )

        // Test id comes from the summary but connection type from the result; each falls back to
        // the unavailable text on its own.
        add(
            ResultInfoUi(
                testId = details.summary.testId ?: context.getString(R.string.unavailable),
                connectionType = details.result.connectionType
                    ?: context.getString(R.string.unavailable)
            )
        )


        add(ResultTitleUi(R.string.test_details))


        // Coordinates appear only when both latitude and longitude are present, joined as "lat,
        // lon", for example "51.5, -0.12"; if either half is null the whole row shows unavailable.
        add(
            ResultMetaDataUi(
                R.string.coordinates,
                if (details.result.latitude != null && details.result.longitude != null) {
                    "${details.result.latitude}, ${details.result.longitude}"
                } else context.getString(R.string.unavailable)
            )
        )

        add(
            ResultMetaDataUi(
                R.string.test_server_title,
                details.result.serverName ?: context.getString(R.string.unavailable)
            )
        )
        // The conditions row exists only for consumer challenge submissions; every other category
        // leaves it out, so the row count varies by one.
        if (category == SKSubmissionCategory.CONSUMER_CHALLENGE.tag) {
            add(
                ResultMetaDataUi(
                    R.string.test_conditions_title,
                    if (details.result.inVehicle != null && details.summary.intendedSubmissionCategory != SKSubmissionCategory.CONSUMER_CROWDSOURCED.tag) {
                        // A true inVehicle gives the in-vehicle label and false the outdoor
                        // pedestrian label; a null inVehicle falls through to unavailable.
                        if (details.result.inVehicle == true) {
                            context.getString(R.string.in_vehicle_mobile)
                        } else context.getString(R.string.outdoor_pedestrian)
                    } else context.getString(R.string.unavailable)
                )
            )
        }
        add(
            ResultMetaDataUi(
                R.string.tested_by,
                details.result.testerName ?: context.getString(R.string.unavailable)
            )
        )
        // The timestamp is formatted with the locale-based date-time pattern from dateTimeHelper;
        // the non-null assertion rests on the null check just made.
        add(
            ResultMetaDataUi(
                R.string.date_title,
                if (details.summary.timestamp != null)
                    dateTimeHelper.parseDateString(
                        details.summary.timestamp!!,
                        dateTimeHelper.getDateTimeFormatByLocale()
                    )
                else context.getString(R.string.unavailable)
            )
        )

    }
}
