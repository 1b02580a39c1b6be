/*
 * Wraps one package record under the JSON data key; missing data becomes null.
 */
package com.calvevik.android.model.units.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageResponse(
    @SerializedName("data") val data: PackageDataResponse?
)
