/*
 * Two calls, submit and cancel, that take nothing and return nothing.
 */
package com.calvevik.one.scheduler.requestBuilder

interface ScheduledTestWorkRequestBuilder {
    fun cancelWorkRequest()

    fun submitWorkRequest()
}
