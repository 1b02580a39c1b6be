/*
 * Inserts the contact fields through the repository and replaces its result with a new
 * ContactSetEvent. Callers learn only that the save finished, not what was stored, and errors pass
 * through map unchanged.
 */
package com.calvevik.one.settings.ui.dataSharing.domain

import com.calvevik.one.core.data.contact.ContactRepository
import com.calvevik.one.settings.ui.dataSharing.domain.model.ContactSetEvent
import io.reactivex.Single

class SetContactUseCase(
        private val contactRepository: ContactRepository
) {
    operator fun invoke(firstName: String?, lastName: String?, email: String?, phone: String?): Single<ContactSetEvent> {
        return contactRepository.insertContact(firstName, lastName, email, phone)
                .map { ContactSetEvent() }
    }
}
