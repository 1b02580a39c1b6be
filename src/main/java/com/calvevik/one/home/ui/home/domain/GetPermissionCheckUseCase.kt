package com.calvevik.one.home.ui.home.domain

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import com.calvevik.one.home.ui.home.domain.model.SettingsToLaunch

import io.reactivex.Single

/**
 * Maps a location permission status to an event saying whether the requested module may start and,
 * if not, which settings page to open.
 */
class GetPermissionCheckUseCase(private val context: Context) {

    /**
     * Device-wide location services switch, checked separately from the app's permission.
     */
    private fun locationEnabled(): Boolean {
        val lm: LocationManager
        return when {
            // Android P onwards use the in-built function for checking if location is enabled
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                lm.isLocationEnabled
            }

            // Older versions read the secure location mode setting
            else -> {
                // A missing setting defaults to off, so such devices count as location disabled.
                Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF
                ) != Settings.Secure.LOCATION_MODE_OFF
            }
        }
    }

    /**
     * Always emits exactly one event that echoes initiatedModule. granted is true only when
     * permission is granted and location is on. A null status falls to the else branch and asks
     * for app settings.
     */
    operator fun invoke(locationPermissionStatus: PermissionStatus?, initiatedModule: Module): Single<PermissionStatusEvent> {
        return when (locationPermissionStatus) {
            PermissionStatus.PERMISSION_GRANTED -> {
                // Only grant when location services are enabled as well
                if (locationEnabled()) {
                    // Go ahead with the intended start of a module
                    Single.just(PermissionStatusEvent(granted = true, initiatedModule = initiatedModule, settingsToLaunch = null))
                } else {
                    // Location services are disabled
                    Single.just(PermissionStatusEvent(granted = false, initiatedModule = initiatedModule, settingsToLaunch = SettingsToLaunch.LOCATION))
                }
            }
            // Permission denied - allow a settings change
            PermissionStatus.PERMISSION_DENIED -> Single.just(
                PermissionStatusEvent(
                    granted = false,
                    initiatedModule = initiatedModule,
                    settingsToLaunch = SettingsToLaunch.APP
                )
            )
            // Any other status, or none, launches the app settings page
            else -> Single.just(
                PermissionStatusEvent(
                    granted = false,
                    initiatedModule = initiatedModule,
                    settingsToLaunch = SettingsToLaunch.APP
                )
            )
        }
    }
}
