/*
 * Hands out the four RxJava scheduler kinds through one interface that callers can inject.
 */
package com.calvevik.one.core.util.schedulersProvider

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun computation(): Scheduler

    fun io(): Scheduler

    fun single(): Scheduler

    fun trampoline(): Scheduler
}
