/*
 * Serializable data class that implements the HTTP test settings interface; each constructor
 * argument is exposed unchanged as its read-only override.
 */
package com.calvevik.android.model.agent.runner.properties.impl

import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import java.io.Serializable

/**
 * Host and timeoutSeconds may be null; port and duration are strings, not numbers.
 */
data class HttpTestProperties(
    override val host: String?,
    override val port: String,
    override val duration: String,
    override val numConcurrentConnections: Int,
    override val updateInterval: Float,
    override val maximumTransferSize: Int,
    override val binarySubdirectory: String,
    override val binarySize: Int,
    override val timeoutSeconds: Int?
) : IHttpTestProperties, Serializable {

}
