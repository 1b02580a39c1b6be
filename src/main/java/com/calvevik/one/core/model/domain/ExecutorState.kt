package com.calvevik.one.core.model.domain

import com.calvevik.one.core.model.state.ConnectionType

/**
 * The steps of a test run. AllComplete carries the connection the download ran on.
 */
sealed class ExecutorState {
    object INITIALISED : ExecutorState()
    object STARTED : ExecutorState()
    object PROGRESS : ExecutorState()
    object COMPLETE : ExecutorState()
    object ERROR : ExecutorState()
    object CANCELLED : ExecutorState()
    object ALL_COMPLETE : ExecutorState()

    data class AllComplete(
        val connectionType: ConnectionType?,
        val connectionName: String?
    ) : ExecutorState()
}
