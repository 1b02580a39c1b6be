/*
 * ViewModel factory that always returns a ResultsViewModel built around the repository it was
 * given, whatever class is requested.
 */
package com.calvevik.one.results.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.results.presentation.ResultsViewModel

class ResultsViewModelFactory(
        private val repository: ResultRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResultsViewModel(repository) as T
    }

}
