/*
 * Pairs a server with its measured ping, the value analyse sorts by.
 */
package com.calvevik.android.network.server

data class ServerPing(val server: Server, val ping: Double)
