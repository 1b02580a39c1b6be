/*
 * Login request body; Gson writes the unit id under the JSON key unit_id, e.g. {"unit_id": 42}.
 */
package com.calvevik.android.model.authentication.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(
    @SerializedName("unit_id") val unitId: Int
) {
    companion object {
        fun create(unitId: Int): LoginRequestBody {
            return LoginRequestBody(unitId = unitId)
        }
    }
}
