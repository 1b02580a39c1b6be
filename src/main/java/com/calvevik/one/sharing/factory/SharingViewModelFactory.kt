/*
 * Lets ViewModelProvider create SharingViewModel instances and passes along a remote-config handle
 * that may be null; whatever class is requested, create returns a SharingViewModel.
 */
package com.calvevik.one.sharing.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.sharing.presentation.SharingViewModel

class SharingViewModelFactory(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return  SharingViewModel(firebaseRemoteConfig) as T
    }
}
