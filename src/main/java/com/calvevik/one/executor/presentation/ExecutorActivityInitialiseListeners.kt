/*
 * Suspending helper that asks the model to resolve the ISP.
 */
package com.calvevik.one.executor.presentation

private suspend fun ExecutorActivity.resolveIspOnListener() = model.resolveIsp()
