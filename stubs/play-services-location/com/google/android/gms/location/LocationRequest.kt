// Stand-in for Play services location (com.google.android.gms.location): the host has no Google Play services,
// so the fused provider is served by the device's own LocationManager.
package com.google.android.gms.location

class LocationRequest {
    var interval = 0L
    var fastestInterval = 0L
    var priority = PRIORITY_HIGH_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
