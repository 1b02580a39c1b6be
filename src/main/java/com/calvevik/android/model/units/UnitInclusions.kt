/*
 * Optional unit sections, each carrying the text sent in the include query.
 */
package com.calvevik.android.model.units

enum class UnitInclusions(
    val value: String
) {
    PANEL("panel"),
    ISP("isp"),
    PACKAGE("package")
}
