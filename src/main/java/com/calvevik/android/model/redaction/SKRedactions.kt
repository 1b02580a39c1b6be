/*
 * Top-level redaction settings: an anonymise switch, false by default, plus nested flag groups for
 * test and device environment data.
 */
package com.calvevik.android.model.redaction

data class SKRedactions(
    var anonymise: Boolean = false,
    var testEnvironment: RedactionEnvironmentalData = RedactionEnvironmentalData(),
    var deviceEnvironment: RedactionDeviceEnvironment = RedactionDeviceEnvironment()
)
