/*
 * Wraps a single unit id mapped from the JSON field unit_id.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName

data class UnitData(
    @SerializedName("unit_id") val id: Int?
)
