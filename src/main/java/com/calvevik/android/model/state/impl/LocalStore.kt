/*
 * Persists app state as key-value pairs in one private SharedPreferences file, with a getter and a
 * setter for each key of ILocalStore. Every call goes to SharedPreferencesHelper with the shared
 * preferences instance and a key constant, so a getter and its setter stay paired only through
 * those constants. Getters pass a fixed default for each key. Some setters write that same default
 * for a null argument, so a stored null and a value never stored read back alike. The class is
 * open, so subclasses may override single accessors.
 */
package com.calvevik.android.model.state.impl

import android.content.Context
import android.content.SharedPreferences

import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.util.SharedPreferencesHelper

open class LocalStore(context: Context) : ILocalStore {

    /**
     * The key strings are the names the values are stored under; renaming one leaves earlier
     * values under the old name, where no getter reads them.
     */
    private companion object {
        private const val KEY_SAM_KNOWS_STORE = "sam::knows::store"

        private const val KEY_UNIQUE_ID = "unique::id"
        private const val KEY_DATA_USED = "data_cap_usage"

        private const val KEY_HAS_SEEN_TUTORIAL = "has::seen::tutorial"
        private const val KEY_INSTALL_COMPLETE = "install::complete"
        private const val KEY_APPLICATION_VERSION_INSTALLED =
            "application::version::installed"

        private const val KEY_REFRESH_TOKEN = "refresh::token"
        private const val KEY_REFRESH_TOKEN_EXPIRY = "refresh::token::expiry"
        private const val KEY_ACCESS_TOKEN = "access::token"
        private const val KEY_AGENT_ID = "agent::id"

        private const val KEY_LAST_LATITUDE = "last::known::latitude"
        private const val KEY_LAST_LONGITUDE = "last::known::longitude"
        private const val KEY_HORIZONTAL_ACCURACY = "key::horizontal::accuracy"
        private const val KEY_VERTICAL_ACCURACY = "key::vertical::accuracy"
        private const val KEY_LAST_LATLNG_TIME = "last::known::latlngtime"

        private const val KEY_LAST_ADDRESS = "last::address"

        private const val KEY_LAST_SPEED = "last::known::speed"
        private const val KEY_LAST_SPEED_ACCURACY = "last::known::speed::accuracy"
        private const val KEY_IS_IN_VEHICLE = "is::in::vehicle"
        private const val KEY_USING_EXTERNAL_ANTENNA = "using::external::antenna"
    }

    /**
     * Opened once per instance with the store key as the file name; MODE_PRIVATE limits the file
     * to this app's user id, and every accessor below shares this instance.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            KEY_SAM_KNOWS_STORE,
            Context.MODE_PRIVATE
        )

    /**
     * Reads ask for default 0, and putDataUsed(null) writes 0, so a missing value and a null write
     * both read back as 0.
     */
    override fun dataUsed(): Int = SharedPreferencesHelper.getInt(sharedPreferences, KEY_DATA_USED, 0)
    override fun putDataUsed(dataUsed: Int?) =
        SharedPreferencesHelper.putInt(sharedPreferences, KEY_DATA_USED, dataUsed ?: 0)

    override fun hasSeenOnBoarding(): Boolean? =
        SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_HAS_SEEN_TUTORIAL, false)
    override fun putHasSeenOnBoarding(hasSeenOnBoarding: Boolean) =
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_HAS_SEEN_TUTORIAL, hasSeenOnBoarding)

    /**
     * Reads ask for -1 as the default, so -1 marks a version never stored, as long as callers
     * never store -1 themselves.
     */
    override fun applicationVersionInstalled(): Int? =
        SharedPreferencesHelper.getInt(sharedPreferences, KEY_APPLICATION_VERSION_INSTALLED, -1)
    override fun putApplicationVersionInstalled(versionCode: Int) =
        SharedPreferencesHelper.putInt(sharedPreferences, KEY_APPLICATION_VERSION_INSTALLED, versionCode)

    override fun installationComplete(): Boolean =
        SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_INSTALL_COMPLETE, false)
    /**
     * A null argument is written as false, which matches the read default.
     */
    override fun putInstallationComplete(isInstalled: Boolean?) =
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_INSTALL_COMPLETE, isInstalled ?: false)

    /**
     * Token strings default to null, and putting null passes null on to the helper instead of a
     * default.
     */
    override fun refreshToken(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_REFRESH_TOKEN, null)
    override fun putRefreshToken(refreshToken: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_REFRESH_TOKEN, refreshToken)

    override fun accessToken(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_ACCESS_TOKEN, null)
    override fun putAccessToken(accessToken: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_ACCESS_TOKEN, accessToken)

    /**
     * The expiry uses -1 both as the read default and as the value written for null, e.g.
     * putRefreshTokenExpiry(null) followed by refreshTokenExpiry() gives -1.
     */
    override fun refreshTokenExpiry(): Long =
        SharedPreferencesHelper.getLong(sharedPreferences, KEY_REFRESH_TOKEN_EXPIRY, -1L)
    override fun putRefreshTokenExpiry(refreshTokenExpiry: Long?) =
        SharedPreferencesHelper.putLong(sharedPreferences, KEY_REFRESH_TOKEN_EXPIRY, refreshTokenExpiry ?: -1L)

    override fun agentIdentifier(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_AGENT_ID, null)
    override fun putAgentIdentifier(agentIdentifier: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_AGENT_ID, agentIdentifier)

    override fun uniqueIdentifier(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_UNIQUE_ID, null)
    override fun putUniqueIdentifier(uniqueIdentifier: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_UNIQUE_ID, uniqueIdentifier)

    /**
     * Coordinates are kept as strings, so callers must parse them back to numbers; latitude and
     * longitude use separate keys and separate writes, so one can change without the other.
     */
    override fun latitude(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_LAST_LATITUDE, null)
    override fun putLatitude(latitude: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_LAST_LATITUDE, latitude)

    override fun longitude(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_LAST_LONGITUDE, null)
    override fun putLongitude(longitude: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_LAST_LONGITUDE, longitude)

    /**
     * Accuracy defaults to 0f when absent, which is also a valid stored value, so the two cases
     * read alike.
     */
    override fun horizontalAccuracy(): Float =
        SharedPreferencesHelper.getFloat(sharedPreferences, KEY_HORIZONTAL_ACCURACY, 0f)
    override fun putHorizontalAccuracy(accuracy: Float) =
        SharedPreferencesHelper.putFloat(sharedPreferences, KEY_HORIZONTAL_ACCURACY, accuracy)

    override fun verticalAccuracy(): Float =
        SharedPreferencesHelper.getFloat(sharedPreferences, KEY_VERTICAL_ACCURACY, 0f)
    override fun putVerticalAccuracy(accuracy: Float) =
        SharedPreferencesHelper.putFloat(sharedPreferences, KEY_VERTICAL_ACCURACY, accuracy)

    override fun latLngTime(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_LAST_LATLNG_TIME, null)
    override fun putLatLngTime(time: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_LAST_LATLNG_TIME, time)

    override fun address(): String? =
        SharedPreferencesHelper.getString(sharedPreferences, KEY_LAST_ADDRESS, null)
    override fun putAddress(address: String?) =
        SharedPreferencesHelper.putString(sharedPreferences, KEY_LAST_ADDRESS, address)

    /**
     * Declared as Float? but read with default 0f, as speedAccuracy below is too.
     */
    override fun speed(): Float? =
        SharedPreferencesHelper.getFloat(sharedPreferences, KEY_LAST_SPEED, 0f)
    override fun putSpeed(speed: Float) =
        SharedPreferencesHelper.putFloat(sharedPreferences, KEY_LAST_SPEED, speed)

    override fun speedAccuracy(): Float? =
        SharedPreferencesHelper.getFloat(sharedPreferences, KEY_LAST_SPEED_ACCURACY, 0f)
    override fun putSpeedAccuracy(speedAccuracy: Float) =
        SharedPreferencesHelper.putFloat(sharedPreferences, KEY_LAST_SPEED_ACCURACY, speedAccuracy)

}
