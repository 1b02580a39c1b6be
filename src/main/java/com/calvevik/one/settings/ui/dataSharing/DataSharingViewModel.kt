/*
 * Loads and saves the user's contact details through the get and set use cases. Each call
 * subscribes on the io scheduler, goes through applyProgressLoader with the delegator, and pushes
 * either the result or an error string resource into the delegator. Every subscription is added to
 * disposables. It also decides whether a contact flow allows going back, and records in the
 * speed-test state store that the contact step was skipped.
 */
package com.calvevik.one.settings.ui.dataSharing

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase
import java.util.NoSuchElementException

class DataSharingViewModel(
        val delegator: DataSharingDelegator,
        private val schedulersProvider: SchedulersProvider,
        private val setContact: SetContactUseCase,
        private val getContact: GetContactUseCase,
        private val speedTestStateStore: SpeedTestStateStore
) : BaseViewModel() {

    /**
     * A loaded contact goes to the delegator's behavior relay. Any error other than
     * NoSuchElementException becomes the generic get-contact error.
     */
    fun getDetails() {
        val request = getContact().subscribeOn(schedulersProvider.io())
                .applyProgressLoader(delegator)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        {
                            delegator.contactUpdated().accept(it)
                        },
                        { ex ->
                            // A missing contact is not reported as an error
                            if(ex !is NoSuchElementException){
                                delegator.errorUpdated(R.string.failed_to_get_contact_details)
                            }
                        }
                )
        disposables.add(request)
    }

    /**
     * Sends the four nullable fields to the set use case. On success the ContactSetEvent reaches
     * the delegator's publish relay. Any failure, whatever its cause, shows only the generic
     * set-contact error string.
     */
    fun storeDetails(firstName: String?, lastName: String?, email: String?, phone: String?) {
        val subscription = setContact(firstName, lastName, email, phone)
                .subscribeOn(schedulersProvider.io())
                .applyProgressLoader(delegator)
                .subscribe({
                    delegator.contactSetUpdated().accept(it)
                }, {
                    delegator.errorUpdated(R.string.failed_to_set_contact_details)
                })
        disposables.add(subscription)
    }

    /**
     * For example, ONBOARDING gives false and SETTINGS gives true. A null or unlisted flow falls
     * into else and throws, so each new ContactFlow value must be added here.
     */
    fun isBackRequired(contactFlow: ContactFlow?): Boolean = when(contactFlow) {
        ContactFlow.SETTINGS, ContactFlow.SPEED_TEST, ContactFlow.CHALLENGE -> true
        ContactFlow.ONBOARDING -> false
        else -> throw RuntimeException("Cannot map $contactFlow back state")
    }

    /**
     * Only sets the skipped flag in the store and does not touch the contact or the relays.
     */
    fun storeSkippedState() {
        speedTestStateStore.putHasSkippedContact(true)
    }
}
