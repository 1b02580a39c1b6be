/*
 * Builds LocationPermissionViewModel with a fixed screen name and permission state, whatever class
 * is asked for.
 */
package com.calvevik.one.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationPermissionViewModelFactory(
    private val locationPermissionState: ILocationPermissionState,
    private val screenName: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so requesting any other ViewModel type fails when the unchecked
        // cast result is used.
        return LocationPermissionViewModel(screenName, locationPermissionState) as T
    }
}
