/*
 * Result of one permission check, naming the module and any settings page to open.
 */
package com.calvevik.one.home.ui.home.domain.model

import com.calvevik.one.core.navigation.model.Module

class PermissionStatusEvent(
    val granted: Boolean,
    val initiatedModule: Module,
    val settingsToLaunch: SettingsToLaunch?
)
