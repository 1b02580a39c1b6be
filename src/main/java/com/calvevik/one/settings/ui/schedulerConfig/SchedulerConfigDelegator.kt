/*
 * Passes scheduler config rows and the scheduler-enabled flag from a producer to subscribers
 * through two relays. Each relay is exposed twice: as an Observable to read from and as a Consumer
 * to push into.
 */
package com.calvevik.one.settings.ui.schedulerConfig

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SchedulerConfigDelegator : BaseDelegator() {

    /**
     * A PublishRelay replays nothing, so a value pushed before a subscriber attaches never reaches
     * that subscriber.
     */
    private val schedulerConfigRelay: PublishRelay<List<RecyclerItem>> = PublishRelay.create()
    private val schedulerEnabledRelay: PublishRelay<Boolean> = PublishRelay.create()

    fun schedulerConfig(): Observable<List<RecyclerItem>> = schedulerConfigRelay

    fun schedulerConfigUpdated(): Consumer<List<RecyclerItem>> = schedulerConfigRelay

    fun schedulerEnabled(): Observable<Boolean> = schedulerEnabledRelay

    fun schedulerEnabledUpdated(): Consumer<Boolean> = schedulerEnabledRelay
}
