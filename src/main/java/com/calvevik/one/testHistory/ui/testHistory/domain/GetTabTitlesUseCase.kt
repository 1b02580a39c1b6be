/*
 * Returns the two tab titles as localized strings in a Single that emits at once, with the
 * challenge title first and the speed-test title second.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import android.content.Context

import com.calvevik.one.testHistory.R

import io.reactivex.Single

class GetTabTitlesUseCase(private val context: Context) {
    operator fun invoke(): Single<List<String>> {
        return Single.just(
            listOf(
                context.getString(R.string.challenge_test),
                context.getString(R.string.speed_test)
            )
        )
    }
}
