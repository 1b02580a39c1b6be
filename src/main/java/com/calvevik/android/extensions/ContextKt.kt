/*
 * Context helpers for permission checks, the full display size and the default WebView user agent.
 */
package com.calvevik.android.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.core.content.ContextCompat

fun Context.checkPermissionStatus(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * The JVM name differs because the extension above already compiles to a static method with the
 * same (Context, String) signature.
 */
@JvmName("checkPermissionStatusOf") fun checkPermissionStatus(context: Context, permission: String): Boolean = context.checkPermissionStatus(permission)

fun Context.getScreenResolution(): String {
    val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val outMetrics = Point();
    // getRealSize reports the whole display, including system bar areas, producing strings such as
    // "1080x2400".
    display.getRealSize(outMetrics)
    return "${outMetrics.x}x${outMetrics.y}"
}

fun Context.getUserAgent(): String {
    return WebSettings.getDefaultUserAgent(this)
}
