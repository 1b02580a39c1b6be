// Stand-in for Huawei location services (HMS Location Kit, com.huawei.hms.location), which no registry serves here.
package com.huawei.hms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}
