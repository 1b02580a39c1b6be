/*
 * Turns Huawei update SDK check callbacks into HuaweiUpdateListener calls that report an update
 * with its forcible flag, no update, or an error message.
 */
package com.calvevik.one.updateappmanager.huawei

import android.content.Intent
import android.os.Build
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.calvevik.one.updateappmanager.huawei.model.HuaweiUpdate
import com.calvevik.one.updateappmanager.huawei.model.HuaweiUpdateStatus
import java.io.Serializable

class HuaweiUpdateAppManager(
    private val listener: HuaweiUpdateListener
) : CheckUpdateCallBack {

    override fun onUpdateInfo(intent: Intent?) {
        val info: Any? = intent?.run {
            // API 33 and up use the typed overload, and older releases fall back to the deprecated
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("updatesdk_update_info", Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("updatesdk_update_info")
            }
        }

        // A missing status or a null intent never matches HAS_UPGRADE_INFO, so both end in
        // onNoUpdateAvailable.
        val status = intent?.getIntExtra("status", -1)

        if (status == HuaweiUpdateStatus.HAS_UPGRADE_INFO.tag) {
            // If the status reports an upgrade but info is not an ApkUpgradeInfo, the listener
            // gets no call at all.
            if (info is ApkUpgradeInfo) {
                listener.onUpdateRequired(isForcible(info.isCompulsoryUpdate_), info)
            }
        } else {
            listener.onNoUpdateAvailable()
        }
    }

    override fun onMarketInstallInfo(intent: Intent?) {}

    override fun onMarketStoreError(errorCode: Int) {
        // Neither store error passes errorCode on.
        listener.onUpdateError("HuaweiUpdateAppManager - onMarketStoreError: Failed to update Huawei application")
    }

    override fun onUpdateStoreError(errorCode: Int) {
        listener.onUpdateError("HuaweiUpdateAppManager - onUpdateStoreError: Failed to update Huawei application")
    }

    private fun isForcible(value: Int) = value == HuaweiUpdate.FORCIBLE.value
}
