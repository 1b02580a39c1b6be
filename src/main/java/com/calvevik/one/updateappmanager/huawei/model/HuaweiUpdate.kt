/*
 * Maps the two update kinds, not forcible and forcible, to integer values 0 and 1.
 */
package com.calvevik.one.updateappmanager.huawei.model

enum class HuaweiUpdate(val value: Int) {
    NOT_FORCIBLE(0),
    FORCIBLE(1)
}
