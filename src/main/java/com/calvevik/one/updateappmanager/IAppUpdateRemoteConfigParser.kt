/*
 * Exposes the parsed app update config. Its default builds the remote-config parser with the
 * shared FirebaseRemoteConfig instance and a new Gson, unless others are passed.
 */
package com.calvevik.one.updateappmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

interface IAppUpdateRemoteConfigParser {
    val appUpdateConfig: AppUpdateConfig

    companion object {
        fun default(
                remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
                gson: Gson = Gson(),
        ): IAppUpdateRemoteConfigParser = AppUpdateRemoteConfigParser(remoteConfig, gson)
    }
}
