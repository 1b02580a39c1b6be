/*
 * Serializable test settings: the host string to check and its timeout in seconds.
 */
package com.calvevik.android.httpCheck.model

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

data class HttpCheckTestProperties(
    val host: String,
    val timeoutSeconds: Int
) : Serializable, ITestProperties
