/*
 * Builds a DefinitionsViewModel from the given remote config and Gson for ViewModelProvider;
 * modelClass is never checked, so callers must request DefinitionsViewModel or the cast fails.
 */
package com.calvevik.one.definitions.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.definitions.presentation.DefinitionsViewModel

class DefinitionsViewModelFactory(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val gson: Gson?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DefinitionsViewModel(
        remoteConfig,
        gson
    ) as T
}
