// Stand-in for Huawei location services (HMS Location Kit, com.huawei.hms.location), which no registry serves here.
// There is no Huawei location service here: requests are accepted and no fix is ever delivered.
package com.huawei.hms.location

import android.os.Looper

class FusedLocationProviderClient {

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback?, looper: Looper?) {}

    fun removeLocationUpdates(callback: LocationCallback?) {}
}
