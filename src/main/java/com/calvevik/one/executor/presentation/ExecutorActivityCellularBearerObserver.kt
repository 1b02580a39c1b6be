/*
 * Suspending extension on the activity that simply runs updateCellularBearer once.
 */
package com.calvevik.one.executor.presentation

internal suspend fun ExecutorActivity.observeStateForCellularBearer() {
    updateCellularBearer()
}
