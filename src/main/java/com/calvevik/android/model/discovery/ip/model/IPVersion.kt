/*
 * IP versions, each with the string value that gets stored as the device type.
 */
package com.calvevik.android.model.discovery.ip.model

enum class IPVersion(val value: String) {
    V4("v4"),
    V6("v6")
}
