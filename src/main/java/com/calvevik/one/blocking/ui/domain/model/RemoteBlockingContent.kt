/*
 * Root of the end_of_life_content JSON, made of the end-of-life date plus pre and post variants.
 * The mapper uses the date to pick one variant.
 */
package com.calvevik.one.blocking.ui.domain.model

import org.joda.time.DateTime

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteBlockingContent(
    @Expose
    @SerializedName("end_of_life_date")
    val endOfLifeDate: DateTime,
    @Expose
    @SerializedName("pre")
    val preBlocking: RemotePreBlockingContent,
    @Expose
    @SerializedName("post")
    val postBlocking: RemotePostBlockingContent
)
