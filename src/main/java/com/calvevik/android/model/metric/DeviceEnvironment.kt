/*
 * Holds the device and mobile-carrier details sent with a metrics upload. Each field is marked
 * @Expose and renamed to a snake_case JSON key, so Gson configured to require @Expose still writes
 * all ten; every value, testMode included, is a nullable string.
 */
package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceEnvironment (
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("carrier_name")
    var carrierName: String?,
    @Expose
    @SerializedName("iso_country_code")
    var isoCountryCode: String?,
    @Expose
    @SerializedName("mobile_country_code")
    var mobileCountryCode: String?,
    @Expose
    @SerializedName("mobile_network_code")
    var mobileNetworkCode: String?,
    @Expose
    @SerializedName("operating_system_version")
    var operatingSystemVersion: String?,
    @Expose
    @SerializedName("manufacturer")
    var manufacturer: String?,
    @Expose
    @SerializedName("model")
    var model: String?,
    @Expose
    @SerializedName("custom_data_tag")
    var customDataTag: String?,
    @Expose
    @SerializedName("test_mode")
    var testMode: String?
)
