/*
 * Returns the trampoline scheduler for every request, so work is queued on the calling thread, and
 * subscribeOn or observeOn chains run synchronously and in a predictable order.
 */
package com.calvevik.one.core.util.schedulersProvider.test

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TrampolineSchedulersProvider : SchedulersProvider {
    override fun computation(): Scheduler = Schedulers.trampoline()

    override fun io(): Scheduler = Schedulers.trampoline()

    override fun single(): Scheduler = Schedulers.trampoline()

    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
