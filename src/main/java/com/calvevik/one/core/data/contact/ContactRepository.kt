/*
 * Gives the rest of the app Rx access to the stored contact. Each call gets the database service
 * from its provider, runs on the io scheduler and logs errors. Reads turn a query failure into an
 * empty contact, and writes report whether Room returned a row id.
 */
package com.calvevik.one.core.data.contact

import com.calvevik.one.core.data.contact.cache.ContactDbService
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Provider
import timber.log.Timber

class ContactRepository(
    private val contactDbService: Provider<ContactDbService>,
    private val schedulers: SchedulersProvider
) {

    fun getContact(): Maybe<ContactEntity> {
        // A failed query emits ContactEntity.empty() instead of an error, while an empty table
        // completes without any item.
        return contactDbService.get().select()
            .onErrorReturnItem(ContactEntity.empty())
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }
    }

    fun insertContact(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?
    ): Single<Boolean> {
        val entity = ContactEntity.create(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone
        )
        return contactDbService.get().insert(entity)
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }
    }

}
