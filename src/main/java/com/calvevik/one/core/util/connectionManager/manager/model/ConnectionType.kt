/*
 * Enumerates connectivity states, each with an integer tag from 0 to 4.
 */
package com.calvevik.one.core.util.connectionManager.manager.model

enum class ConnectionType(val tag: Int) {
    TYPE_NO_CONNECTION(0),
    TYPE_WIFI(1),
    TYPE_MOBILE(2),
    TYPE_VPN(3),
    TYPE_AIRPLANE_MODE(4)
}
