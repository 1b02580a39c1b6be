/*
 * Keeps the time of the last cancelled install. Its default backs the store with a private
 * SharedPreferences file named UpdateAppManagerStore.
 */
package com.calvevik.one.updateappmanager

import android.content.Context

interface IUpdateAppManagerStore {
    val lastCancelledInstall: Long

    fun installCancelled(time: Long)

    companion object {

        // Changing this name points the store at a different preferences file, so previously saved
        // values are no longer read.
        private const val UPDATE_APP_MANAGER_STORE = "UpdateAppManagerStore"

        fun default(context: Context): IUpdateAppManagerStore {
            val sharedPreferences =
                    context.getSharedPreferences(
                            UPDATE_APP_MANAGER_STORE,
                            Context.MODE_PRIVATE
                    )
            return UpdateAppManagerStore(sharedPreferences)
        }
    }
}
