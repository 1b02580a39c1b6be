/*
 * Pairs a unit id with an action id, read from JSON by Gson.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName

data class TestData(
    @SerializedName("unit_id") val unitId: Int?,
    @SerializedName("action_id") val actionId: Int?
)
