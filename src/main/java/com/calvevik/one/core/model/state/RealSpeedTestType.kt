/*
 * Pairs each speed test measurement with a title resource and a unit resource; DOWNLOAD and UPLOAD
 * share a unit, as do LATENCY and JITTER.
 */
package com.calvevik.one.core.model.state

import androidx.annotation.StringRes
import com.calvevik.one.core.R

enum class RealSpeedTestType(
    @StringRes val titleResId: Int,
    @StringRes val unitResId: Int,
) {
    DOWNLOAD(R.string.download, R.string.mbps_unit),
    UPLOAD(R.string.upload, R.string.mbps_unit),
    LATENCY(R.string.latency, R.string.millisec_unit),
    JITTER(R.string.jitter, R.string.millisec_unit),
    PACKET_LOSS(R.string.packet_loss, R.string.percent_unit)
}
