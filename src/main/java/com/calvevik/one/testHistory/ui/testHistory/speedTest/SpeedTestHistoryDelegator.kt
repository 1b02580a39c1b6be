/*
 * Shares the test history list, with one side pushing updates and the other observing them.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest

import com.jakewharton.rxrelay2.BehaviorRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SpeedTestHistoryDelegator : BaseDelegator() {
    /**
     * Created empty, so observers get nothing until the first update, then the latest list on
     * subscribing.
     */
    private val testHistoryRelay: BehaviorRelay<List<RecyclerItem>> = BehaviorRelay.create()

    fun testHistory(): Observable<List<RecyclerItem>> = testHistoryRelay

    fun testHistoryUpdated(): Consumer<List<RecyclerItem>> = testHistoryRelay
}
