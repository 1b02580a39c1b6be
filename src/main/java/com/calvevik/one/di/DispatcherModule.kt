/*
 * Exposes Dispatchers.IO under the NAME_DISPATCHER_IO qualifier; the provider is unscoped, but
 * Dispatchers.IO is a shared object, so every injection receives the same dispatcher.
 */
package com.calvevik.one.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    const val NAME_DISPATCHER_IO = "NAME_DISPATCHER_IO"

    @Named(NAME_DISPATCHER_IO)
    @Provides
    fun provideDispatcherIO(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
