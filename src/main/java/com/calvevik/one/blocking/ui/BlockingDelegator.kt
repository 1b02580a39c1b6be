/*
 * Exposes one relay in two roles: as a stream of blocking details for subscribers, and as the
 * consumer that pushes updates into it.
 */
package com.calvevik.one.blocking.ui

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class BlockingDelegator : BaseDelegator() {

    /**
     * Replays nothing, so only subscribers that are present when a value is accepted receive it.
     */
    private val blockingDetailsRelay = PublishRelay.create<BlockingUi>()

    fun blockingDetails(): Observable<BlockingUi> {
        return blockingDetailsRelay
    }

    fun blockingDetailsUpdated(): Consumer<BlockingUi> {
        return blockingDetailsRelay
    }
}
