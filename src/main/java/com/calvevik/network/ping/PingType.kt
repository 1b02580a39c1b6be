/*
 * A sealed choice of ping strategy: each createPinger call returns a new ShellPinger for the
 * default type or a new TcpPinger for the alternate.
 */
package com.calvevik.network.ping

import ping.ShellPinger
import ping.TcpPinger

sealed class PingType {
    abstract fun createPinger(): IPinger

    object DefaultPingType : PingType() {
        override fun createPinger(): IPinger = ShellPinger()
    }

    object AlternatePingType : PingType() {
        override fun createPinger(): IPinger = TcpPinger()
    }
}
