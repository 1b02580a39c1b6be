/*
 * Content shown once the end-of-life date has passed, whose button carries both a label and a
 * link.
 */
package com.calvevik.one.blocking.ui.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemotePostBlockingContent(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("body")
    val body: String,
    @Expose
    @SerializedName("button")
    val buttonContent: RemoteBlockingButtonContent
)
