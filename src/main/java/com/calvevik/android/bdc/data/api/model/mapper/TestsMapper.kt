/*
 * Decides whether a combined download, upload and latency run may be submitted, and converts it to
 * the request model. isValidSubmission checks the category first. It then checks that at least one
 * test ended on a connection other than Wi-Fi, and that each test has start and end locations.
 * toBDCTest hands each part to its own mapper.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.TempTests
import com.calvevik.android.bdc.data.api.model.request.BDCTest
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.environment.Location

private fun hasLocations(startLocation: Location?, endLocation: Location?): Boolean {
    return startLocation != null && endLocation != null
}

/**
 * OTHER passes with no checks, while null or any category other than the two consumer ones fails.
 * A consumer run whose latency environment is missing fails the location checks even when download
 * and upload are complete.
 */
fun TempTests.isValidSubmission(submissionCategory: SKSubmissionCategory?): Boolean {
    if (submissionCategory == SKSubmissionCategory.OTHER) {
        return true // We always return true for other types of submission categories.
    }

    if (submissionCategory != SKSubmissionCategory.CONSUMER_CROWDSOURCED && submissionCategory != SKSubmissionCategory.CONSUMER_CHALLENGE) {
        return false // Unsupported submission category
    }

    val downloadsNetwork = this.download?.environment?.end?.telephony?.connectionType
    val uploadsNetwork = this.upload?.environment?.end?.telephony?.connectionType
    val latencyNetwork = this.latency?.environment?.end?.telephony?.connectionType

    // One non-Wi-Fi test is enough: download on "wi-fi" with upload on "cell" counts as cellular.
    val onCellular = testRunOnCellular(downloadsNetwork)
            || testRunOnCellular(uploadsNetwork)
            || testRunOnCellular(latencyNetwork)

    if (!onCellular) {
        return false
    }

    val downloadsStartLocation = this.download?.environment?.beginning?.location
    val downloadsEndLocation = this.download?.environment?.end?.location
    val hasDownloadsLocations =
        hasLocations(downloadsStartLocation, downloadsEndLocation)

    if (!hasDownloadsLocations) {
        return false
    }

    val uploadsStartLocation = this.upload?.environment?.beginning?.location
    val uploadsEndLocation = this.upload?.environment?.end?.location
    val hasUploadsLocations =
        hasLocations(uploadsStartLocation, uploadsEndLocation)

    if (!hasUploadsLocations) {
        return false
    }

    val latencyStartLocation = this.latency?.environment?.beginning?.location
    val latencyEndLocation = this.latency?.environment?.end?.location
    val hasLatencyLocations =
        hasLocations(latencyStartLocation, latencyEndLocation)

    if (!hasLatencyLocations) {
        return false
    }

    return true
}

/**
 * Only the exact, case-sensitive string "wi-fi" is excluded, so a null or unknown connection type
 * counts as cellular.
 */
private fun testRunOnCellular(connectionType: String?): Boolean {
    return connectionType != "wi-fi"
}

/**
 * Missing parts are passed on as null. The latency mapper then fills in its defaults.
 */
fun TempTests.toBDCTest() = BDCTest(
    download = this.download.toBDCHttpResult(),
    upload = this.upload.toBDCHttpResult(),
    latency = this.latency.toBDCLatency()
)

/**
 * Prefers download, then upload, then latency, and returns null only when all three environments
 * are absent.
 */
fun TempTests.toTestEnvironment(): TestEnvironment? {
    return this.download?.environment ?: this.upload?.environment ?: this.latency?.environment
}
