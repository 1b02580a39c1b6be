/*
 * Holds one data-transfer measurement (sizes, rates, warm-up figures, location, cell and target
 * data, and network state flags) as a Gson-serializable record. Each property maps to a snake_case
 * JSON key through @SerializedName, and @Expose keeps it when Gson is set to write only exposed
 * fields.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the three network-state flags are non-null, so callers must always supply them; every other
 * field may be null, and Gson omits null fields unless serializeNulls is enabled. Byte counts and
 * rates are Int, capped at Int.MAX_VALUE.
 */
data class BDCHttpResult(
    @Expose
    @SerializedName("timestamp")
    val timestamp: String?,
    @Expose
    @SerializedName("duration")
    val duration: Int?,
    @Expose
    @SerializedName("bytes_transferred")
    val bytesTransferred: Int?,
    @Expose
    @SerializedName("bytes_sec")
    val bytesSec: Int?,
    @Expose
    @SerializedName("warmup_duration")
    val warmupDuration: Int?,
    @Expose
    @SerializedName("warmup_bytes_transferred")
    val warmupBytesTransferred: Int?,
    @Expose
    @SerializedName("locations")
    val locations: List<BDCLocation>?,
    @Expose
    @SerializedName("cells")
    val cells: List<BDCCell>?,
    @Expose
    @SerializedName("targets")
    val targets: List<String>?,
    @Expose
    @SerializedName("success_flag")
    val successFlag: Boolean?,
    @Expose
    @SerializedName("network_connected_flag")
    val networkConnectedFlag: Boolean,
    @Expose
    @SerializedName("network_available_flag")
    val networkAvailableFlag: Boolean,
    @Expose
    @SerializedName("network_roaming_flag")
    val networkRoamingFlag: Boolean,
    @Expose
    @SerializedName("carrier_aggregation_flag")
    val carrierAggregationFlag: Boolean?,
    @Expose
    @SerializedName("connection_type")
    val connectionType: String?
)
