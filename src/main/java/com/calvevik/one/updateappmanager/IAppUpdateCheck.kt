/*
 * Contract for update checks; checkAppUpdate takes two callbacks, each given the Play Core
 * AppUpdateManager and AppUpdateInfo to start an immediate or a flexible update.
 */
package com.calvevik.one.updateappmanager

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

interface IAppUpdateCheck {
    fun isHighPriorityUpdate(): Boolean

    fun checkAppUpdate(
        startImmediateUpdateFlow: (AppUpdateManager, AppUpdateInfo) -> Unit,
        startFlexibleUpdateFlow: (AppUpdateManager, AppUpdateInfo) -> Unit
    )
}
