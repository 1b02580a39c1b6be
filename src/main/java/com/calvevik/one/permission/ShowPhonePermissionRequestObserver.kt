/*
 * Turns a SHOULD_ASK_PERMISSION status into a phone permission request, but only when
 * requiresPhonePermission() is true. The handler is notified before the helper shows the request,
 * and denied or any other status is ignored.
 */
package com.calvevik.one.permission

import androidx.lifecycle.Observer

import com.calvevik.one.core.model.state.PermissionStatus

/* Show the "Request Phone Permission" */

class ShowPhonePermissionRequestObserver(
    private val phonePermissionRequestHelper: IPhonePermissionRequestHelper,
    private val onPhonePermissionRequestShown: IPhonePermissionRequestShownHandler
) : Observer<PermissionStatus> {

    override fun onChanged(permissionStatus: PermissionStatus) {
        when (permissionStatus) {
            PermissionStatus.SHOULD_ASK_PERMISSION -> {
                if (requiresPhonePermission()) {
                    onPhonePermissionRequestShown.onPhonePermissionRationaleShown()
                    phonePermissionRequestHelper.requestPermission()
                }
            }
            PermissionStatus.PERMISSION_DENIED -> { }
            else -> { }
        }
    }

}
