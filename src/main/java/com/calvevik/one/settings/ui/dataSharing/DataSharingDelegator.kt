/*
 * Carries contact data to observers through two relays, each exposed as a Consumer for writers and
 * an Observable for readers: a publish relay for contact-saved events and a behavior relay for the
 * latest contact.
 */
package com.calvevik.one.settings.ui.dataSharing

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.settings.ui.dataSharing.domain.model.ContactSetEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DataSharingDelegator : BaseDelegator() {

    /**
     * Publish relay: a subscriber sees only save events sent after it subscribes, and nothing is
     * replayed.
     */
    private val contactSetRelay = PublishRelay.create<ContactSetEvent>()
    fun contactSetUpdated(): Consumer<ContactSetEvent> = contactSetRelay
    fun contactSet(): Observable<ContactSetEvent> = contactSetRelay

    /**
     * Behavior relay replays the most recent contact to each new subscriber, so an observer that
     * attaches after the load still receives it.
     */
    private val contactRelay = BehaviorRelay.create<ContactEntity>()
    fun contactUpdated(): Consumer<ContactEntity> = contactRelay
    fun contact(): Observable<ContactEntity> = contactRelay
}
