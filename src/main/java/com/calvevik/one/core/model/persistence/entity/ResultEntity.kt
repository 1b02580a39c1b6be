/*
 * Holds one test run's results as nullable, mutable fields: server identity, coordinates, optional
 * per-test sub-entities (plus triggered-test variants) and timestamps.
 */
package com.calvevik.one.core.model.persistence.entity

data class ResultEntity(
    var serverId: String? = null,
    var uuid: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var latencyResultEntity: LatencyResultEntity? = null,
    var downloadResultEntity: DownloadResultEntity? = null,
    var uploadResultEntity: UploadResultEntity? = null,
    var webGetResultEntity: WebGetResultEntity? = null,
    var youTubeResultEntity: YouTubeResultEntity? = null,

    //Triggered Tests
    var triggeredDownloadResultEntity: TTDownloadResultEntity? = null,
    var triggeredUploadResultEntity: TTUploadResultEntity? = null,
    var triggeredLatencyResultEntity: TTLatencyResultEntity? = null,

    var testResultsString: String? = null,
    var localDatetime: String? = null,
    var utcDatetime: String? = null
) {
    /**
     * Properties declared in the body are left out of equals, hashCode, toString and copy, so a
     * copied result starts with id null, both flags false and the other body fields null.
     */
    var id: Long? = null
    var connectionType: String? = null
    var connectionName: String? = null
    var isCached: Boolean = false
    var isScheduled: Boolean = false
    var provider: String? = null
    var server: String? = null

    /** A result with a location can be shown on the map. */
    fun isValid(): Boolean = latitude != null && longitude != null
}
