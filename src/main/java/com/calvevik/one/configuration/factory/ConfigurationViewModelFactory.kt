/*
 * Builds a ConfigurationViewModel from the dependencies given to this factory's constructor, for a
 * ViewModelProvider to call when it has no stored instance.
 */
package com.calvevik.one.configuration.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.one.configuration.presentation.ConfigurationViewModel
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.live.NetworkStatus

/**
 * remoteConfig, ispInteractor and gson default to null and are passed on as they are;
 * executorConfiguration and networkStatus must always be supplied.
 */
class ConfigurationViewModelFactory(
    private val remoteConfig: FirebaseRemoteConfig? = null,
    private val executorConfiguration: ExecutorConfiguration,
    private val networkStatus: NetworkStatus,
    private val ispInteractor: IIspInteractor? = null,
    private val gson: Gson? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so the result is always a ConfigurationViewModel; callers
     * should request only that class, since the erased cast lets a mismatch fail later at the
     * caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ConfigurationViewModel(
            remoteConfig,
            executorConfiguration,
            networkStatus,
            ispInteractor,
            gson
        ) as T
    }
}
