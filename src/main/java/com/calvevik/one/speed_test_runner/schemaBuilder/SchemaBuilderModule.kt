/*
 * Dagger binding that supplies this implementation wherever the schema builder interface is
 * injected.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder

import dagger.Binds
import dagger.Module

@Module
abstract class SchemaBuilderModule {

    @Binds
    abstract fun provideSchemaBuilder(schemaBuilder: SchemaBuilderImpl): SchemaBuilder
}
