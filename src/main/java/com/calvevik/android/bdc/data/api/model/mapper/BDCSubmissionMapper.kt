/*
 * Turns a generic SubmitMetricsRequest into the BDC submission request. toBDCRequestBody is the
 * entry point and delegates to toBDCBody. That step runs the raw results through a Gson round trip
 * into TempTests, then derives the test environment and BDCTest from it. It also settles the
 * submission category and wraps a single BDCSubmission that createSubmissions builds from the
 * request's device data and the environment at the start of the test.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.google.gson.Gson
import com.calvevik.android.bdc.data.api.model.mapper.model.DeviceType
import com.calvevik.android.bdc.data.api.model.mapper.model.TempTests
import com.calvevik.android.bdc.data.api.model.request.BDCBody
import com.calvevik.android.bdc.data.api.model.request.BDCSubmission
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.bdc.data.api.model.request.BDCTest
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.util.toLocalStringWithUTCOffset

/**
 * Always returns a one-element list. The device id falls back to uniqueIdentifier only when the
 * request has no device environment id. The SIM country and network codes default to "0", and the
 * provider name defaults to "no_cellular" when blank.
 */
private fun SubmitMetricsRequest.createSubmissions(
    environment: TestEnvironment?,
    bdcTest: BDCTest,
    uniqueIdentifier: String?,
): List<BDCSubmission> =
    listOf(
        BDCSubmission(
            deviceTimestamp = timestamp?.toLocalStringWithUTCOffset(),
            deviceType = DeviceType.ANDROID.tag,
            manufacturer = data?.deviceEnvironment?.manufacturer,
            model = data?.deviceEnvironment?.model,
            operatingSystem = data?.deviceEnvironment?.operatingSystemVersion,
            deviceTac = null,
            deviceId = data?.deviceEnvironment?.id ?: uniqueIdentifier,
            appName = appName,
            appVersion = data?.metaData?.applicationVersion,
            providerName = environment?.beginning?.telephony?.cellularOperatorName.defaultIfNullOrEmpty("no_cellular"),
            simMobileCountryCode = environment?.beginning?.telephony?.simCountryCode ?: "0",
            simMobileNetworkCode = environment?.beginning?.telephony?.simNetworkCode ?: "0",
            netMobileCountryCode = data?.deviceEnvironment?.mobileCountryCode,
            netMobileNetworkCode = data?.deviceEnvironment?.mobileNetworkCode,
            inVehicle = inVehicle,
            externalAntenna = externalAntenna,
            scheduledTest = scheduledTest,
            tests = bdcTest,
        ),
    )

/**
 * Blank means null, empty or whitespace only, and gives the default. Any other input is returned
 * unchanged, with its spaces intact: "   " gives defaultValue, but " Op " stays " Op ".
 */
fun String?.defaultIfNullOrEmpty(defaultValue: String): String {
    val text = this?.filterNot { it.isWhitespace() }

    return when {
        text.isNullOrEmpty() -> defaultValue
        else -> this ?: defaultValue
    }
}

/**
 * Serialises results to JSON and parses the text back, so any object whose field names match
 * TempTests' can be read as one.
 */
private fun getTempTests(results: Any?): TempTests {
    val gson = Gson()
    val temp = gson.toJson(results)
    return gson.fromJson(temp, TempTests::class.java)
}

private fun SubmitMetricsRequest.toBDCBody(uniqueIdentifier: String?): BDCBody {
    val tempTests = getTempTests(data?.results)
    val environment = tempTests.toTestEnvironment()
    val bdcTest = tempTests.toBDCTest()

    // A requested category that TempTests rejects is sent as OTHER rather than dropped.
    val submissionCategoryCheck = when {
        tempTests.isValidSubmission(submissionCategory) -> submissionCategory?.tag
        else -> SKSubmissionCategory.OTHER.tag
    }

    return BDCBody(
        submissionCategory = submissionCategoryCheck,
        contact = contactDetails,
        submissions = createSubmissions(environment, bdcTest, uniqueIdentifier),
    )
}


/**
 * panelId is sent only when anonymised is exactly true; false and null both send null. The schema
 * version is fixed at V2.
 */
fun SubmitMetricsRequest.toBDCRequestBody(uniqueIdentifier: String? = null): BDCSubmitMetricsRequest =
    BDCSubmitMetricsRequest(
        anonymised = anonymised,
        panelId = if (anonymised == true) panelId else null,
        agentId = agentId,
        schemaVersion = SKSchemaVersion.V2.value,
        body = toBDCBody(uniqueIdentifier),
    )
