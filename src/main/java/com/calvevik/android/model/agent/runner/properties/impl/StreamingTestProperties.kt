/*
 * Serializable settings for a streaming test; lab mode is off unless the caller sets it.
 */
package com.calvevik.android.model.agent.runner.properties.impl

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

/**
 * maxBitrate is a function, so its value is read each time it is called, and equality compares the
 * function object, not the bitrate it returns.
 */
data class StreamingTestProperties(
    val videoUrl: String,
    val maxTime: Int,
    val range: Int,
    val maxSecToConclusion: Int,
    val maxBitrate: () -> Int,
    val useLabMode: Boolean = false
) : ITestProperties, Serializable
