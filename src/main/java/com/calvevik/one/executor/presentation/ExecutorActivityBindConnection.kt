/*
 * Sends the connection to the model, and binds the header only when a name is set.
 */
package com.calvevik.one.executor.presentation

fun ExecutorActivity.bindConnection() {
    connectionName?.let { binding.headerView.bind(connectionType, it) }
    model.updateConnection(connectionType, connectionName)
}
