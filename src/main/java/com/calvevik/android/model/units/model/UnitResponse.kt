/*
 * Wraps a reply's code and message strings and its unit record under "data"; any may be null.
 */
package com.calvevik.android.model.units.model

import com.google.gson.annotations.SerializedName

data class UnitResponse(
    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val unitData: UnitDataResponse?,
)
