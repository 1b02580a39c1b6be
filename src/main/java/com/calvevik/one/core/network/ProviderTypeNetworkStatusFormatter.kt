/*
 * Renders info as the provider followed by the bracketed type, for example "Provider3 (Type3)".
 */
package com.calvevik.one.core.network

class ProviderTypeNetworkStatusFormatter : INetworkStatusFormatter {
    override fun format(info: NetworkStatusInfo): String {
        return "${info.provider} (${info.networkType})"
    }
}
