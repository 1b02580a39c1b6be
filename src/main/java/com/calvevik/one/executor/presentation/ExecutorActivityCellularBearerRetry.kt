/*
 * Suspending extension that performs the same single updateCellularBearer call again.
 */
package com.calvevik.one.executor.presentation

internal suspend fun ExecutorActivity.observeStateForCellularBearerAgain() {
    updateCellularBearer()
}
