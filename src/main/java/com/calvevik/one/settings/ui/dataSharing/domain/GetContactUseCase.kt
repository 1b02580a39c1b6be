/*
 * Reads the stored contact from the repository and converts the result with toSingle, so a
 * subscriber receives one contact or an error.
 */
package com.calvevik.one.settings.ui.dataSharing.domain

import com.calvevik.one.core.data.contact.ContactRepository
import com.calvevik.one.core.data.contact.cache.ContactEntity
import io.reactivex.Single

class GetContactUseCase(
        private val contactRepository: ContactRepository
) {
    operator fun invoke(): Single<ContactEntity> = contactRepository.getContact().toSingle()
}
