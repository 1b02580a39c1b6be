/*
 * Looks up a Server for a server list URL; both may be null.
 */
package com.calvevik.one.speed_test_runner.serverManager

interface ServerManager {
    fun getHost(serverListUrl: String?): com.calvevik.android.network.server.Server?
}
