/*
 * Requests high-accuracy location updates from the Huawei fused location client and writes each
 * fix into LocalStore. The constructor builds the request and client; startLocationProvider
 * registers a callback that sends every result through storeLocation, and stopLocationProvider
 * unregisters that same callback, so stop only has an effect after start.
 */
package com.calvevik.android.model.location.huawei

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.util.toUTCString

class HuaweiLocationProviderImpl(context: Context) : HuaweiLocationProvider {
    private val locationRequest : LocationRequest
    private val locationSettingsRequest : LocationSettingsRequest
    private val fusedLocationProviderClient : FusedLocationProviderClient?
    private val localStore : LocalStore
    private val tag = HuaweiLocationProviderImpl::class.java.simpleName
    /**
     * Kept so stopLocationProvider removes exactly the callback that start registered; calling
     * start again replaces it.
     */
    private var locationCallback : LocationCallback? = null

    init {
        this.locationRequest = LocationRequest()
        // Updates are asked for every 2000 ms, and may be delivered as often as every 1000 ms but
        // no faster.
        locationRequest.interval = 2000
        locationRequest.fastestInterval = 1000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val locationRequestBuilder = LocationSettingsRequest.Builder()
        locationRequestBuilder.addLocationRequest(this.locationRequest)
        this.locationSettingsRequest = locationRequestBuilder.build()

        this.localStore = LocalStore(context)

        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * A null location writes nulls for the time, latitude and longitude keys but leaves the
     * accuracy and speed keys holding their previous values; coordinates are stored as strings, so
     * 59.91 becomes "59.91".
     */
    private fun storeLocation(location: Location?) {
        localStore.putLatLngTime(location?.time?.toUTCString())
        localStore.putLatitude(location?.latitude?.toString())
        localStore.putLongitude(location?.longitude?.toString())
        if (location != null) {
            localStore.putHorizontalAccuracy(location.accuracy)
        }
        if (location != null) {
            localStore.putSpeed(location.speed)
        }

        // The speed-accuracy and vertical-accuracy getters exist only from API 26 (O), so on older
        // devices these keys are never written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (location != null) {
                localStore.putSpeedAccuracy(location.speedAccuracyMetersPerSecond)
            }
            if (location != null) {
                localStore.putVerticalAccuracy(location.verticalAccuracyMeters)
            }
        }
    }

    override fun startLocationProvider() {
        this.locationCallback = object : LocationCallback(){
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // Only the newest fix of each batch is stored.
                storeLocation(locationResult?.lastLocation)
            }
        }
        try {
            // Results arrive on the main looper, so storeLocation runs on the UI thread.
            fusedLocationProviderClient?.requestLocationUpdates(
                locationRequest,
                this.locationCallback,
                Looper.getMainLooper())
        } catch (e : SecurityException) {
            // Missing location permission: updates are simply not started
            e.toString()
        }
    }

    override fun stopLocationProvider() {
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
    }
}
