// Stand-in for Play services location (com.google.android.gms.location): the host has no Google Play services,
// so the fused provider is served by the device's own LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The fused provider: the newest of the device's last known fixes, and its providers' updates handed on as LocationResults. */
@SuppressLint("MissingPermission")
class FusedLocationProviderClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val lastLocation: Task<Location>
        get() = Tasks.forResult<Location>(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = listeners.getOrPut(callback) { LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) } }
        for (provider in manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper ?: Looper.getMainLooper())
        }
        return Tasks.forResult<Void>(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult<Void>(null)
    }

    private companion object {
        val listeners = mutableMapOf<LocationCallback, LocationListener>()
    }
}
