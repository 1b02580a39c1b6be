/*
 * Builds a DataCapViewModel from a possibly null configuration, whatever ViewModel class the
 * provider asks for.
 */
package com.calvevik.one.datacap.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.datacap.presentation.DataCapViewModel

internal class DataCapViewModelFactory(
    private val dataCapConfiguration: DataCapConfiguration?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read; every model built here gets the same configuration reference.
        return DataCapViewModel(dataCapConfiguration) as T
    }
}
