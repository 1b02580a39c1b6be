/*
 * Gson-mapped wrapper for the nullable "units" list.
 */
package com.calvevik.one.core.model.domain

import com.google.gson.annotations.SerializedName

data class Accessibles(
        @SerializedName("units")
        val units: List<Unit>?
)
