/*
 * Gson model of the detected ISP; every property is nullable and defaults to null, so keys missing
 * from the JSON stay null, and snake_case keys map onto camelCase properties.
 */
package com.calvevik.android.model.isp.model

import com.google.gson.annotations.SerializedName

data class ISPDataResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("front_name") val frontName: String? = null,
    @SerializedName("country") val country: Int? = null,
    @SerializedName("owner") val owner: String? = null,
    @SerializedName("packages") val packages: List<Int>? = null,
    @SerializedName("is_api_package_managed") val apiPackageManaged: Boolean? = null
)
