/*
 * Wraps the Room contact DAO in Rx types, with a lazy insert and a direct pass-through select.
 */
package com.calvevik.one.core.data.contact.cache

import com.calvevik.one.core.data.db.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single

class ContactDbService(private val db: AppDatabase) {

    fun insert(contactEntity: ContactEntity): Single<Boolean> {
        // The DAO call runs only on subscription, so the caller's subscribeOn picks its thread.
        return Single.fromCallable {
            db.contactDao().insert(contactEntity)
        }.map {
            // True only when the insert returned a valid row id.
            it > 0
        }
    }

    fun select(): Maybe<ContactEntity> {
        return db.contactDao().select()
    }

}
