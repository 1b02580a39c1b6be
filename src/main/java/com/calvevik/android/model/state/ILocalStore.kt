/*
 * Pairs one read method with one write method per persisted value, covering first-run flags, the
 * installed version code, auth tokens and their expiry, identifiers and the last recorded location
 * fix.
 */
package com.calvevik.android.model.state

/**
 * The SDK's persistent key-value state: registration, tokens, data usage and the last known
 * location. Each value has a getter and a put method.
 */
interface ILocalStore {
    /**
     * The read returns a non-null Int while the write accepts Int?; installationComplete and
     * refreshTokenExpiry have the same split, so what a read yields after a null write is left to
     * the implementation.
     */
    fun dataUsed(): Int
    fun putDataUsed(dataUsed: Int?)

    fun hasSeenOnBoarding(): Boolean?
    fun putHasSeenOnBoarding(hasSeenOnBoarding: Boolean)

    fun applicationVersionInstalled(): Int?
    fun putApplicationVersionInstalled(versionCode: Int)

    fun installationComplete(): Boolean
    fun putInstallationComplete(isInstalled: Boolean?)

    fun refreshToken(): String?
    fun putRefreshToken(refreshToken: String?)

    fun accessToken(): String?
    fun putAccessToken(accessToken: String?)

    fun refreshTokenExpiry(): Long
    fun putRefreshTokenExpiry(refreshTokenExpiry: Long?)

    fun agentIdentifier(): String?
    fun putAgentIdentifier(agentIdentifier: String?)

    fun uniqueIdentifier(): String?
    fun putUniqueIdentifier(uniqueIdentifier: String?)

    /**
     * Latitude, longitude and the fix time are kept as strings, while the accuracies and speeds
     * are Float.
     */
    fun latitude(): String?
    fun putLatitude(latitude: String?)

    fun longitude(): String?
    fun putLongitude(longitude: String?)

    fun horizontalAccuracy(): Float
    fun putHorizontalAccuracy(accuracy: Float)

    fun verticalAccuracy(): Float
    fun putVerticalAccuracy(accuracy: Float)

    fun latLngTime(): String?
    fun putLatLngTime(time: String?)

    fun address(): String?
    fun putAddress(address: String?)

    fun speed(): Float?
    fun putSpeed(speed: Float)

    fun speedAccuracy(): Float?
    fun putSpeedAccuracy(speedAccuracy: Float)
}
