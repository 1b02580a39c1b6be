/*
 * Parses the JSON stored under the remote-config key app_update_config into an AppUpdateConfig,
 * and does it again on every read of the property.
 */
package com.calvevik.one.updateappmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

internal class AppUpdateRemoteConfigParser(
        private val remoteConfig: FirebaseRemoteConfig,
        private val gson: Gson,
) : IAppUpdateRemoteConfigParser {
    companion object {
        private const val APP_UPDATE_CONFIG = "app_update_config"
    }

    override val appUpdateConfig: AppUpdateConfig
        get() = this.remoteConfig.getString(APP_UPDATE_CONFIG).let { remoteConfigValue ->
            try {
                gson.fromJson(remoteConfigValue, AppUpdateConfigRaw::class.java)
                        .toAppUpdateConfig()
            } catch (err: Exception) {
                // Empty or malformed input ends here: Gson returns null for empty text, and that
                // null fails Kotlin's non-null check on the extension call.
                AppUpdateConfig()
            }
        }
}
