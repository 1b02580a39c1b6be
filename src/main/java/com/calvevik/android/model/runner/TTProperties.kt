/*
 * Serializable test settings that carry a token and a unit id, both nullable.
 */
package com.calvevik.android.model.runner

import com.calvevik.android.model.agent.runner.properties.ITestProperties

import java.io.Serializable

class TTProperties(
    val token: String?,
    val unitId: Int?
) : ITestProperties, Serializable {
}
