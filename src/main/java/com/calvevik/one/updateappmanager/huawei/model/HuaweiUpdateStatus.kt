/*
 * Lists nine update outcome states, each carrying an integer tag numbered from 1 to 9.
 */
package com.calvevik.one.updateappmanager.huawei.model

enum class HuaweiUpdateStatus(val tag: Int) {
    PARAM_ERROR(1),
    CONNECT_ERROR(2),
    NO_UPGRADE_INFO(3),
    CANCEL(4),
    INSTALL_FAILED(5),
    CHECK_FAILED(6),
    HAS_UPGRADE_INFO(7),
    MARKET_FORBID(8),
    IN_MARKET_UPDATING(9)
}
