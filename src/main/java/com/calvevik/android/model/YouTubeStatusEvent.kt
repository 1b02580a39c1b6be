/*
 * Immutable value for one status report, with generated equals, hashCode and copy.
 */
package com.calvevik.android.model

data class YouTubeStatusEvent(
    val code: Int,
    val quality: String,
    val screenResolution: String,
    val bitrate: String,
    val errorCode: Int
)
