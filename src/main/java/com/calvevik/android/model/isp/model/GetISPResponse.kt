package com.calvevik.android.model.isp.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class GetISPResponse(
    @c_2("code") val code: String?,
    @c_2("message") val message: String?,
    @c_2("data") val data: ISPDataResponse?
)
