// Stand-in for the Huawei app update service (HMS JOS / update SDK), which no registry serves here.
// There is no Huawei app store here: every update check answers "no update".
package com.huawei.hms.jos

import android.content.Context
import android.content.Intent
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

class AppUpdateClient {

    /** Answers at once with status 3, "no upgrade info". */
    fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack) {
        callback.onUpdateInfo(Intent().putExtra("status", 3))
    }

    // Never reached, since no check reports an update.
    fun showUpdateDialog(context: Context, info: ApkUpgradeInfo, forceUpdate: Boolean) {}
}
