/*
 * Loads the settings list when the fragment asks and publishes the outcome through
 * SettingsDelegator: the list on success, or a fixed string resource on failure.
 */
package com.calvevik.one.settings.ui.settings

import androidx.hilt.lifecycle.ViewModelInject
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase
import io.reactivex.rxkotlin.plusAssign

class SettingsViewModel @ViewModelInject constructor(
    val delegator: SettingsDelegator,
    private val schedulers: SchedulersProvider,
    private val getSettings: GetSettingsUseCase
) : BaseViewModel() {

    fun initialiseSettings() {
        // The work starts on schedulers.io(). Any error, whatever its cause, is reported only as
        // R.string.failed_to_get_settings, and the subscription is kept in disposables.
        getSettings()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.settingsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_settings) }
            ).also { disposables += it }
    }
}
