/*
 * Button of the post end-of-life content, parsed from the JSON keys link and text.
 */
package com.calvevik.one.blocking.ui.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteBlockingButtonContent(
    @Expose
    @SerializedName("link")
    val link: String,
    @Expose
    @SerializedName("text")
    val text: String
)
