/*
 * Carries the three test factories built for a run together with the server they target. The
 * server is null when none was found.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder.model

import com.calvevik.android.IRunnerFactory
import com.calvevik.android.TestType
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.network.server.Server

data class SchemaData constructor(
    val schema: List<IRunnerFactory<TestType, ITestProperties, IResult>>,
    val server: Server?
)
