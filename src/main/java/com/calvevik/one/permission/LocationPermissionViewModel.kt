/*
 * Drives the location permission flow for one screen and reports each next step to the UI as a
 * one-off LiveData event. checkPermission takes the current foreground and background statuses,
 * consults the persisted flags in ILocationPermissionState, and emits one of: the rationale, a
 * system request, the background rationale, or finish. UI callbacks then record what the user saw
 * or answered and emit the next event. A typical run is checkPermission,
 * onPermissionRationaleSeen, checkPermission, onPermissionRequestShown, and then
 * onPermissionRequestResult.
 */
package com.calvevik.one.permission

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calvevik.one.core.base.SingleLiveEvent
import com.calvevik.one.core.model.state.PermissionStatus

class LocationPermissionViewModel(
    private val screenName: String,
    private val locationPermissionState: ILocationPermissionState,
) : ViewModel() {
    private val _showPermissionRequest = SingleLiveEvent<PermissionStatus>()
    private val _showPermissionRationale = SingleLiveEvent<Boolean>()
    private val _showBackgroundPermissionRationale = SingleLiveEvent<Boolean>()
    private val _finishPermissionScreen = SingleLiveEvent<Boolean>()
    private val _permissionScreenShown = SingleLiveEvent<Boolean>()

    /**
     * Returns true when it emitted an event that keeps the flow going. It returns false after
     * finishing, and also when a background request was already shown, in which case no event is
     * emitted at all.
     */
    private fun backgroundPermissionCheck(): Boolean {
        if (!locationPermissionState.wasBackgroundPermissionRationaleShown(screenName)) {
            _showBackgroundPermissionRationale.value = true
            return true
        }
        if (!locationPermissionState.wasBackgroundPermissionRequestShown(screenName)) {
            // If the rationale was declined or background permission is unavailable, no request
            // may be shown and the screen finishes.
            if (locationPermissionState.canShowBackgroundPermissionRequest(screenName)) {
                _showPermissionRequest.value = PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION
                return true
            }
            finishPermissionScreen()
        }
        return false
    }

    private fun finishPermissionScreen() {
        _finishPermissionScreen.value = true
    }

    /**
     * checkPermission only passes CAN_ASK_PERMISSION or PERMISSION_DENIED here, so the outer test
     * always holds on that path. The method returns false only when it finishes the screen.
     */
    private fun foregroundPermissionCheck(permission: PermissionStatus): Boolean {
        if (permission != PermissionStatus.PERMISSION_GRANTED) {
            if (locationPermissionState.wasPermissionRationaleShown(screenName)) {
                if (locationPermissionState.canShowPermissionRequest(screenName)) {
                    // Clearing the background flags before a new foreground request means the
                    // background step is offered again once foreground access is granted.
                    locationPermissionState.onBackgroundPermissionReset(screenName)
                    _showPermissionRequest.value = PermissionStatus.SHOULD_ASK_PERMISSION
                } else {
                    finishPermissionScreen()
                    return false
                }
            } else {
                _showPermissionRationale.value = true
            }
        }
        return true
    }

    private fun permissionScreenShown() {
        _permissionScreenShown.value = true
    }

    /**
     * Example: foreground PERMISSION_GRANTED and background PERMISSION_GRANTED gives false and
     * emits nothing. Foreground PERMISSION_DENIED with no rationale shown emits
     * showLocationPermissionRationale and returns true.
     */
    fun checkPermission(
        permission: PermissionStatus,
        backgroundLocationPermission: PermissionStatus,
    ): Boolean {
        return if (permission == PermissionStatus.CAN_ASK_PERMISSION) {
            foregroundPermissionCheck(permission)
        } else if (permission == PermissionStatus.PERMISSION_DENIED) {
            foregroundPermissionCheck(permission)
        } else if (permission == PermissionStatus.PERMISSION_GRANTED &&
            !locationPermissionState.wasBackgroundPermissionRequestShown(screenName) &&
            backgroundLocationPermission != PermissionStatus.PERMISSION_GRANTED
        ) {
            backgroundPermissionCheck()
        } else {
            false
        }
    }

    val finishPermissionScreen: LiveData<Boolean>
        get() = _finishPermissionScreen
    val permissionRationaleShown: LiveData<Boolean>
        get() = _permissionScreenShown
    val showBackgroundPermissionRationale: LiveData<Boolean>
        get() = _showBackgroundPermissionRationale
    val showLocationPermissionRationale: LiveData<Boolean>
        get() = _showPermissionRationale
    val showLocationPermissionRequest: LiveData<PermissionStatus>
        get() = _showPermissionRequest

    /**
     * Emits the background request event and the finish event whether positive is true or false,
     * so observers receive both.
     */
    fun onBackgroundPermissionRationaleSeen(positive: Boolean) {
        locationPermissionState.onBackgroundPermissionRationaleSeen(screenName, positive)
        _showPermissionRequest.value = PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION
        finishPermissionScreen()
    }

    fun onBackgroundPermissionRequestShown() {
        locationPermissionState.onBackgroundPermissionRequestShown(screenName)
    }

    /**
     * Uses its own screenName argument, not the property, so it can reset a different screen.
     * Clearing the request flag lets canShowPermissionRequest return true again.
     */
    fun onCreate(screenName: String) {
        locationPermissionState.permissionRequestShownReset(screenName)
    }

    fun onPermissionRationaleSeen(positive: Boolean) {
        locationPermissionState.onPermissionRationaleSeen(screenName, positive)
        if (positive) {
            permissionScreenShown()
        } else {
            finishPermissionScreen()
        }
    }

    fun onPermissionRequestResult(
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Pairs names and results by index, so both arrays must be the same length, as the
        // platform delivers them; a shorter grantResults throws.
        val resultsMap = permissions.mapIndexed { index, permission ->
            permission to grantResults[index]
        }.toMap()

        val foregroundPermission = resultsMap[ACCESS_FINE_LOCATION]

        // A result that lacks fine location, for example a background-only request, is recorded as
        // a rejection, just like a denial.
        if (foregroundPermission == null || foregroundPermission != PackageManager.PERMISSION_GRANTED) {
            locationPermissionState.onForegroundPermissionRejected(screenName)
            finishPermissionScreen()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val backgroundPermission = resultsMap[ACCESS_BACKGROUND_LOCATION]
            // If background was not part of this request, the background step is run next; if it
            // was, whether granted or denied, the flow ends.
            if (backgroundPermission == null) {
                backgroundPermissionCheck()
            } else {
                finishPermissionScreen()
            }
        }
    }

    fun onPermissionRequestShown() {
        locationPermissionState.onPermissionRequestShown(screenName)
    }
}
