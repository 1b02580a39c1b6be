/*
 * Holds one publish relay of recycler items. The view model feeds it through the consumer, and the
 * screen observes it as an observable.
 */
package com.calvevik.one.settings.ui.contactOptions

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ContactOptionsDelegator : BaseDelegator() {
    /**
     * A publish relay keeps no last value, so a subscriber sees only lists emitted after it
     * subscribes.
     */
    private val contactOptionsRelay: PublishRelay<List<RecyclerItem>> = PublishRelay.create()
    fun contactOptions(): Observable<List<RecyclerItem>> = contactOptionsRelay
    fun contactOptionsUpdated(): Consumer<List<RecyclerItem>> = contactOptionsRelay
}
