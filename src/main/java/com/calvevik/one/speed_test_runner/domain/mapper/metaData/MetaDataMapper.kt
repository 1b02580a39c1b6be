/*
 * Contract for turning a metrics submission request and a server name into results metadata.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.metaData

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.one.core.data.result.model.ResultsMetaData

interface MetaDataMapper {

    fun map(submissionRequest: BDCSubmitMetricsRequest?, serverName: String?): ResultsMetaData
}
