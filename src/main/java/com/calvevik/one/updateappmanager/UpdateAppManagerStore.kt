/*
 * Keeps the time of the last cancelled install in SharedPreferences under one key, and the getter
 * returns 0 until a time has been stored.
 */
package com.calvevik.one.updateappmanager

import android.content.SharedPreferences

class UpdateAppManagerStore(
    private val store: SharedPreferences
) : IUpdateAppManagerStore {
    override val lastCancelledInstall: Long
        get() = store.getLong(LAST_CANCELLED_INSTALL, 0)

    override fun installCancelled(time: Long) {
        store.edit().putLong(LAST_CANCELLED_INSTALL, time).apply()
    }

    companion object {
        const val LAST_CANCELLED_INSTALL = "LAST_CANCELLED_INSTALL"
    }
}
