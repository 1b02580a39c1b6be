/*
 * Holds a publish relay for licence lists. Producers push through the Consumer view and observers
 * read through the Observable view. Lists sent before an observer subscribes are not replayed to
 * it.
 */
package com.calvevik.one.settings.ui.licences

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.licences.model.domain.Licence
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class LicencesDelegator : BaseDelegator() {
    private val licencesRelay = PublishRelay.create<List<Licence>>()
    fun licencesUpdated(): Consumer<List<Licence>> = licencesRelay
    fun licences(): Observable<List<Licence>> = licencesRelay
}
