/*
 * Turns one NetworkStatusInfo into a String, for example for display.
 */
package com.calvevik.one.core.network

interface INetworkStatusFormatter {
    fun format(info: NetworkStatusInfo): String
}
