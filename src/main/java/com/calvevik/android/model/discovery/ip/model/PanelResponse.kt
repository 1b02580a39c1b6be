/*
 * Wraps one PanelDataResponse stored under the "data" key, which may be null.
 */
package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

data class PanelResponse(
    @SerializedName("data")
    val panelData: PanelDataResponse?
)
