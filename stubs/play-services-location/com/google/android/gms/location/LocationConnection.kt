// Stand-in for Play services location (com.google.android.gms.location): the host has no Google Play services,
// so the fused provider is served by the device's own LocationManager.
package com.google.android.gms.location

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

/** The GoogleApiClient's connection to LocationServices.API: it binds no service and reports itself connected on the client's looper. */
internal class LocationConnection(looper: Looper, private val callbacks: GoogleApiClient.ConnectionCallbacks) : Api.Client {
    private val handler = Handler(looper)
    private var connected = false

    /**
     * Unlike the real location client, which binds to Google Play services and can report a failed
     * connection, this one always reports success: connected turns true and onConnected receives a
     * null bundle once the posted block runs on the client's looper.
     */
    override fun connect(progress: BaseGmsClient.ConnectionProgressReportCallbacks) {
        handler.post {
            connected = true
            progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS)
            callbacks.onConnected(null)
        }
    }

    override fun disconnect() { connected = false }
    override fun disconnect(reason: String) = disconnect()
    override fun isConnected() = connected
    override fun isConnecting() = false
    override fun requiresGooglePlayServices() = false
    override fun requiresSignIn() = false
    override fun requiresAccount() = false
    override fun providesSignIn() = false
    override fun getMinApkVersion() = 0
    override fun getSignInIntent(): Intent = Intent()
    override fun getServiceBrokerBinder(): IBinder? = null
    override fun getEndpointPackageName() = "android"
    override fun getLastDisconnectMessage(): String? = null
    override fun getScopesForConnectionlessNonSignIn(): Set<Scope> = emptySet()
    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {}
    override fun getRemoteService(accessor: IAccountAccessor?, scopes: Set<Scope>?) {}
    override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) {}
    override fun getAvailableFeatures(): Array<Feature> = emptyArray()
    override fun getRequiredFeatures(): Array<Feature> = emptyArray()
}
