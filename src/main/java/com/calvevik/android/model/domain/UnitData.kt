package com.calvevik.android.model.domain

import t7.SerializedName

/**
 * Carries only the unit identifier, serialized as unit_id; may be null.
 */
data class UnitData(
    @SerializedName("unit_id") val id: Int?
)
