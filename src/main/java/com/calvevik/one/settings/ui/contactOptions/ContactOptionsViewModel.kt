/*
 * Runs the contact-options use case on the io scheduler and routes its outcome into the delegator.
 * A list goes to the options relay, and any failure becomes one fixed error string resource.
 */
package com.calvevik.one.settings.ui.contactOptions

import android.annotation.SuppressLint
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase

class ContactOptionsViewModel(
    val delegator: ContactOptionsDelegator,
    private val schedulers: SchedulersProvider,
    private val getContactOptionsUseCase: GetContactOptionsUseCase
) : BaseViewModel() {

    @SuppressLint("CheckResult")
    fun getContactOptions() {
        getContactOptionsUseCase.invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({
                delegator.contactOptionsUpdated().accept(it)
            }, {
                // The throwable is discarded, so every failure shows the same message.
                delegator.errorUpdated(R.string.failed_to_get_contact_options)
            }).apply {
                // The subscription is kept in disposables because its result is not returned to
                // the caller.
                disposables.add(this)
            }
    }
}
