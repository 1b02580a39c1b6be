package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the panel under the "data" key; panelData may be null.
 */
data class PanelResponse(
    @c_2("data")
    val panelData: PanelDataResponse?
)
