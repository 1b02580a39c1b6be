/*
 * Declares the nullable, serializable settings of a latency test; packet count and interval are
 * strings that the runner parses as integers.
 */
package com.calvevik.android.model.runner

import com.calvevik.android.model.agent.runner.properties.ITestProperties

import java.io.Serializable

interface ILatencyTestProperties : ITestProperties, Serializable {
    val host: String?
    val port: String?
    val packetCount: String?
    val packetInterval: String?
    val percentile: Int?
    val pingIntervalMicroSecs: Int?
    val updateInterval: Float?
    val timeoutSeconds: Int?
}
