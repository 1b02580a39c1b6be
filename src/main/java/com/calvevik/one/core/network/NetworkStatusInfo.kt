/*
 * Plain value pair of a provider name and a network type, both non-null.
 */
package com.calvevik.one.core.network

data class NetworkStatusInfo(
    val provider: String,
    val networkType: String
)
