/*
 * Maps each scheduler request to RxJava's matching shared Schedulers instance, so callers reach
 * the Rx thread pools through an injectable interface.
 */
package com.calvevik.one.core.util.schedulersProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {
    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

    override fun single(): Scheduler = Schedulers.single()

    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
