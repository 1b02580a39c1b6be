// Stand-in for Play services location (com.google.android.gms.location): the host has no Google Play services,
// so the fused provider is served by the device's own LocationManager.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}
