package com.calvevik.android.model.location.huawei

/**
 * Location updates on Huawei devices, which lack Google Play services. Each start should be paired
 * with a stop.
 */
interface HuaweiLocationProvider {
    fun startLocationProvider()
    fun stopLocationProvider()
}
