/*
 * Carries tab titles and a history-exists flag to the test history screen, with each relay exposed
 * as an Observable to read and a Consumer to write.
 */
package com.calvevik.one.testHistory.ui.testHistory

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestHistoryDelegator : BaseDelegator() {

  /**
   * A PublishRelay keeps no last value, so a subscriber misses anything emitted before it
   * subscribes.
   */
  private val tabTitlesRelay = PublishRelay.create<List<String>>()
  fun tabTitles(): Observable<List<String>> = tabTitlesRelay
  fun tabTitlesUpdated(): Consumer<List<String>> = tabTitlesRelay

  private val testHistoryExistsRelay = PublishRelay.create<Boolean>()
  fun testHistoryExists(): Observable<Boolean> = testHistoryExistsRelay
  fun testHistoryExistsUpdated(): Consumer<Boolean> = testHistoryExistsRelay
}
