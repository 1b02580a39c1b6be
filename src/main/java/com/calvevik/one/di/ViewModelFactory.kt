/*
 * Creates view models from a Hilt-injected map of providers keyed by class. It tries an exact key
 * first and otherwise takes the first entry whose key is a subclass of the requested class.
 */
package com.calvevik.one.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
open class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // When several keys are subclasses of modelClass, the map's iteration order
                // decides which provider is used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Each call goes back to the provider, so the binding's scope decides whether a new
        // instance is returned.
        return creator.get() as T
    }
}
