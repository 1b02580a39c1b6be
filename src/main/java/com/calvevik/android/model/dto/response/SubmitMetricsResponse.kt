/*
 * Gson response model for a metrics submission, mapping JSON "success" and "test_id" onto the
 * nullable success and testId.
 */
package com.calvevik.android.model.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitMetricsResponse(
        @SerializedName("success")
        @Expose
        val success: Boolean?,

        @SerializedName("test_id")
        @Expose
        val testId: String?
)
