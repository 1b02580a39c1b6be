/*
 * Holds one web fetch result with nullable timings and formats its page-load time.
 */
package com.calvevik.one.core.model.persistence.entity

import com.calvevik.android.extensions.localised

data class WebGetResultEntity(
    var localDatetime: String?,
    var utcDatetime: String?,
    var target: String?,
    var duration: Int?,
    var success: Boolean?,
    var timeToConnect: Int?,
    var timeToFirstByte: Int?,
    var timeToPageLoad: Int?,
    var bytesTransferred: Int?,
) {
    /**
     * Declared in the body, so data-class equals and hashCode ignore it.
     */
    var id: Long? = null

    fun getFormattedTimeToPageLoad(significantFigures: Int): String {
        // Null yields an empty string; otherwise the value is divided by 1e6 before localising.
        return timeToPageLoad?.let {(it/1e6).localised(significantFigures)} ?: ""
    }
}
