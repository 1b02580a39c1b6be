/*
 * Fills a test agent's contact fields from the stored contact and returns the agent as a Single.
 * For consumer crowdsourced submissions it first checks whether the user skipped contact entry. If
 * so, the fields are cleared without reading the repository. Every other category reads the
 * contact and falls back to null fields when none is stored.
 */
package com.calvevik.one.speed_test_runner.contactDetails

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.core.data.contact.ContactRepository
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore

import io.reactivex.Maybe
import io.reactivex.Single

internal class ContactDetailsProviderImpl(
  private val contactRepository: ContactRepository,
  private val speedTestStateStore: SpeedTestStateStore
) : ContactDetailsProvider {

  private fun getContactDetails(): Maybe<ContactEntity> {
    return contactRepository.getContact()
  }

  private fun TestAgent.setContactDetails(contact: ContactEntity?): TestAgent {
    setContactDetails(
      (contact?.firstName to contact?.lastName).let {
        if (it.first == null || it.second == null) {
          null
        } else {
          "${it.first} ${it.second}"
        }
      },
      contact?.email,
      contact?.phone
    )
    return this
  }

  override fun provide(agent: TestAgent, submissionCategory: SKSubmissionCategory): Single<TestAgent> {
    return when (submissionCategory) {
      SKSubmissionCategory.CONSUMER_CROWDSOURCED -> {
        speedTestStateStore.getHasSkippedContact().flatMap {
          if (it) {
            Single.just(agent.setContactDetails(null))
          } else {
            // switchIfEmpty turns a missing contact into null fields, so toSingle emits an agent
            // instead of failing for lack of an element.
            getContactDetails().map { contact ->
              agent.setContactDetails(contact)
            }.switchIfEmpty(Maybe.fromCallable { agent.setContactDetails(null) }).toSingle()
          }
        }
      }
      else -> {
        getContactDetails().map { contact ->
          agent.setContactDetails(contact)
        }.switchIfEmpty(Maybe.fromCallable { agent.setContactDetails(null) }).toSingle()
      }
    }
  }
}
