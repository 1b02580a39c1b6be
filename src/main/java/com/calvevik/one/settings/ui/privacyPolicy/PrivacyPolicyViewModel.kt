/*
 * Supplies the privacy policy URL, read from Firebase Remote Config under the privacy_url key on
 * each call.
 */
package com.calvevik.one.settings.ui.privacyPolicy

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel

class PrivacyPolicyViewModel(
    private val remoteConfig: FirebaseRemoteConfig
) : BaseViewModel() {

    fun fetchPrivacyPolicyUrl(): String = remoteConfig.getString("privacy_url")

}
