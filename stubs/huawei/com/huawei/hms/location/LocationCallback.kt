// Stand-in for Huawei location services (HMS Location Kit, com.huawei.hms.location), which no registry serves here.
package com.huawei.hms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
}
