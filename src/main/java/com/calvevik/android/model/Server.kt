package com.calvevik.android.model

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Key

/**
 * Each field is marked Exposed with a Key matching its own name; only hostname is non-null.
 */
data class Server constructor(
    @field:Exposed @field:Key("hostname") var hostname: String,
    @field:Exposed @field:Key("location") var location: String?,
    @field:Exposed @field:Key("distance") var distance: Double?,
    @field:Exposed @field:Key("latitude") var latitude: Double?,
    @field:Exposed @field:Key("longitude") var longitude: Double?
)
