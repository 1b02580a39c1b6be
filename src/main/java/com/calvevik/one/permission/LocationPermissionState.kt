/*
 * Persists, per screen, which permission rationales and system requests have been shown, accepted
 * or rejected, using one boolean SharedPreferences entry per flag. Each key is a base key with the
 * screen name appended, so screens keep independent histories. The on… methods write flags and the
 * can…/was… methods combine them to decide what may be shown next. A single process-wide instance
 * is created on the first getInstance call.
 */
package com.calvevik.one.permission

import android.content.SharedPreferences
import androidx.core.content.edit

class LocationPermissionState private constructor(
    private val backgroundLocationPermissionAvailable: Boolean,
    private val sharedPreferences: SharedPreferences,
) : ILocationPermissionState {
    companion object {
        const val PREFS_KEY = "LOCATION_PERMISSION_PREFS"

        const val KEY_REQUEST_SHOWN = "KEY_REQUEST_SHOWN"
        /**
         * The stored string, not the constant's name, identifies saved data; changing any of these
         * values makes flags already written on a device unreadable.
         */
        const val KEY_RATIONALE_SHOWN = "KEY_REASON_SHOWN"
        const val KEY_RATIONALE_ACCEPTED = "KEY_REASON_ACCEPTED"
        const val KEY_FOREGROUND_RATIONALE_REJECTED = "KEY_FOREGROUND_RATIONALE_REJECTED"

        const val KEY_BACKGROUND_RATIONALE_SHOWN = "KEY_BACKGROUND_REASON_SHOWN"
        const val KEY_BACKGROUND_RATIONALE_ACCEPTED = "KEY_BACKGROUND_REASON_ACCEPTED"
        const val KEY_BACKGROUND_REQUEST_SHOWN = "KEY_BACKGROUND_REQUEST_SHOWN"

        /**
         * Volatile together with the second null check inside synchronized lets only one thread
         * create the instance, while other threads see it fully built.
         */
        @Volatile
        private var instance: LocationPermissionState? = null

        /**
         * Arguments are used only on the first call; later calls return the existing instance even
         * if they pass a different flag or preferences object.
         */
        fun getInstance(
            backgroundLocationPermissionAvailable: Boolean,
            sharedPreferences: SharedPreferences,
        ): LocationPermissionState = instance ?: synchronized(this) {
            instance ?: LocationPermissionState(backgroundLocationPermissionAvailable, sharedPreferences)
                .also { instance = it }
        }
    }

    private fun backgroundPermissionRationaleAccepted(screen: String): Boolean {
        return sharedPreferences.getBoolean(buildScreenKey(KEY_BACKGROUND_RATIONALE_ACCEPTED, screen), false)
    }

    /**
     * For example, buildScreenKey(KEY_REQUEST_SHOWN, "map") yields "KEY_REQUEST_SHOWN_map".
     */
    private fun buildScreenKey(key: String, screen: String) = "${key}_$screen"

    private fun permissionRationaleAccepted(screen: String): Boolean {
        return sharedPreferences.getBoolean(buildScreenKey(KEY_RATIONALE_ACCEPTED, screen), false)
    }

    private fun permissionRationaleRejected(screen: String): Boolean {
        return sharedPreferences.getBoolean(buildScreenKey(KEY_FOREGROUND_RATIONALE_REJECTED, screen), false)
    }

    /**
     * Always false when background permission is unavailable, even though
     * wasBackgroundPermissionRationaleShown then reports true.
     */
    override fun canShowBackgroundPermissionRequest(screenName: String): Boolean {
        return backgroundLocationPermissionAvailable &&
            wasBackgroundPermissionRationaleShown(screenName) &&
            backgroundPermissionRationaleAccepted(screenName)
    }

    /**
     * All four conditions must hold: rationale shown and accepted, no request shown yet, and no
     * rejection recorded. After onPermissionRequestShown this stays false until
     * permissionRequestShownReset clears the request flag.
     */
    override fun canShowPermissionRequest(screenName: String): Boolean {
        return wasPermissionRationaleShown(screenName)
            && permissionRationaleAccepted(screenName)
            && !wasPermissionRequestShown(screenName)
            && !permissionRationaleRejected(screenName)
    }

    /**
     * A later call overwrites the earlier accepted value, so only the latest answer counts.
     */
    override fun onBackgroundPermissionRationaleSeen(screenName: String, positive: Boolean) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_BACKGROUND_RATIONALE_SHOWN, screenName), true)
            putBoolean(buildScreenKey(KEY_BACKGROUND_RATIONALE_ACCEPTED, screenName), positive)
        }
    }

    override fun onBackgroundPermissionRequestShown(screenName: String) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_BACKGROUND_REQUEST_SHOWN, screenName), true)
        }
    }

    /**
     * Clears the shown flags but keeps the accepted value, so the background rationale and request
     * can be offered again.
     */
    override fun onBackgroundPermissionReset(screenName: String) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_BACKGROUND_RATIONALE_SHOWN, screenName), false)
            putBoolean(buildScreenKey(KEY_BACKGROUND_REQUEST_SHOWN, screenName), false)
        }
    }

    /**
     * Nothing in this class sets this flag back to false, so canShowPermissionRequest stays false
     * for this screen from now on.
     */
    override fun onForegroundPermissionRejected(screenName: String) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_FOREGROUND_RATIONALE_REJECTED, screenName), true)
        }
    }

    override fun onPermissionRationaleSeen(screenName: String, accepted: Boolean) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_RATIONALE_SHOWN, screenName), true)
            putBoolean(buildScreenKey(KEY_RATIONALE_ACCEPTED, screenName), accepted)
        }
    }

    override fun onPermissionRequestShown(screenName: String) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_REQUEST_SHOWN, screenName), true)
        }
    }

    override fun permissionRequestShownReset(screenName: String) {
        sharedPreferences.edit {
            putBoolean(buildScreenKey(KEY_REQUEST_SHOWN, screenName), false)
        }
    }

    override fun wasBackgroundPermissionRationaleShown(screenName: String): Boolean {
        // Reporting true when background permission is unavailable makes callers skip the
        // background rationale step.
        if (!backgroundLocationPermissionAvailable) return true

        return sharedPreferences.getBoolean(buildScreenKey(KEY_BACKGROUND_RATIONALE_SHOWN, screenName), false)
    }

    override fun wasBackgroundPermissionRequestShown(screenName: String): Boolean {
        return sharedPreferences.getBoolean(buildScreenKey(KEY_BACKGROUND_REQUEST_SHOWN, screenName), false)
    }

    override fun wasPermissionRationaleShown(screenName: String): Boolean {
        // Missing keys read as false, so a screen with no saved history counts as never shown.
        return sharedPreferences.getBoolean(buildScreenKey(KEY_RATIONALE_SHOWN, screenName), false)
    }

    override fun wasPermissionRequestShown(screenName: String): Boolean {
        return sharedPreferences.getBoolean(buildScreenKey(KEY_REQUEST_SHOWN, screenName), false)
    }
}
