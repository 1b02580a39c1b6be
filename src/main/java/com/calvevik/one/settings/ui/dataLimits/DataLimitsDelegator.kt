/*
 * Pairs each PublishRelay with two views of itself: an Observable that subscribers read and a
 * Consumer that producers push into. The relays keep no last value, so anything pushed before a
 * subscription exists is lost, and they never complete or error.
 */
package com.calvevik.one.settings.ui.dataLimits

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DataLimitsDelegator : BaseDelegator() {
  private val dataLimitsConfigRelay = PublishRelay.create<List<RecyclerItem>>()
  private val capDataUsageEnabledRelay = PublishRelay.create<Boolean>()

  fun capDataUsageEnabled(): Observable<Boolean> = capDataUsageEnabledRelay
  fun capDataUsageEnabledUpdated(): Consumer<Boolean> = capDataUsageEnabledRelay

  fun dataLimitsConfig(): Observable<List<RecyclerItem>> = dataLimitsConfigRelay
  fun dataLimitsConfigUpdated(): Consumer<List<RecyclerItem>> = dataLimitsConfigRelay
}
