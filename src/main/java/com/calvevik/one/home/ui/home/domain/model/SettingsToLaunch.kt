/*
 * Which settings screen a failed permission check can send the user to.
 */
package com.calvevik.one.home.ui.home.domain.model

enum class SettingsToLaunch {
    APP,
    LOCATION,
    ROOT
}
