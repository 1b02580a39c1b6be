/*
 * Supplies a fixed list of seven contact options as a Single that emits it once; each option pairs
 * a question string id with one of two contact URLs.
 */
package com.calvevik.one.settings.ui.contactOptions.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi

import io.reactivex.Single

class GetContactOptionsUseCase {

    /**
     * Single.just takes a list that is already built, so buildUiItems runs when invoke is called,
     * not on subscription.
     */
    operator fun invoke(): Single<List<RecyclerItem>> = Single.just(buildUiItems())

    private fun buildUiItems(): List<ContactOptionsUi> {
        return listOf(
            ContactOptionsUi(R.string.how_the_app_works, skContactUrl),
            ContactOptionsUi(R.string.why_the_app_isnt_working, skContactUrl),
            ContactOptionsUi(R.string.what_the_measurements_mean, skContactUrl),
            ContactOptionsUi(R.string.what_happens_to_results, fccContactUrl),
            ContactOptionsUi(R.string.what_a_challenge_test_is, fccContactUrl),
            ContactOptionsUi(R.string.speed_test_difference, fccContactUrl),
            ContactOptionsUi(R.string.something_else, skContactUrl)
        )
    }

    companion object {
        /**
         * Used by three options (results, challenge test and speed-test difference); the other
         * four use skContactUrl.
         */
        private const val fccContactUrl = "http://help.bdc.fcc.gov"
        private const val skContactUrl = "https://measuringbroadbandamerica.com/contact"
    }
}
