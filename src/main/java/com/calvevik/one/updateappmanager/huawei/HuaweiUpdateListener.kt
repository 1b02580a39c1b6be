/*
 * Receives the outcome of an update check: a required update (forced or not), an error, or none
 * available.
 */
package com.calvevik.one.updateappmanager.huawei

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo

interface HuaweiUpdateListener {
    fun onUpdateRequired(forceUpdate: Boolean, updateInfo: ApkUpgradeInfo)

    fun onUpdateError(errorMessage: String?)

    fun onNoUpdateAvailable()
}
