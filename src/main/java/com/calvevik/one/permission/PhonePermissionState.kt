/*
 * Persists two boolean flags in SharedPreferences: one for the phone permission rationale and one
 * for the system request. Both default to false and are only ever set to true.
 * canShowPermissionRequest is true only in the window after the rationale and before the request.
 */
package com.calvevik.one.permission

import android.content.SharedPreferences

class PhonePermissionState(private val sharedPreferences: SharedPreferences) : IPhonePermissionState {

    companion object {

        const val KEY_RATIONALE_SHOWN = "KEY_RATIONALE_SHOWN"

        const val KEY_REQUEST_SHOWN = "KEY_REQUEST_SHOWN"
    }

    override fun canShowPermissionRequest() = wasPermissionRationaleShown() && !wasPermissionRequestShown()

    override fun onPermissionRationaleSeen(accepted: Boolean) {
        // apply writes to disk asynchronously but updates the in-memory map at once, so the
        // getters below see true immediately.
        sharedPreferences.edit().putBoolean(PhonePermissionState.KEY_RATIONALE_SHOWN, true).apply()
    }

    override fun onPermissionRequestShown() {
        sharedPreferences.edit().putBoolean(PhonePermissionState.KEY_REQUEST_SHOWN, true).apply()
    }

    override fun wasPermissionRationaleShown() = sharedPreferences.getBoolean(KEY_RATIONALE_SHOWN, false)

    override fun wasPermissionRequestShown() = sharedPreferences.getBoolean(KEY_REQUEST_SHOWN, false)
}
