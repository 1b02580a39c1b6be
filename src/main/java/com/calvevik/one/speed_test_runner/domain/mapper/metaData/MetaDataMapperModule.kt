/*
 * Hilt module that binds MetaDataMapperImpl to MetaDataMapper in ViewModelComponent. Code there
 * can then depend only on the interface.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.metaData

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class MetaDataMapperModule {

    @Binds
    abstract fun provideMetaDataMapper(metaDataMapper: MetaDataMapperImpl): MetaDataMapper
}
