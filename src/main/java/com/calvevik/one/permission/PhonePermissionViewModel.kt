/*
 * Drives the phone permission flow from a PermissionStatus and the flags persisted in
 * IPhonePermissionState. It exposes results as one-shot SingleLiveEvent streams behind read-only
 * LiveData. checkPermission acts only when requiresPhonePermission holds and the status is
 * CAN_ASK_PERMISSION or PERMISSION_DENIED. permissionCheck then chooses between showing the
 * rationale, asking for the permission and finishing. onPermissionRationaleSeen and
 * onPermissionRequestResult both end by emitting finishPermissionScreen.
 */
package com.calvevik.one.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calvevik.one.core.base.SingleLiveEvent
import com.calvevik.one.core.model.state.PermissionStatus

class PhonePermissionViewModel(

        private val permissionState: IPhonePermissionState
) : ViewModel()  {

    private val _showPermissionRationale = SingleLiveEvent<Boolean>()

    private val _showPermissionRequest = SingleLiveEvent<PermissionStatus>()

    private val _finishPermissionScreen = SingleLiveEvent<Boolean>()

    private val _permissionScreenShown = SingleLiveEvent<Boolean>()

    /**
     * Public properties are typed as LiveData so only this view model can emit values.
     */
    val showPermissionRationale: LiveData<Boolean> = _showPermissionRationale

    val showPermissionRequest: LiveData<PermissionStatus> = _showPermissionRequest

    val finishPermissionScreen: LiveData<Boolean> = _finishPermissionScreen

    val permissionRationalShown: LiveData<Boolean> = _permissionScreenShown

    private fun finishPermissionScreen() {
        _finishPermissionScreen.value = true
    }

    /**
     * Example: status PERMISSION_DENIED with the rationale flag true and the request flag false
     * gives SHOULD_ASK_PERMISSION. With the request flag also true, the screen finishes instead.
     */
    private fun permissionCheck(permission: PermissionStatus) {
        if (permission == PermissionStatus.PERMISSION_GRANTED || !requiresPhonePermission()) {
            //Show UI normally
            _showPermissionRationale.value = false
        } else if (permissionState.wasPermissionRationaleShown()) {
            //Rationale has been shown do we progress to asking permission
            if (permissionState.canShowPermissionRequest()) {
                //Permission Rationale has been shown, ask for permission
                _showPermissionRequest.value = PermissionStatus.SHOULD_ASK_PERMISSION
            } else {
                //Rationale has been shown and we can't ask for permission we progress
                finishPermissionScreen()
            }
        } else {
            //Rationale has not been shown, show it
            _showPermissionRationale.value = true
        }
    }

    /**
     * Any other status, such as PERMISSION_GRANTED, emits nothing, and the screen stays as it is.
     */
    fun checkPermission(permission: PermissionStatus) {
        if (requiresPhonePermission()) {
            when (permission) {
                PermissionStatus.CAN_ASK_PERMISSION -> permissionCheck(permission = permission)

                PermissionStatus.PERMISSION_DENIED -> permissionCheck(permission = permission)

                else -> {
                    //Continue
                }
            }
        }
    }

    fun onPermissionRationaleSeen() {
        permissionState.onPermissionRationaleSeen(true)
        // Storing the flag before finishing means the next check sees the rationale as already
        // shown.
        finishPermissionScreen()
    }

    fun onPermissionRequestResult() {
        finishPermissionScreen()
    }

    /**
     * Until this is called, canShowPermissionRequest stays true after the rationale, so the
     * request may be emitted again.
     */
    fun onPermissionRequestShown() {
        permissionState.onPermissionRequestShown()
    }
}
