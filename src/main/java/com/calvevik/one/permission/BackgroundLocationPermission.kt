/*
 * Works out the background-location permission status for one screen from the SDK level, the
 * granted state, the system's rationale flag and whether that screen has already shown its
 * request. The checks and the stored request state come in as constructor parameters with
 * defaults, and the activity is held through a WeakReference.
 */
package com.calvevik.one.permission

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.model.state.PermissionStatus
import java.lang.ref.WeakReference

class BackgroundLocationPermission constructor(
    appCompatActivity: AppCompatActivity,
    private val screenName: String,
    private val activity: WeakReference<AppCompatActivity> =
        WeakReference(appCompatActivity),
    private val locationPermissionState: ILocationPermissionState =
        ILocationPermissionState.getInstance(appCompatActivity),
    private val permissionCheckHelper: IPermissionCheckHelper =
        PermissionCheckHelper(),
    private val buildVersion: Int = VERSION.SDK_INT,
) : IBackgroundLocationPermission {

    override val status: PermissionStatus get() {
        activity.get()?.let {
            return when {
                // Before Android 10 (Q) there is no separate background-location permission, so it
                // is treated as granted.
                buildVersion < VERSION_CODES.Q -> {
                    return PermissionStatus.PERMISSION_GRANTED
                }
                permissionCheckHelper.checkSelfPermission(
                    it,
                    permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED -> {
                    PermissionStatus.PERMISSION_GRANTED
                }
                permissionCheckHelper.shouldShowRequestPermissionRationale(
                    it,
                    permission.ACCESS_BACKGROUND_LOCATION
                ) -> {
                    // When the system would show a rationale, the stored per-screen flag chooses
                    // between asking once and never asking again.
                    if (locationPermissionState.wasBackgroundPermissionRequestShown(screenName)) {
                        PermissionStatus.DO_NOT__ASK_PERMISSION
                    } else {
                        PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION
                    }
                }
                else -> {
                    PermissionStatus.PERMISSION_DENIED
                }
            }
        }

        // This is reached only when the activity is no longer available, and in that case no
        // request is made.
        return PermissionStatus.DO_NOT__ASK_PERMISSION
    }
}
