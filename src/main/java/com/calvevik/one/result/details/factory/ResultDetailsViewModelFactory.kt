/*
 * Builds ResultDetailsViewModel instances for ViewModelProvider, handing both nullable
 * dependencies straight to the constructor.
 */
package com.calvevik.one.result.details.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.result.details.presentation.ResultDetailsViewModel

class ResultDetailsViewModelFactory(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val repository: ResultRepository?
) : ViewModelProvider.Factory {
    /**
     * modelClass is never inspected, so every request returns a new ResultDetailsViewModel cast
     * unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResultDetailsViewModel(remoteConfig, repository) as T
    }
}
