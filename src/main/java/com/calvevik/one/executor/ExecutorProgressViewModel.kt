/*
 * Exposes the injected network status flow as LiveData so the activity can observe it.
 */
package com.calvevik.one.executor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.calvevik.one.core.network.INetworkStatus

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExecutorProgressViewModel @Inject constructor(
    private val networkStatus: INetworkStatus,
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val status: LiveData<String> = networkStatus.networkStatus.asLiveData()
}
