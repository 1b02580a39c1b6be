package com.calvevik.android.model.localStore

import android.content.SharedPreferences

/**
 * Keeps every entry in the one SharedPreferences file it is given; a value is read back by the
 * type of the default passed to get.
 */
internal class LocalStoreImpl(private val prefs: SharedPreferences) : LocalStore {

    override fun dropCache() {
        prefs.edit().clear().apply()
    }

    override fun <T> set(key: String, value: T) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            // A null value removes the key.
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T): T =
        when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            else -> prefs.getString(key, defaultValue as String?)
        } as T
}
