/*
 * Creates ExecutorViewModel instances for Android's ViewModelProvider by passing every constructor
 * dependency straight through, matched by parameter name. The dependencies are remote and executor
 * configuration, the schedule, server selection, ISP lookup, the test agent, the result
 * repository, connection details and the local store. Only serverSelection and gson are
 * non-nullable. The Gson default is built once per factory, so every view model from one factory
 * shares the same instance.
 */
package com.calvevik.one.executor.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.executor.presentation.ExecutorViewModel

class ExecutorViewModelFactory(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration?,
    private val remoteScheduleConfiguration: RemoteScheduleConfiguration?,
    private val serverSelection: IServerSelection,
    private val ispInteractor: IIspInteractor?,
    private val agent: ITestAgent?,
    private val repository: ResultRepository?,
    private val connectionType: ConnectionType?,
    private val connectionName: String?,
    private val ispName: String?,
    private val localStore: ILocalStore?,
    private val gson: Gson = Gson(),
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so ask this factory only for ExecutorViewModel. Because T is
     * erased, the cast below is not checked here, and a wrong type fails only where the caller
     * uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ExecutorViewModel(
            firebaseRemoteConfig = firebaseRemoteConfig,
            executorConfiguration = executorConfiguration,
            scheduleConfiguration = remoteScheduleConfiguration,
            serverSelection = serverSelection,
            ispInteractor = ispInteractor,
            agent = agent,
            repository = repository,
            connectionType = connectionType,
            connectionName = connectionName,
            ispName = ispName,
            localStore = localStore,
            gson = gson,
        ) as T
    }
}
