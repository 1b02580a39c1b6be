/*
 * Pairs a nullable panel and unit id, keyed for Gson JSON mapping.
 */
package com.calvevik.one.core.model.domain

import com.google.gson.annotations.SerializedName

data class Unit(
    @SerializedName("panel") val panel: Int?,
    @SerializedName("unitId") val unitId: Int?
)
