package com.calvevik.android.model.network.model

/**
 * Base URLs of the Real Speed APIs.
 */
enum class RealSpeedApi(val url: String) {
    /**
     * Zeus APIs
     */
    ZEUS("https://zeus-api.netmeter.example/"),
    ZEUS_V4("https://zeus-api-v4.netmeter.example/"),
    ZEUS_V6("https://zeus-api-v6.netmeter.example/"),

    /**
     * Sentinel API
     */
    SENTINEL_CLOUD("https://sentinel-api.cloud.netmeter.example/"),

    SPEED_TEST("https://speedtest-api.netmeter.example/"),

    /**
     * Uses a WebSocket scheme rather than HTTPS, so it needs a WebSocket client, not plain HTTP.
     */
    TRIGGER_TEST("wss://trigger-testing-api.netmeter.example/")
}
