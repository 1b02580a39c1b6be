/*
 * Keeps three boolean flags for speed test screens (contact seen, info seen, contact skipped) in
 * one private SharedPreferences file. Each getter wraps its read in a Single that runs on
 * subscription and yields false when nothing is stored, while each setter writes at once. A flag's
 * getter and setter share one key constant, so renaming a key loses values already stored.
 */
package com.calvevik.one.core.model.state.speedTest

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class SpeedTestStateStore(
    private val context: Context,
) {

    @Synchronized
    fun getHasSeenContact(): Single<Boolean> {
        // The read is deferred, so a value put after this method returned but before subscription
        // is still seen.
        return Single.fromCallable {
            SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_CONTACT, false)
        }
    }

    @Synchronized
    fun getHasSeenInfo(): Single<Boolean> {
        return Single.fromCallable {
            SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_INFO, false)
        }
    }

    @Synchronized
    fun getHasSkippedContact(): Single<Boolean> {
        return Single.fromCallable {
            SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SKIPPED_CONTACT, false)
        }
    }

    @Synchronized
    fun putHasSeenContact(hasSeen: Boolean) {
        SharedPreferencesHelper.putBoolean(sharedPrefs(), KEY_HAS_SEEN_CONTACT, hasSeen)
    }

    @Synchronized
    fun putHasSeenInfo(hasSeen: Boolean) {
        SharedPreferencesHelper.putBoolean(sharedPrefs(), KEY_HAS_SEEN_INFO, hasSeen)
    }

    @Synchronized
    fun putHasSkippedContact(hasSkipped: Boolean) {
        SharedPreferencesHelper.putBoolean(sharedPrefs(), KEY_HAS_SKIPPED_CONTACT, hasSkipped)
    }

    /**
     * Opened by file name on every call, so all six accessors share the same file.
     */
    private fun sharedPrefs(): SharedPreferences {
        return context.getSharedPreferences(SPEED_TEST_STATE_STORE, Context.MODE_PRIVATE)
    }

    companion object {
        private const val SPEED_TEST_STATE_STORE = "speed::test::state::store"

        // Pages Shown
        private const val KEY_HAS_SEEN_CONTACT = "has::seen::contact"
        private const val KEY_HAS_SEEN_INFO = "has::seen::info"
        private const val KEY_HAS_SKIPPED_CONTACT = "has::skipped::contact"
    }
}
