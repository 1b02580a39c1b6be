/*
 * Groups the eight environment sections captured for a test, each a nullable object under its own
 * JSON key such as cross_traffic. Gson skips null sections unless serializeNulls is enabled, so a
 * missing section disappears from the output instead of appearing as null. Because the class
 * implements Serializable, Java serialization of it also needs each section type to be
 * serializable.
 */
package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.environment.CrossTraffic
import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Location
import com.calvevik.android.model.metric.environment.Memory
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Other
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import java.io.Serializable

data class Environment(
    @Expose
    @SerializedName("other")
    var other: Other?,
    @Expose
    @SerializedName("location")
    var location: Location?,
    @Expose
    @SerializedName("telephony")
    var telephony: Telephony?,
    @Expose
    @SerializedName("memory")
    var memory: Memory?,
    @Expose
    @SerializedName("wifi")
    var wifi: Wifi?,
    @Expose
    @SerializedName("dhcp")
    var dhcp: Dhcp?,
    @Expose
    @SerializedName("network")
    var network: Network?,
    @Expose
    @SerializedName("cross_traffic")
    var crossTraffic: CrossTraffic?
) : Serializable
