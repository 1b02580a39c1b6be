// Stand-in for Huawei location services (HMS Location Kit, com.huawei.hms.location), which no registry serves here.
package com.huawei.hms.location

import android.location.Location

class LocationResult(val locations: List<Location>) {
    /** The newest location, or null when there is none. */
    val lastLocation: Location?
        get() = locations.lastOrNull()
}
