package com.calvevik.android.model.isp.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so callers must check each one before use.
 */
data class ISPDataResponse(
    @c_2("id") val id: Int? = null,
    @c_2("name") val name: String? = null,
    @c_2("full_name") val fullName: String? = null,
    @c_2("front_name") val frontName: String? = null,
    @c_2("country") val country: Int? = null,
    @c_2("owner") val owner: String? = null,
    @c_2("packages") val packages: List<Int>? = null,
    @c_2("is_api_package_managed") val apiPackageManaged: Boolean? = null
)
