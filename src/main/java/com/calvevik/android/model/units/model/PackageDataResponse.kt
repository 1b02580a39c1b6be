/*
 * Gson model of one package record: each property is read from the JSON key in its annotation, and
 * all are nullable, so an absent key or JSON null yields null; integer fields fail parsing on
 * fractional numbers.
 */
package com.calvevik.android.model.units.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep retains the class for reflection-based Gson parsing when code is shrunk.
 */
@Keep
data class PackageDataResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("front_name") val frontName: String?,
    @SerializedName("downstream_speed") val downstreamSpeed: Int?,
    @SerializedName("upstream_speed") val upstreamSpeed: Int?,
    @SerializedName("anon") val anon: Int?,
    @SerializedName("upstream_limit") val upstreamLimit: Int?,
    @SerializedName("downstream_limit") val downstreamLimit: Int?,
    @SerializedName("valid_from") val validFrom: Int?,
    @SerializedName("valid_to") val validTo: Int?,
    @SerializedName("technology") val technology: String?,
    @SerializedName("public_package") val publicPackage: Boolean?,
    @SerializedName("isp") val isp: Int?,
    @SerializedName("owner") val owner: Int?,
    @SerializedName("caf_tier") val cafTier: Int?
)
