/*
 * Carries lists of test definition items from the view model to the fragment through one shared
 * relay.
 */
package com.calvevik.one.settings.ui.testDefinitions

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestDefinitionsDelegator : BaseDelegator() {

    /**
     * A PublishRelay keeps no last value, so a list sent before the fragment subscribes is not
     * replayed later.
     */
    private val testDefinitionsRelay: PublishRelay<List<RecyclerItem>> = PublishRelay.create()

    fun testDefinitions(): Observable<List<RecyclerItem>> = testDefinitionsRelay
    fun testDefinitionsUpdated(): Consumer<List<RecyclerItem>> = testDefinitionsRelay
}
