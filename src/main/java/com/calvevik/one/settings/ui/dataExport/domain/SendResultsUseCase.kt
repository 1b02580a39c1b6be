/*
 * Builds the share Intent for a file only when the Single is subscribed, and logs any failure
 * before passing it on.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import android.content.Intent

import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManager

import io.reactivex.Single

import timber.log.Timber

import java.io.File

class SendResultsUseCase(private val shareManager: ShareManager) {

    fun invoke(file: File): Single<Intent> = Single.fromCallable {
        shareManager.shareResults(file)
    }.doOnError { Timber.e(it) }

}
