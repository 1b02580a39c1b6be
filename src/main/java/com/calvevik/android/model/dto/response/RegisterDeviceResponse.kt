/*
 * Gson response model that maps the JSON key "agentId" onto the nullable agentID property.
 */
package com.calvevik.android.model.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterDeviceResponse(
        @SerializedName("agentId")
        @Expose
        val agentID: String?
)
