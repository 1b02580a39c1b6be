// Stand-in for the Huawei app update service (HMS JOS / update SDK), which no registry serves here.
package com.huawei.updatesdk.service.appmgr.bean

import java.io.Serializable

/** An available update; isCompulsoryUpdate_ is 1 when it is forced. */
class ApkUpgradeInfo : Serializable {
    var isCompulsoryUpdate_ = 0
}
