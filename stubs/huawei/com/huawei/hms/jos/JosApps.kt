// Stand-in for the Huawei app update service (HMS JOS / update SDK), which no registry serves here.
package com.huawei.hms.jos

import android.app.Activity

object JosApps {
    @JvmStatic
    fun getAppUpdateClient(activity: Activity) = AppUpdateClient()
}
