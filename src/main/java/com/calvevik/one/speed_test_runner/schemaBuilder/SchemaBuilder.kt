/*
 * Contract for producing the test schema and its chosen server together.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder

import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaData

interface SchemaBuilder {

    fun build(): SchemaData
}
