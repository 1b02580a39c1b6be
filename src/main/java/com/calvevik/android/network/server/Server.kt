/*
 * One candidate host, with optional location, distance and coordinates.
 */
package com.calvevik.android.network.server

data class Server(val hostname: String, val location: String?, val distance: Double?, val latitude: Double?, val longitude: Double?)
