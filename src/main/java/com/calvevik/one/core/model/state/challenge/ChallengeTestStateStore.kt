/*
 * Keeps two "has seen" flags (contact and info) in a private SharedPreferences file, returning
 * reads as RxJava Singles and writing directly on the caller's thread. A flag that was never
 * written reads as false.
 */
package com.calvevik.one.core.model.state.challenge

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class ChallengeTestStateStore(private val context: Context) {

    /*
     * store
     */

    private val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences(
            CHALLENGE_TEST_STATE_STORE,
            Context.MODE_PRIVATE
        )

    /*
     * getters
     */

    @Synchronized
    fun getHasSeenContact(): Single<Boolean> {
        // fromCallable defers the lookup until subscription, so @Synchronized only covers building
        // the Single, and the read runs on whichever thread subscribes.
        return Single.fromCallable {
            SharedPreferencesHelper.getBoolean(
                sharedPrefs,
                KEY_HAS_SEEN_CONTACT,
                false
            )
        }
    }

    @Synchronized
    fun getHasSeenInfo(): Single<Boolean> {
        return Single.fromCallable {
            SharedPreferencesHelper.getBoolean(
                sharedPrefs,
                KEY_HAS_SEEN_INFO,
                false
            )
        }
    }

    /*
     * setters
     */

    @Synchronized
    fun putHasSeenContact(hasSeen: Boolean) {
        // Unlike the getters, the write happens immediately, inside the instance lock, on the
        // calling thread.
        SharedPreferencesHelper.putBoolean(
            sharedPrefs,
            KEY_HAS_SEEN_CONTACT,
            hasSeen
        )
    }

    @Synchronized
    fun putHasSeenInfo(hasSeen: Boolean) {
        SharedPreferencesHelper.putBoolean(
            sharedPrefs,
            KEY_HAS_SEEN_INFO,
            hasSeen
        )
    }

    /*
     * companion
     */

    companion object {
        private const val CHALLENGE_TEST_STATE_STORE = "challenge::test::state::store"
        private const val KEY_HAS_SEEN_CONTACT = "has::seen::contact"
        private const val KEY_HAS_SEEN_INFO = "has::seen::info"
    }
}
