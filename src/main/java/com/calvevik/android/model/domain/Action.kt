/*
 * Gson-mapped JSON action with a nullable id and task string.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName

data class Action(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("task")
        val task: String?
)
