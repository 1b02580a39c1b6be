/*
 * Read-only build facts: debug flag, version string and export toggle.
 */
package com.calvevik.one.updateappmanager

interface AppBuildConfig {
    val isDebug: Boolean
    val versionNumber: String
    val enabledExportTests: Boolean
}
