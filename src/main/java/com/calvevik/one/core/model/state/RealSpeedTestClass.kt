/*
 * Two speed test classes; only TT answers true from isTT.
 */
package com.calvevik.one.core.model.state

enum class RealSpeedTestClass(private val isTT: Boolean) {
    TT(true),

    MOBILE(false);

    fun isTT(): Boolean = isTT
}
