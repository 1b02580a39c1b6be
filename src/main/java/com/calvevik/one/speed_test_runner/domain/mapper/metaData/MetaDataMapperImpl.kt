/*
 * Builds ResultsMetaData from the first submission of a metrics request plus the given server
 * name. ConnectionManager derives the connection type from that same submission. Each field falls
 * back to null on its own.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.metaData

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.one.core.data.result.model.ResultsMetaData
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import javax.inject.Inject

class MetaDataMapperImpl @Inject constructor(
    private val connectionManager: ConnectionManager
) : MetaDataMapper {

    override fun map(submissionRequest: BDCSubmitMetricsRequest?, serverName: String?): ResultsMetaData {
        // Only the first submission is read. A null request or body, or a null or empty list,
        // leaves every field null.
        val submission = submissionRequest?.body?.submissions?.firstOrNull()

        return ResultsMetaData(
            latitude = submission?.tests?.download?.locations?.firstOrNull()?.latitude?.toDouble(),
            longitude = submission?.tests?.download?.locations?.firstOrNull()?.longitude?.toDouble(),
            inVehicle = submission?.inVehicle,
            testerName = submissionRequest?.body?.contact?.name,
            serverName = serverName,
            connectionType = submission?.let { connectionManager.getConnectionTypeFromSubmission(it) },
            isDownloadSuccessful = submission?.tests?.download?.successFlag,
            isUploadSuccessful = submission?.tests?.upload?.successFlag,
            isLatencySuccessful = submission?.tests?.latency?.successFlag
        )
    }
}
