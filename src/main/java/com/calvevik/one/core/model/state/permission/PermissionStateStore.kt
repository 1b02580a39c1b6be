/*
 * Persists one background permission request counter in a private SharedPreferences file. It is
 * read lazily as an RxJava Single and written directly, and a missing value reads as 0.
 */
package com.calvevik.one.core.model.state.permission

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class PermissionStateStore(
    private val context: Context,
) {

    @Synchronized
    fun getPermissionRequestCount(): Single<Int> {
        // fromCallable defers the read until subscription, so the lock guards only building the
        // Single, not the read itself.
        return Single.fromCallable {
            SharedPreferencesHelper.getInt(sharedPrefs(), KEY_BACKGROUND_PERMISSION_REQUEST_COUNT, 0)
        }
    }

    @Synchronized
    fun putPermissionRequestCount(count: Int) {
        SharedPreferencesHelper.putInt(sharedPrefs(), KEY_BACKGROUND_PERMISSION_REQUEST_COUNT, count)
    }

    private fun sharedPrefs(): SharedPreferences {
        return context.getSharedPreferences(PERMISSION_STATE_STORE, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Public cap of 2; putPermissionRequestCount stores any count without checking it against
         * this value.
         */
        const val MAX_REQUEST_COUNT = 2

        private const val PERMISSION_STATE_STORE = "permission::state::store"

        // Request count
        private const val KEY_BACKGROUND_PERMISSION_REQUEST_COUNT = "background::permission::request::count"
    }
}
