/*
 * Copies the five location fields of a model Server into this package's Server.
 */
package com.calvevik.android.network.server

internal fun com.calvevik.android.model.Server.toServer() = Server(
    hostname = hostname,
    location = location,
    distance = distance,
    latitude = latitude,
    longitude = longitude
)
