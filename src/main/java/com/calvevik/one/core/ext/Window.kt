/*
 * Helpers that keep the display on for a window or keep the CPU awake.
 */
package com.calvevik.one.core.ext

import android.content.Context
import android.os.PowerManager
import android.view.Window
import android.view.WindowManager

fun Window.screenLock(enabled: Boolean) {
    if (enabled) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Context.wakeLock(): PowerManager.WakeLock =
    (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
        val partialWakeLock =
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SKToolkit::WakelockTag")

        // The lock releases itself after 120000 ms. The caller gets the held lock and may release
        // it sooner.
        partialWakeLock.apply { acquire(2 * 60 * 1000L /*2 minutes*/) }
    }
