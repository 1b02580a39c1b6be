// Stand-in for Play services location (com.google.android.gms.location): the host has no Google Play services,
// so the fused provider is served by the device's own LocationManager.
package com.google.android.gms.location

import android.location.Location

class LocationResult private constructor(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }
}
