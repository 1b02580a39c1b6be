/*
 * Key-value store contract with a lazily created shared instance: double-checked locking on a
 * volatile field builds one LocalStoreImpl from private preferences, and later calls reuse it
 * whatever context they pass.
 */
package com.calvevik.android.model.localStore

import android.content.Context

interface LocalStore {
    fun dropCache()

    fun <T> set(key: String, value: T)
    fun <T> get(key: String, defaultValue: T): T

    companion object {
        @Volatile
        private var instance: LocalStore? = null
        fun instance(context: Context): LocalStore {
            val prefs = context.getSharedPreferences("local_store_prefs", Context.MODE_PRIVATE)
            return instance ?: synchronized(this) {
                instance ?: LocalStoreImpl(prefs).also { instance = it }
            }
        }
    }
}
