/*
 * Gson response model where JSON "data" fills responseData, while success and type match JSON keys
 * by their property names.
 */
package com.calvevik.android.model.dto.response

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.domain.Data

data class StatusResponse(

        @SerializedName("data")
        val responseData: Data?,

        val success: Boolean?,
        val type: String?
)
