/*
 * Publishes the device location as LiveData and writes every value into LocalStore. When an
 * observer becomes active the Google API client connects, and onConnected seeds the value with the
 * last known location. If observers remain, onConnected then starts high-accuracy fused updates
 * delivered through locationCallback. Both sources go through setValue, which calls storeLocation.
 * Once no observers remain, updates are removed and the client disconnects, so the connection
 * follows the observer lifecycle.
 */
package com.calvevik.android.model.location.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.util.toUTCString

class LocationDelegate(private val context: Context) : LiveData<Location>(),
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private val tag: String = LocationDelegate::class.java.simpleName
    private var localStore: LocalStore = LocalStore(context)

    private val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(context, this, this)
            .addApi(LocationServices.API)
            .build()

    /**
     * Time, latitude and longitude are written even when the location is null, so null reaches
     * those three puts; accuracy and speed are written only for a real fix, and speed and vertical
     * accuracy only on API 26 or later.
     */
    private fun storeLocation(location: Location?) {
        localStore.putLatLngTime(location?.time?.toUTCString())
        localStore.putLatitude(location?.latitude?.toString())
        localStore.putLongitude(location?.longitude?.toString())
        location?.let { localStore.putHorizontalAccuracy(it.accuracy) }
        location?.let { localStore.putSpeed(it.speed) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            location?.let { localStore.putSpeedAccuracy(it.speedAccuracyMetersPerSecond) }
            location?.let { localStore.putVerticalAccuracy(it.verticalAccuracyMeters) }
        }
    }

    override fun onActive() {
        googleApiClient.connect()
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        try {
            // Prime the value with the last known location.
            val task: Task<Location> = LocationServices.getFusedLocationProviderClient(context).lastLocation
            // A null last location, as when no fix exists yet, leaves the value unchanged.
            task.addOnSuccessListener { location ->
                if (location != null) {
                    value = location
                }
            }
            // The connection completes asynchronously and observers may have left in the meantime;
            // a fix is requested every 2 s, and updates are accepted as often as every 1 s.
            if (hasActiveObservers()){
                val locationRequest = LocationRequest().apply {
                    interval = 2000L
                    fastestInterval = 1000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationCallback, null)
            }
        } catch (e: SecurityException) {
            e.toString()
            // Without location permission no updates are requested, and null is stored for time,
            // latitude and longitude.
            storeLocation(null)
        }
    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onInactive() {
        try {
            // Updates are removed only while the client is connected, because onConnected requests
            // them only after connecting.
            if (googleApiClient.isConnected) {
                LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback)
            }
            googleApiClient.disconnect()
        } catch (e: SecurityException) {
        }
    }

    /**
     * Every value, whether the last known location or a live update, is also written to the store.
     */
    override fun setValue(location: Location?) {
        super.setValue(location)
        storeLocation(location)
    }

    /**
     * Each result batch sets its most recent fix as the LiveData value.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            value = locationResult.lastLocation
        }
    }
}
