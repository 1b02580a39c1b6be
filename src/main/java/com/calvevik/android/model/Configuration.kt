package com.calvevik.android.model

/**
 * Settings handed to the native web browsing engine (nativeConfigure), which reads the fields by
 * name. Ints used as flags are 0 or 1; a null string means "not set". Timeouts are in seconds.
 */
class Configuration(
    val maxStreams: Int,
    val url: String,
    val proxy: String?,
    val ipVersion: Int,
    val followRedirects: Int,
    val sourceAddress: String?,
    val fetchObjects: Int,
    val userAgent: String?,
    val referer: String?,
    val cookie: String?,
    val accept: String?,
    val acceptLanguage: String?,
    val acceptEncoding: String?,
    val dnsServer: String?,
    val connectionTimeout: Long,
    val transferTimeout: Long,
    val username: String?,
    val password: String?,
    val keepAlive: Int,
    val maxStreamsPerHost: Int,
    val caCertificatePath: String?,
    val outputPath: String?,
    val verbose: Int,
)
