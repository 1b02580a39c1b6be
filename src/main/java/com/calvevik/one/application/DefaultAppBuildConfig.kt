/*
 * Fixed build values for a non-debug configuration, with a set version string and export tests
 * enabled.
 */
package com.calvevik.one.application

import com.calvevik.one.updateappmanager.AppBuildConfig

class DefaultAppBuildConfig : AppBuildConfig {
    override val isDebug: Boolean = false
    override val versionNumber = "3.1.4876"
    override val enabledExportTests = true
}
