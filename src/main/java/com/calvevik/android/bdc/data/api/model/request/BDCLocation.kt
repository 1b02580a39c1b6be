/*
 * Describes one location sample that Gson turns into a JSON object for a request.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal coordinates keep their exact decimal digits in JSON; under default Gson settings null
 * fields are left out.
 */
data class BDCLocation(
    @SerializedName("timestamp")
    @Expose
    val timestamp: String?,
    @SerializedName("latitude")
    @Expose
    val latitude: BigDecimal?,
    @SerializedName("longitude")
    @Expose
    val longitude: BigDecimal?,
    @SerializedName("horizontal_accuracy")
    @Expose
    val horizontalAccuracy: Int?,
    @SerializedName("speed")
    @Expose
    val speed: Float?,
    @SerializedName("speed_accuracy")
    @Expose
    val speedAccuracy: Float?
)
