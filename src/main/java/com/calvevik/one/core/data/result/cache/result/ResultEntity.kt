/*
 * Defines the Result table row, keyed by a summary ID, which flattens test measurements and test
 * metadata into nullable columns. The companion's create builds a row from the two optional model
 * objects, and ResultDbService inserts it through ResultDao.
 */
package com.calvevik.one.core.data.result.cache.result

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.ResultsMetaData

/**
 * Because resultSummaryId is the primary key, inserting a second row with the same ID conflicts
 * with the existing one.
 */
@Entity(tableName = "Result")
data class ResultEntity(
  @PrimaryKey val resultSummaryId: String,
  val download: String?,
  val upload: String?,
  val latency: String?,
  val packetLoss: String?,
  val jitter: String?,
  val latitude: Double?,
  val longitude: Double?,
  val inVehicle: Boolean?,
  val testerName: String?,
  val serverName: String?,
  val connectionType: String?,
  val downloadSuccessful: Boolean?,
  val uploadSuccessful: Boolean?,
  val latencySuccessful: Boolean?
) {

  companion object {
    /**
     * Holds the same name as the primary key column, resultSummaryId.
     */
    const val FK_RESULT_SUMMARY = "resultSummaryId"

    /**
     * Either source may be null, and then every column it feeds is null, so only summaryId is
     * always set.
     */
    fun create(
      summaryId: String,
      finalResults: FinalResults?,
      resultsMetaData: ResultsMetaData?
    ): ResultEntity {
      return ResultEntity(
          resultSummaryId = summaryId,
          download = finalResults?.download,
          upload = finalResults?.upload,
          latency = finalResults?.latency,
          packetLoss = finalResults?.packetLoss,
          jitter = finalResults?.jitter,
          latitude = resultsMetaData?.latitude,
          longitude = resultsMetaData?.longitude,
          inVehicle = resultsMetaData?.inVehicle,
          testerName = resultsMetaData?.testerName,
          serverName = resultsMetaData?.serverName,
          connectionType = resultsMetaData?.connectionType,
          downloadSuccessful = resultsMetaData?.isDownloadSuccessful,
          uploadSuccessful = resultsMetaData?.isUploadSuccessful,
          latencySuccessful = resultsMetaData?.isLatencySuccessful
      )
    }
  }
}
