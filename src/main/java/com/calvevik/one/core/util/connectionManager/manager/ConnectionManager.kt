/*
 * Sets out reading the connection type as a Single, turning Wi-Fi off, and describing a
 * submission's connection as text.
 */
package com.calvevik.one.core.util.connectionManager.manager

import com.calvevik.android.bdc.data.api.model.request.BDCSubmission
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import io.reactivex.Single

interface ConnectionManager {
    val connectionType: Single<ConnectionType>

    fun disableWifi()

    fun getConnectionTypeFromSubmission(submission: BDCSubmission): String?

}
