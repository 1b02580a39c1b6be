/*
 * Holds the base URL and the connection and transfer timeouts for a browsing test as one
 * serializable value.
 */
package com.calvevik.android.model.agent.runner.properties.impl

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

data class BrowsingTestProperties(
    val baseUrl: String // target server
    , val connectionTimeout: Long
    , val transferTimeout: Long
) : ITestProperties, Serializable {

}
