/*
 * Builds the maps screen's ViewModel around the result repository passed in.
 */
package com.calvevik.one.maps.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.maps.presentation.MapsViewModel

class MapsViewModelFactory(private val repository: ResultRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so each call returns a new MapsViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MapsViewModel(repository) as T
    }
}
