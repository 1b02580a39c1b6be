package com.calvevik.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is marked Expose with a SerializedName matching its own name; only hostname is non-null.
 */
data class Server constructor(
    @field:Expose @field:SerializedName("hostname") var hostname: String,
    @field:Expose @field:SerializedName("location") var location: String?,
    @field:Expose @field:SerializedName("distance") var distance: Double?,
    @field:Expose @field:SerializedName("latitude") var latitude: Double?,
    @field:Expose @field:SerializedName("longitude") var longitude: Double?
)
