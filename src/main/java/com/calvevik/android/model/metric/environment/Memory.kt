/*
 * Carries three memory figures as nullable Ints, written to the JSON keys app_used, device_used
 * and device_free.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Memory(
    @Expose
    @SerializedName("app_used")
    var appUsed: Int?,
    @Expose
    @SerializedName("device_used")
    var deviceUsed: Int?,
    @Expose
    @SerializedName("device_free")
    var deviceFree: Int?
) : Serializable
