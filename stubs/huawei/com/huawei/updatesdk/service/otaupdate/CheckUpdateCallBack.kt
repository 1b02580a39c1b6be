// Stand-in for the Huawei app update service (HMS JOS / update SDK), which no registry serves here.
package com.huawei.updatesdk.service.otaupdate

import android.content.Intent

interface CheckUpdateCallBack {
    fun onUpdateInfo(intent: Intent?)

    fun onMarketInstallInfo(intent: Intent?)

    fun onMarketStoreError(errorCode: Int)

    fun onUpdateStoreError(errorCode: Int)
}
