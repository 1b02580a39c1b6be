/*
 * Builds the blocking screen model from the end_of_life_content remote config string. The JSON is
 * parsed into RemoteBlockingContent with Gson and then mapped using the injected date helper.
 */
package com.calvevik.one.blocking.ui.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.blocking.ui.domain.model.RemoteBlockingContent
import com.calvevik.one.core.util.dateTime.DateTimeHelper

import io.reactivex.Single

class GetBlockingDetailsUseCase(
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val dateTimeHelper: DateTimeHelper
) {

    /**
     * Nothing is read until subscription, and a parse or mapping exception is delivered as onError
     * rather than thrown.
     */
    operator fun invoke(): Single<BlockingUi> =
        Single.fromCallable { blockingContent() }
            .map { it.toUiModel(dateTimeHelper) }

    private fun blockingContent(): RemoteBlockingContent {
        val json = firebaseRemoteConfig.getString("end_of_life_content")
        return gson.fromJson(json, RemoteBlockingContent::class.java)
    }
}
