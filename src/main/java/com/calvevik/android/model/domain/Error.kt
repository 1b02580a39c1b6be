/*
 * Gson-mapped error payload: optional Violation list and code, both defaulting null.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("violations")
        val violations: List<Violation>? = null,
        @SerializedName("code")
        val code: String? = null
)
