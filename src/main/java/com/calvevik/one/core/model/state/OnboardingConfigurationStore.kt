/*
 * Remembers in a private preferences file, as a single boolean, whether onboarding has been seen.
 * The value reads false until putOnboardingSeen(true) is called, and both accessors lock the same
 * store instance.
 */
package com.calvevik.one.core.model.state

import android.content.Context

import com.calvevik.android.util.SharedPreferencesHelper

class OnboardingConfigurationStore(context: Context) {

    private val sharedPreferences =
        context.getSharedPreferences(CONFIGURATION_STORE, Context.MODE_PRIVATE)

    @get:Synchronized
    val onboardingSeen: Boolean
        get() = SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_ONBOARDING_SEEN, false)

    @Synchronized
    fun putOnboardingSeen(seen: Boolean) {
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_ONBOARDING_SEEN, seen)
    }

    companion object {
        private const val CONFIGURATION_STORE = "onboarding::preferences"
        private const val KEY_ONBOARDING_SEEN = "key::onboarding::seen"
    }
}
