package com.calvevik.one.permission

import android.os.Build

/**
 * From Android 12 the SDK listens for telephony display info (5G shown to the user), which needs
 * READ_PHONE_STATE; below it nothing the app reads needs the phone permission.
 */
internal fun requiresPhonePermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
