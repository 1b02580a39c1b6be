package com.calvevik.android.model.dto.request

import com.calvevik.android.model.domain.TestData
import com.google.gson.annotations.SerializedName as c_2

/**
 * type has no default here, so every caller must pass it.
 */
data class TestRequest(
    @c_2("type") val type: String?,
    @c_2("data") val data: TestData?
)
