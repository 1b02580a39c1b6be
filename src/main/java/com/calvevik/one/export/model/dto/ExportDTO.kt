package com.calvevik.one.export.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.model.domain.TestResults

/**
 * Single SK exporting Device object
 */
data class ExportDTO(

    @SerializedName("carrier_name")
    @Expose
    val carrierName: String?,

    @SerializedName("iso_country_code")
    @Expose
    val isoCountryCode: String?,

    @SerializedName("mobile_country_code")
    @Expose
    val mobileCountryCode: String?,

    @SerializedName("mobile_network_code")
    @Expose
    val mobileNetworkCode: String?,

    @SerializedName("operating_system_version")
    @Expose
    val operatingSystemVersion: String?,

    @SerializedName("manufacturer")
    @Expose
    val manufacturer: String?,

    @SerializedName("model")
    @Expose
    val model: String?,

    @SerializedName("version")
    @Expose
    val applicationVersion: String?,

    @SerializedName("submission_type")
    @Expose
    val submissionType: String?,

    @SerializedName("tests")
    @Expose
    val results: TestResults?,

    @SerializedName("utc_date_time")
    @Expose
    val utcDateTime: String?
)
