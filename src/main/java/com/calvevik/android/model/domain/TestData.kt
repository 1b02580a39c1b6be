package com.calvevik.android.model.domain

import t7.SerializedName

data class TestData(
    @SerializedName("unit_id") val unitId: Int?,
    @SerializedName("action_id") val actionId: Int?
)
