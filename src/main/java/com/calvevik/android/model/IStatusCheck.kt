/*
 * Suspending status check that reports OK or error to an optional listener, optionally with an
 * error code and actions.
 */
package com.calvevik.android.model

import com.calvevik.android.model.domain.Action

interface IStatusCheck {

    suspend fun checkStatus(listener: Listener?)

    enum class Status {
        STATUS_OK,
        STATUS_ERROR
    }

    interface Listener {

        fun status(
            status: Status,
            code: ErrorCode? = null,
            actions: List<Action>? = null
        )
    }

}
