/*
 * Backs the result details screen: initialise publishes two Remote Config flags, and loadResult
 * reads one stored result from the repository on an IO coroutine and posts it, with either
 * dependency allowed to be null.
 */
package com.calvevik.one.result.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultDetailsViewModel(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val repository: ResultRepository?
) : BaseViewModel() {

    private val _sharingFeatureStatus = MutableLiveData<Boolean>()
    private val _resultEntity = MutableLiveData<ResultEntity?>()
    private val _displayServerDistance = MutableLiveData<Boolean>()

    val sharingFeatureStatus: LiveData<Boolean> get() = _sharingFeatureStatus
    val resultEntity: LiveData<ResultEntity?> get() = _resultEntity
    val displayServerDistance: LiveData<Boolean> get() = _displayServerDistance

    fun initialise() {
        // A null remoteConfig posts null instead of a Boolean.
        _sharingFeatureStatus.postValue(remoteConfig?.getBoolean("include_social_sharing"))
        // Set with value rather than postValue, so this flag applies immediately and initialise
        // must run on the main thread.
        _displayServerDistance.value =
            remoteConfig?.getBoolean("display_server_distance")
    }

    fun loadResult(resultId: Long?) {
        // Nothing is loaded or posted when the repository or id is null, leaving any previous
        // result in place.
        if (repository != null && resultId != null) {
            // Runs on Dispatchers.IO so the repository read stays off the main thread, hence
            // postValue for the result.
            launch(Dispatchers.IO) {
                val resultEntity = repository.loadResultById(resultId)
                _resultEntity.postValue(resultEntity)
            }
        }
    }
}
