/*
 * Supplies the backend base URL as a String under the NAME_BASE_URL qualifier, which
 * NetworkingModule uses when building Retrofit.
 */
package com.calvevik.one.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object BaseUrlModule {

    private const val BASE_URL = "https://backend.example"

    /**
     * Public so that injection sites can name the same qualifier.
     */
    const val NAME_BASE_URL = "NAME_BASE_URL"

    @Provides
    @Named(NAME_BASE_URL)
    fun provideBaseURL(): String {
        return BASE_URL
    }
}
