/*
 * Binds the app's ViewModelFactory as the ViewModelProvider.Factory that Dagger hands out wherever
 * one is requested.
 */
package com.calvevik.one.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
