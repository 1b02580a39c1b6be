/*
 * Captures telephony state, namely connection type, SIM and network operator codes and names,
 * signal readings and display network type, as a Gson-mapped data class that is also
 * java.io.Serializable. The SIM and cellular identity fields and bandwidth are var, so they can be
 * set after construction.
 */
package com.calvevik.android.model.metric.environment

import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.network.TelephonyDisplayNetworkType

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Telephony(
    @Expose
    @SerializedName("connection_type")
    val connectionType: String?,

    @Expose
    @SerializedName("cellular_technology")
    val cellularTechnology: String?,

    @Expose
    @SerializedName("sim_country_code")
    var simCountryCode: String?,

    @Expose
    @SerializedName("sim_network_code")
    var simNetworkCode: String?,

    @Expose
    @SerializedName("sim_operator_name")
    var simOperatorName: String?,

    @Expose
    @SerializedName("cellular_country_code")
    var cellularCountryCode: String?,

    @Expose
    @SerializedName("cellular_network_code")
    var cellularNetworkCode: String?,

    @Expose
    @SerializedName("cellular_operator_name")
    var cellularOperatorName: String?,

    @Expose
    @SerializedName("cell_signal")
    val cellularNetworkInfo: CellularNetworkInfo? = null,

    @Expose
    @SerializedName("bandwidth")
    var bandwidth: String? = null,

    @Expose
    @SerializedName("cell_strength")
    val cellularStrengthInfo: CellularNetworkInfo? = null,

    @Expose
    @SerializedName("telephony_display_info")
    val telephonyDisplayNetworkType: TelephonyDisplayNetworkType? = null,

    @Expose
    @SerializedName("nr_cell_connected")
    val nrCellConnected: Boolean? = false,

    val cells: List<CellularNetworkInfo>? = null,
): Serializable
