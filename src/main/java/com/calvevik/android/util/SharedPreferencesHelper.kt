package com.calvevik.android.util

import android.content.SharedPreferences

object SharedPreferencesHelper {
    /**
     * Every put goes through edit() without commit, so writes are applied asynchronously.
     */
    fun putBoolean(sharedPreferences: SharedPreferences, key: String, value: Boolean) {
        sharedPreferences.edit {
            it.putBoolean(key, value)
        }
    }
    fun putFloat(sharedPreferences: SharedPreferences, key: String, value: Float) {
        sharedPreferences.edit {
            it.putFloat(key, value)
        }
    }
    fun putInt(sharedPreferences: SharedPreferences, key: String, value: Int) {
        sharedPreferences.edit {
            it.putInt(key, value)
        }
    }
    fun putLong(sharedPreferences: SharedPreferences, key: String, value: Long) {
        sharedPreferences.edit {
            it.putLong(key, value)
        }
    }
    fun putString(sharedPreferences: SharedPreferences, key: String, value: String?) {
        sharedPreferences.edit {
            // A null value removes the key.
            it.putString(key, value)
        }
    }

    /**
     * A key stored with another type makes the read throw ClassCastException. The catch then
     * removes the key, so later reads return defaultValue.
     */
    fun getBoolean(sharedPreferences: SharedPreferences, key: String, defaultValue: Boolean): Boolean {
        return try {
            sharedPreferences.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            // Defensive, just clear out the key if there is some error
            sharedPreferences.edit {  it.remove(key) }
            // A failed read returns false, not defaultValue.
            false
        }
    }

    /**
     * A failed read returns -1f whatever defaultValue is.
     */
    fun getFloat(sharedPreferences: SharedPreferences, key: String, defaultValue: Float): Float {
        return try {
            sharedPreferences.getFloat(key, defaultValue)
        } catch (e: Exception) {
            // Defensive, just clear out the key if there is some error
            sharedPreferences.edit {  it.remove(key) }
            -1f
        }
    }

    /**
     * A failed read returns -1 whatever defaultValue is.
     */
    fun getInt(sharedPreferences: SharedPreferences, key: String, defaultValue: Int): Int {
        return try {
            sharedPreferences.getInt(key, defaultValue)
        } catch (e: Exception) {
            // Defensive, just clear out the key if there is some error
            sharedPreferences.edit {  it.remove(key) }
            -1
        }
    }

    /**
     * A failed read returns -1L whatever defaultValue is.
     */
    fun getLong(sharedPreferences: SharedPreferences, key: String, defaultValue: Long): Long {
        return try {
            sharedPreferences.getLong(key, defaultValue)
        } catch (e: Exception) {
            // Defensive, just clear out the key if there is some error
            sharedPreferences.edit {  it.remove(key) }
            -1L
        }
    }

    fun getString(sharedPreferences: SharedPreferences, key: String, defaultValue: String? ): String? {
        return try {
            sharedPreferences.getString(key, defaultValue)
        } catch (e: Exception) {
            // Defensive, just clear out the key if there is some error
            sharedPreferences.edit {  it.remove(key) }
            // A failed read returns null, not defaultValue.
            null
        }
    }
}
