// Stand-in for Huawei location services (HMS Location Kit, com.huawei.hms.location), which no registry serves here.
package com.huawei.hms.location

class LocationSettingsRequest(val locationRequests: List<LocationRequest>) {

    class Builder {
        private val locationRequests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { locationRequests.add(request) }

        fun build() = LocationSettingsRequest(locationRequests.toList())
    }
}
