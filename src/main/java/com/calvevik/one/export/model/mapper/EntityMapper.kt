/*
 * Builds one export record from a stored result. It parses the entity's JSON test results with
 * Gson and passes each present sub-result through sanitize. It then joins them with device details
 * and the application version, both read from the injected device state, and with a submission
 * type taken from the entity's scheduled flag.
 */
package com.calvevik.one.export.model.mapper

import com.google.gson.Gson
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.one.core.model.domain.TestResults
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.export.ext.sanitize
import com.calvevik.one.export.model.dto.ExportDTO
import kotlinx.coroutines.coroutineScope

class EntityMapper(private val deviceState: IDeviceState, private val gson: Gson) {

    companion object {
        /**
         * The stored entity's isScheduled flag picks which of these strings becomes
         * submissionType: true gives scheduled_test and false gives manual_test.
         */
        private const val SUBMISSION_TYPE_MANUAL = "manual_test"
        private const val SUBMISSION_TYPE_SCHEDULED = "scheduled_test"
    }

    /**
     * Returns a copy of the results, each with its per-sample series dropped.
     */
    private fun sanitizeData(testResults: TestResults) : TestResults {
        // Each sub-result is nullable, so absent ones are skipped instead of sanitized.
        testResults.run {
            downloadResult?.sanitize()
            uploadResult?.sanitize()
            latencyResult?.sanitize()
            browsingResult?.sanitize()
            youTubeResult?.sanitize()
        }

        return testResults.copy()
    }

    suspend fun toExportDTO(entity: ResultEntity) = coroutineScope {
        // Device fields come from the current device state when the mapping runs, not from the
        // stored entity, so they describe the device at export time.
        val deviceInfo = deviceState.getDeviceInformation(false, null, null)

        val testResults = gson.fromJson(entity.testResultsString, TestResults::class.java)
        sanitizeData(testResults).let { sanitizedResults ->

            ExportDTO(
                utcDateTime = entity.utcDatetime,

                carrierName = deviceInfo.carrierName,
                isoCountryCode = deviceInfo.isoCountryCode,
                mobileCountryCode = deviceInfo.mobileCountryCode,
                mobileNetworkCode = deviceInfo.mobileNetworkCode,
                operatingSystemVersion = deviceInfo.operatingSystemVersion,
                manufacturer = deviceInfo.manufacturer,
                model = deviceInfo.model,
                applicationVersion = deviceState.applicationVersion,
                submissionType = if (entity.isScheduled) SUBMISSION_TYPE_SCHEDULED else SUBMISSION_TYPE_MANUAL,

                results = sanitizedResults
            )
        }
    }
}
