/*
 * Two PublishRelays carry permission results out of the view model. It pushes values through the
 * Consumer side, and the screen observes the Observable side. A PublishRelay keeps nothing, so a
 * subscriber sees only values emitted after it subscribes.
 */
package com.calvevik.one.home.ui.home

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class HomeDelegator : BaseDelegator() {

    private val permissionStatusRelay = PublishRelay.create<PermissionStatusEvent>()
    private val canRequestPermissionRelay = PublishRelay.create<Boolean>()

    fun permissionStatus(): Observable<PermissionStatusEvent> = permissionStatusRelay
    fun permissionStatusUpdated(): Consumer<PermissionStatusEvent> = permissionStatusRelay

    fun canRequestPermission(): Observable<Boolean> = canRequestPermissionRelay
    fun canRequestPermissionUpdated(): Consumer<Boolean> = canRequestPermissionRelay
}
