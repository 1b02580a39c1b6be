/*
 * Builds the scheduler-configuration view model for ViewModelProvider and passes along the
 * dependencies given to the factory.
 */
package com.calvevik.one.scheduled.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.scheduled.FrequencySelectedUseCase
import com.calvevik.one.scheduled.presentation.SchedulerConfigurationViewModel
import com.calvevik.one.scheduled.service.SchedulerDelegate

class SchedulerConfigurationViewModelFactory(
    private val remoteConfiguration: FirebaseRemoteConfig,
    private val configuration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private val frequencySelectedUseCase: FrequencySelectedUseCase,
    private val repository: ResultRepository?
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a SchedulerConfigurationViewModel is always returned, so the
     * unchecked cast holds only when that class is requested; any other request fails with a
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SchedulerConfigurationViewModel(
            remoteConfiguration,
            configuration,
            scheduler,
            frequencySelectedUseCase,
            repository
        ) as T
}
