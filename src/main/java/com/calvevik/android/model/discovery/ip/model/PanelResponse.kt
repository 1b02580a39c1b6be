package com.calvevik.android.model.discovery.ip.model

import t7.c_2

/**
 * Wraps the panel under the "data" key; panelData may be null.
 */
data class PanelResponse(
    @c_2("data")
    val panelData: PanelDataResponse?
)
