// Stand-in for Huawei location services (HMS Location Kit, com.huawei.hms.location), which no registry serves here.
package com.huawei.hms.location

class LocationRequest {
    var interval = 0L
    var fastestInterval = 0L
    var priority = PRIORITY_HIGH_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
