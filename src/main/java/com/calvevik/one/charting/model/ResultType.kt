/*
 * Pairs each kind of measured result with string resources for its title and unit and a drawable
 * icon, so a screen can label a value from one enum constant.
 */
package com.calvevik.one.charting.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calvevik.one.charting.R

enum class ResultType(@StringRes val titleResId: Int, @StringRes val unitResId: Int, @DrawableRes val iconResId: Int) {
    DOWNLOAD(R.string.download, R.string.mbps_unit, R.drawable.ic_download),
    UPLOAD(R.string.upload, R.string.mbps_unit, R.drawable.ic_upload),
    /**
     * Latency and jitter share the millisecond unit, as download and upload share Mbps.
     */
    LATENCY(R.string.latency, R.string.millisec_unit, R.drawable.ic_latency),
    JITTER(R.string.jitter, R.string.millisec_unit, R.drawable.ic_jitter),
    PACKET_LOSS(R.string.packet_loss, R.string.percent_unit, R.drawable.ic_packet_loss),
    BROWSING(R.string.web_get, R.string.sec_unit, R.drawable.ic_web_get),
    STREAMING(R.string.you_tube, R.string.empty_unit, R.drawable.ic_youtube)
}
