/*
 * Gson-mapped response body holding optional actions, status flags, a unit id read from "unit_id"
 * and an Error; every field is nullable and defaults to null.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("actions")
        val actions: List<Action>? = null,
        @SerializedName("ready")
        val ready: Boolean? = null,
        @SerializedName("same_network")
        val isSameNetwork: Boolean? = null,
        @SerializedName("success")
        val success: Boolean? = null,
        @SerializedName("unit_id")
        val id: Int? = null,
        @SerializedName("error")
        val error: Error? = null
)
