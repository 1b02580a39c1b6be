/*
 * Maps one unit's JSON object onto a Gson data class, with the nested "panel", "isp" and "package"
 * objects going into their own response types. Only id, base and mac are declared without a
 * default. Gson cannot find a no-argument constructor for this class, so it may build it without
 * running the Kotlin constructor. In that case the defaults and the non-null checks are skipped,
 * and a missing key can leave even base or mac null.
 */
package com.calvevik.android.model.units.model

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.discovery.ip.model.PanelResponse
import com.calvevik.android.model.isp.model.GetISPResponse

/**
 * Gson fills frontName from either "front_name" or the alternate key "front_naem", so replies that
 * use either spelling still populate it.
 */
data class UnitDataResponse(
    @SerializedName("panel")
    val panelResponse: PanelResponse? = null,

    @SerializedName("isp")
    val ispResponse: GetISPResponse? = null,

    @SerializedName("package")
    val packageResponse: PackageResponse? = null,

    @SerializedName("id")
    val id: Int,

    @SerializedName("front_name", alternate = ["front_naem"])
    val frontName: Int? = null,

    @SerializedName("base")
    val base: String,

    @SerializedName("mac")
    val mac: String,

    @SerializedName("user")
    val user: Int? = null,

    @SerializedName("serial_number")
    val serialNumber: String? = null,

    @SerializedName("package_version")
    val packageVersion: String? = null,

    @SerializedName("location")
    val location: Int? = null,

    @SerializedName("router_mode")
    val routerMode: String? = null,

    @SerializedName("lmap_config")
    val lmapConfig: Int? = null,

    @SerializedName("cpe_subscription")
    val cpeSubscription: String? = null,

    @SerializedName("is_cpe")
    val isCpe: Boolean? = null,

    @SerializedName("exclude_from_metrics")
    val excludeFromMetrics: Boolean? = null,

    @SerializedName("alias")
    val alias: String? = null,

    @SerializedName("cpe_subscription_expiration")
    val cpeSubscriptionExpiration: String? = null,

    @SerializedName("is_tt_compatible")
    val isTtCompatible: Boolean? = null,
)
