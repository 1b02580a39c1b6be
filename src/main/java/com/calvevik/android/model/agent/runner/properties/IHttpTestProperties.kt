package com.calvevik.android.model.agent.runner.properties

import java.io.Serializable

interface IHttpTestProperties : ITestProperties, Serializable {
    /** Server resource address. Can be IP or domain. */
    val host: String?

    /** Server port to connect to. */
    val port: String

    /**
     * A String like port, so numeric use needs parsing.
     */
    val duration: String

    /** The number of sockets to open for the test. */
    val numConcurrentConnections: Int

    /** Time interval to refresh and send new samples. */
    val updateInterval: Float

    val maximumTransferSize: Int

    val binarySubdirectory: String
    val binarySize: Int

    /**
     * Nullable, so a timeout may be left unset.
     */
    val timeoutSeconds: Int?
}
