/*
 * Carries settings lists from SettingsViewModel to SettingsFragment through one relay.
 */
package com.calvevik.one.settings.ui.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SettingsDelegator : BaseDelegator() {

    // internal
    private val settingsRelay = PublishRelay.create<List<RecyclerItem>>()

    // events
    fun settings(): Observable<List<RecyclerItem>> = settingsRelay
    fun settingsUpdated(): Consumer<List<RecyclerItem>> = settingsRelay

}
