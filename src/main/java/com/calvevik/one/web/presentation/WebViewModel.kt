/*
 * Holds the storage write permission status for the web screen. The activity posts a status
 * through checkWriteExternalPermission and observes the read-only LiveData, and postValue delivers
 * the value on the main thread.
 */
package com.calvevik.one.web.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.PermissionStatus

class WebViewModel : BaseViewModel() {
    private val _writeExternalPermissionStatus = MutableLiveData<PermissionStatus>()
    fun checkWriteExternalPermission(permissionStatus: PermissionStatus) =
        _writeExternalPermissionStatus.postValue(permissionStatus)

    val writeExternalPermissionStatus: LiveData<PermissionStatus> = _writeExternalPermissionStatus
}
