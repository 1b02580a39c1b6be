package com.calvevik.android

/**
 * The SDK's test types. Each result is stored in TestResults under the type's resultKey, the key
 * its JSON readers (the BDC mappers and the app's TestResults) look for.
 */
object DOWNLOAD : TestType("download") {
    override val name: String = "DOWNLOAD"
}

object UPLOAD : TestType("upload") {
    override val name: String = "UPLOAD"
}

object LATENCY : TestType("latency") {
    override val name: String = "LATENCY"
}

object BROWSING : TestType("www") {
    override val name: String = "BROWSING"
}

object STREAMING : TestType("youtube") {
    override val name: String = "STREAMING"
}

/**
 * Triggered tests; their keys differ from the plain tests, so both can be held in one TestResults.
 */
object TTDOWNLOAD : TestType("tt_download") {
    override val name: String = "TTDOWNLOAD"
}

object TTUPLOAD : TestType("tt_upload") {
    override val name: String = "TTUPLOAD"
}

object TTJITTER : TestType("tt_jitter") {
    override val name: String = "TTJITTER"
}
