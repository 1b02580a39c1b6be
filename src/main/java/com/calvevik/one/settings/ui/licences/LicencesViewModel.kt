/*
 * Loads the licences on the io scheduler and hands the result, or a fixed error message resource,
 * to the shared delegator that the fragment observes.
 */
package com.calvevik.one.settings.ui.licences

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase
import io.reactivex.rxkotlin.plusAssign

class LicencesViewModel(
    val delegator: LicencesDelegator,
    private val schedulers: SchedulersProvider,
    private val getLicencesUseCase: GetLicencesUseCase,
) : BaseViewModel() {

    fun getLicences() {
        val disposable = getLicencesUseCase()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe({
                delegator.licencesUpdated().accept(it)
            }, {
                // The throwable is dropped here, so the fragment only ever gets this one message.
                delegator.errorUpdated(R.string.failed_to_get_licences)
            })
        disposables += disposable
    }
}
