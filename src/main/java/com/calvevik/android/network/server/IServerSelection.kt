/*
 * Chooses a Server for a URL through three entry points: a suspending call, a JDK7-style callback
 * and a Kotlin lambda; each may produce null.
 */
package com.calvevik.android.network.server

import android.content.Context

interface IServerSelection {

    object Factory {
        @JvmStatic
        fun newInstance(context: Context): IServerSelection {
            return ServerSelection(context)
        }
    }

    suspend fun serverSelection(url: String): Server?

    fun serverSelection(url: String, callback: ServerSelectionCallbackJDK7)

    fun serverSelection(url: String, callback: (Server?) -> Unit)

}
