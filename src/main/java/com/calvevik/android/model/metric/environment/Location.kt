/*
 * Holds one location reading: lat and lon carry the coordinates, and the remaining exposed fields
 * are optional.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Location(
    @Expose
    @SerializedName("lat")
    var latitude: Double?,
    @Expose
    @SerializedName("lon")
    var longitude: Double?,
    @Expose
    @SerializedName("accuracy")
    val accuracy: Accuracy? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("time")
    val time: String? = null,
    @Expose
    @SerializedName("address")
    var address: String? = null,
    val speed: Float?,
    val speedAccuracy: Float?
) : Serializable
