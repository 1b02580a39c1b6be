package com.calvevik.android.model.redactor

import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.redaction.SKRedactions

/**
 * Blanks the fields that the redactions mark before a result leaves the device.
 */
interface Redactor {
    fun processDeviceEnvironmentRedaction(
        redactions: SKRedactions,
        environment: DeviceEnvironment?
    ): DeviceEnvironment?

    fun processTestEnvironmentRedaction(
        redactions: SKRedactions,
        environment: TestEnvironment?
    ): TestEnvironment?
}
