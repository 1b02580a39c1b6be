/*
 * Loads licences as a Single: invoke builds a Gson-backed LicenceRepository from the context and
 * the SDK's device state, then defers loading and sorting by name until subscription.
 */
package com.calvevik.one.settings.ui.licences.domain

import android.content.Context

import com.google.gson.Gson
import com.calvevik.android.SKSdk
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.licences.model.repository.LicenceRepository

import io.reactivex.Single

class GetLicencesUseCase(private val sdk: SKSdk, private val context: Context) {

    operator fun invoke(): Single<List<Licence>> {
        val gson = Gson()
        val repository = LicenceRepository(context, gson, sdk.deviceState)
        return Single.fromCallable { repository.loadLicences().sortedBy { it.name } }
    }
}
