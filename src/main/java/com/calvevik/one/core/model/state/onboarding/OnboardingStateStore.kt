/*
 * Keeps the onboarding gate as an int in a private SharedPreferences file and reads it back as an
 * OnboardingGate through a Single. A remote config flag can override storage entirely, making
 * getGate report BLOCKED without reading anything.
 */
package com.calvevik.one.core.model.state.onboarding

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class OnboardingStateStore(
    private val context: Context,
    private val remoteConfig: FirebaseRemoteConfig
) {

    /*
     * store
     */

    private val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences(
            ONBOARDING_STATE_STORE,
            Context.MODE_PRIVATE
        )

    /*
     * getters
     */

    @Synchronized
    fun getGate(): Single<OnboardingGate?> {
        // The flag is read when getGate is called, not when the Single is subscribed to.
        return if (remoteConfig.getBoolean("include_end_of_life")) {
            Single.just(OnboardingGate.BLOCKED)
        } else {
            // Maps the stored int back by value. If nothing is stored, 1 gives GATE_ONE; a stored
            // 99 gives BLOCKED; an int with no matching gate, such as 5, gives null, which is why
            // the type is nullable.
            Single.fromCallable {
                SharedPreferencesHelper.getInt(
                    sharedPrefs,
                    KEY_ONBOARDING_GATE,
                    OnboardingGate.GATE_ONE.value
                ).let { value ->
                    OnboardingGate.values().associateBy(OnboardingGate::value)[value]
                }
            }
        }
    }

    /*
     * setters
     */

    @Synchronized
    fun putGate(onboardingGate: OnboardingGate) {
        // Writing ignores the remote flag, so the saved gate is kept and becomes visible again
        // once the flag is off.
        SharedPreferencesHelper.putInt(
            sharedPrefs,
            KEY_ONBOARDING_GATE,
            onboardingGate.value
        )
    }

    /*
     * companion
     */

    companion object {
        private const val ONBOARDING_STATE_STORE = "onboarding::state::store"
        private const val KEY_ONBOARDING_GATE = "onboarding::gate"
    }
}
