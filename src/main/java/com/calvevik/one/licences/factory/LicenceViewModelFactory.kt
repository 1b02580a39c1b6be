/*
 * Supplies the view model provider with a LicenceViewModel built around the repository passed in.
 */
package com.calvevik.one.licences.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.licences.model.repository.LicenceRepository
import com.calvevik.one.licences.presentation.LicenceViewModel

class LicenceViewModelFactory(private val licenceRepository: LicenceRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because a LicenceViewModel is returned whatever class modelClass
        // names.
        @Suppress("UNCHECKED_CAST")
        return LicenceViewModel(licenceRepository) as T
    }
}
