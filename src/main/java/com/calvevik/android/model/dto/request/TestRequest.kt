/*
 * Wraps TestData in a JSON envelope whose type, unlike StatusRequest's, has no default and must be
 * passed.
 */
package com.calvevik.android.model.dto.request

import com.calvevik.android.model.domain.TestData
import com.google.gson.annotations.SerializedName

data class TestRequest(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: TestData?
)
