/*
 * Lists the states an app update can be in. Each of the two error states builds its exception
 * once, when the state is constructed, from the code it is given.
 */
package com.calvevik.one.updateappmanager

sealed class AppUpdateState {
    data class Error(private val errorCode: Int) : AppUpdateState() {
        val ex: AppUpdateException = AppUpdateException(errorCode)
    }

    data class BlockingError(
            private val errorCode: Int = -1,
            private val exception: Exception? = null,
    ) : AppUpdateState() {
        /**
         * With the defaults, the exception carries code -1 and no cause.
         */
        val ex: AppUpdateBlockingException =
                AppUpdateBlockingException(errorCode, exception)
    }

    data class Processing(val isHighPriorityUpdate: Boolean) : AppUpdateState()

    object ProcessComplete : AppUpdateState()
    object UpdateAvailable : AppUpdateState()
    object Downloaded : AppUpdateState()
    object None : AppUpdateState()
}
