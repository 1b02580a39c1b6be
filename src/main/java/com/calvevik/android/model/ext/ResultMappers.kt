/*
 * Extension functions that turn each test-result DTO (download, upload and jitter) into its
 * matching result model by copying the fields one for one. Each mapper reads through the DTO's
 * nullable data wrapper and then its nested test-data object using safe calls. Values pass through
 * unchanged, and any missing level becomes null instead of an exception.
 */
package com.calvevik.android.model.ext

import com.calvevik.android.model.dto.TTDownloadResultDTO
import com.calvevik.android.model.dto.TTJitterResultDTO
import com.calvevik.android.model.dto.TTUploadResultDTO
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult

/**
 * Copies unitId from data itself but every other field from data.downloadTestData. If data is
 * present but downloadTestData is null, the result keeps unitId and has null in all fourteen test
 * fields.
 */
fun TTDownloadResultDTO.map(): TTDownloadResult {
  return TTDownloadResult(
          unitId = this.data?.unitId,
          target = this.data?.downloadTestData?.target,
          address = this.data?.downloadTestData?.address,
          fetchTime = this.data?.downloadTestData?.fetchTime,
          bytesTotal = this.data?.downloadTestData?.bytesTotal,
          bytesSec = this.data?.downloadTestData?.bytesSec,
          bytesSecInterval = this.data?.downloadTestData?.bytesSecInterval,
          warmupTime = this.data?.downloadTestData?.warmupTime,
          warmupBytes = this.data?.downloadTestData?.warmupBytes,
          sequence = this.data?.downloadTestData?.sequence,
          threads = this.data?.downloadTestData?.threads,
          tcpRetransmissions = this.data?.downloadTestData?.tcpRetransmissions,
          ipVersion = this.data?.downloadTestData?.ipVersion,
          successes = this.data?.downloadTestData?.successes,
          failures = this.data?.downloadTestData?.failures
  )
}

/**
 * Same shape as the download mapper but reads uploadTestData. When data itself is null, every
 * field of the result is null, unitId included.
 */
fun TTUploadResultDTO.map(): TTUploadResult {
  return TTUploadResult(
          unitId = this.data?.unitId,
          target = this.data?.uploadTestData?.target,
          address = this.data?.uploadTestData?.address,
          fetchTime = this.data?.uploadTestData?.fetchTime,
          bytesTotal = this.data?.uploadTestData?.bytesTotal,
          bytesSec = this.data?.uploadTestData?.bytesSec,
          bytesSecInterval = this.data?.uploadTestData?.bytesSecInterval,
          warmupTime = this.data?.uploadTestData?.warmupTime,
          warmupBytes = this.data?.uploadTestData?.warmupBytes,
          sequence = this.data?.uploadTestData?.sequence,
          threads = this.data?.uploadTestData?.threads,
          tcpRetransmissions = this.data?.uploadTestData?.tcpRetransmissions,
          ipVersion = this.data?.uploadTestData?.ipVersion,
          successes = this.data?.uploadTestData?.successes,
          failures = this.data?.uploadTestData?.failures
  )
}

/**
 * Reads jitterTestData, whose fields differ from the throughput tests: packet size, stream rate,
 * per-direction tx and rx counters, jitter, loss, latency and mos. Each value is passed through as
 * is, and nothing is computed here.
 */
fun TTJitterResultDTO.map(): TTJitterResult {
  return TTJitterResult(
          unitId = this.data?.unitId,
          target = this.data?.jitterTestData?.target,
          address = this.data?.jitterTestData?.address,
          packetSize = this.data?.jitterTestData?.packetSize,
          streamRate = this.data?.jitterTestData?.streamRate,
          duration = this.data?.jitterTestData?.duration,
          txupstream = this.data?.jitterTestData?.txupstream,
          txdownstream = this.data?.jitterTestData?.txdownstream,
          rxupstream = this.data?.jitterTestData?.rxupstream,
          rxdownstream = this.data?.jitterTestData?.rxdownstream,
          jitterUp = this.data?.jitterTestData?.jitterUp,
          jitterDown = this.data?.jitterTestData?.jitterDown,
          loss = this.data?.jitterTestData?.loss,
          latency = this.data?.jitterTestData?.latency,
          mos = this.data?.jitterTestData?.mos,
          successes = this.data?.jitterTestData?.successes,
          failures = this.data?.jitterTestData?.failures
  )
}
