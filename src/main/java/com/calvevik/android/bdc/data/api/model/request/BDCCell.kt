/*
 * Gson model for one cell measurement, mapping each Kotlin property to a snake_case JSON key
 * through @SerializedName.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BDCCell(
    @SerializedName("timestamp") @Expose val timestamp: String?,
    @SerializedName("cell_id") @Expose val cellId: Long?,
    @SerializedName("physical_cell_id") @Expose val physicalCellId: Int?,
    @SerializedName("cell_connection") @Expose val cellConnection: Int?,
    @SerializedName("network_generation") @Expose val networkGeneration: String?,
    @SerializedName("network_subtype") @Expose val networkSubtype: String?,
    @SerializedName("signal_strength") @Expose val signalStrength: Int?,
    @SerializedName("rssi") @Expose val rssi: Int?,
    @SerializedName("rsrp") @Expose val rsrp: Int?,
    @SerializedName("rsrq") @Expose val rsrq: Int?,
    @SerializedName("sinr") @Expose val sinr: Int?,
    @SerializedName("cqi") @Expose val cqi: Int?,
    @SerializedName("spectrum_band") @Expose val spectrumBand: String?,
    @SerializedName("spectrum_bandwidth") @Expose val spectrumBandwidth: Double?,
    @SerializedName("arfcn") @Expose val arfcn: Int?,
    @SerializedName("csi_sinr") @Expose val csiSinr: Int?,
    @SerializedName("csi_rsrp") @Expose val csiRsrp: Int?,
    @SerializedName("csi_rsrq") @Expose val csiRsrq: Int?,
)
