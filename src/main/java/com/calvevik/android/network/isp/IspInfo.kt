/*
 * Holds an IP address and ISP name, either of which may be null.
 */
package com.calvevik.android.network.isp

data class IspInfo(val ipAddress: String?, val ispName: String?)
