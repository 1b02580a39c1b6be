/*
 * Gives a server's distance in kilometres. It computes the distance from both coordinate pairs
 * when all four are present, and otherwise falls back to the server's stored distance.
 */
package com.calvevik.one.core.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.calvevik.android.network.server.Server

object HaversineDelegate {
    fun resolveDistance(server: Server?, latitude: String?, longitude: String?): Double? {
        if (server?.latitude != null && server.longitude != null && latitude != null && longitude != null) {
            // Distance in metres, converted to kilometres below
            val distance = SphericalUtil.computeDistanceBetween(
                LatLng(server.latitude ?: 0.0, server.longitude ?: 0.0),
                LatLng(latitude.toDouble(), longitude.toDouble())
            )

            // For example, 12500 metres becomes 12.5.
            return distance / 1000.0
        } else {
            return server?.distance
        }
    }
}
