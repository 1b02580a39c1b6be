/*
 * Device categories, each carrying its text label in tag.
 */
package com.calvevik.android.bdc.data.api.model.mapper.model

enum class DeviceType(val tag: String) {
    ANDROID("Android"),
    OTHER("Other")
}
