/*
 * Builds the test schema from remote configuration. The JSON under a fixed key is parsed into a
 * schedule, and a server is picked from that schedule's server list URL. Download, upload and
 * latency test factories are then created for that one host, and the server object is returned
 * alongside them.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.HttpModule
import com.calvevik.android.PerformanceModule
import com.calvevik.one.core.ext.download
import com.calvevik.one.core.ext.latency
import com.calvevik.one.core.ext.upload
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaData
import com.calvevik.one.speed_test_runner.serverManager.ServerManager

class SchemaBuilderImpl constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val serverManager: ServerManager
) : SchemaBuilder {

    override fun build(): SchemaData {
        val config = testConfig()
        val serverInfo = serverManager.getHost(config.serverListUrl)
        // If no server is found, toString on the null hostname gives the text "null", and that
        // text is still passed as the host to all three tests.
        val serverName = serverInfo?.hostname.toString()
        return SchemaData(
            schema = listOf(
                buildDownloadTestConfig(config, serverName),
                buildUploadTestConfig(config, serverName),
                buildLatencyTestConfig(config, serverName)
            ),
            server = serverInfo
        )
    }

    // Durations are configured in milliseconds and passed on in seconds
    private fun buildDownloadTestConfig(config: RemoteScheduleConfiguration, host: String) =
        HttpModule.instance.download(
            HttpModule.properties(
                host = host,
                port = config.download()?.port.toString(),
                duration = (config.download()?.duration?.let { it / 1000.0 }).toString(),
                threads = config.download()?.threads ?: 1,
                gamma = 0.5f
            )
        )

    /**
     * This mirrors the download builder but reads the upload section. A duration of 10000 ms
     * becomes "10.0". A missing section gives port and duration strings of "null" and one thread.
     */
    private fun buildUploadTestConfig(config: RemoteScheduleConfiguration, host: String) =
        HttpModule.instance.upload(
            HttpModule.properties(
                host = host,
                port = config.upload()?.port.toString(),
                duration = (config.upload()?.duration?.let { it / 1000.0 }).toString(),
                threads = config.upload()?.threads ?: 1,
                gamma = 0.5f
            )
        )

    /**
     * Only the port and packet count come from the latency section. The packet interval,
     * percentile, ping interval and update interval are fixed here.
     */
    private fun buildLatencyTestConfig(config: RemoteScheduleConfiguration, host: String) =
        PerformanceModule.instance.latency(
            PerformanceModule.properties(
                host = host,
                port = config.latency()?.port.toString(),
                packetCount = config.latency()?.packetCount.toString(),
                packetInterval = "25000",
                percentile = 99,
                pingIntervalMicroSecs = 50000,
                updateIntervalSecs = 0.5f
            )
        )

    /**
     * The remote value is read and parsed with a new Gson instance on every build call, so nothing
     * is cached between builds.
     */
    private fun testConfig(): RemoteScheduleConfiguration {
        val json = firebaseRemoteConfig.getString("test_schedule")

        return Gson().fromJson(json, RemoteScheduleConfiguration::class.java)
    }
}
