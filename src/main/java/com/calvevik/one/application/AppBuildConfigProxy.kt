package com.calvevik.one.application

import com.calvevik.one.updateappmanager.AppBuildConfig

/*
 * Simple proxy that allows modules to read the AppBuildConfig without knowing where it is coming from.
 */
class AppBuildConfigProxy {
    companion object {
        /**
         * Mutable and shared; readers get DefaultAppBuildConfig until another config is assigned.
         */
        var appBuildConfig: AppBuildConfig = DefaultAppBuildConfig()
    }
}
