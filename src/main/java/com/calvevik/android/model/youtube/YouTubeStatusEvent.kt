/*
 * Holds one status event's code, quality, screen resolution, bitrate and error code.
 */
package com.calvevik.android.model.youtube

data class YouTubeStatusEvent(val code: YouTubeStatusEventCode, val quality: String, val screenResolution: String, val bitrate: String, val errorCode: Int)
