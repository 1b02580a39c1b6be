/*
 * Content shown before the end-of-life date. Its button has only a label, so the mapped url stays
 * null.
 */
package com.calvevik.one.blocking.ui.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemotePreBlockingContent(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("body")
    val body: String,
    @Expose
    @SerializedName("button_text")
    val buttonText: String
)
