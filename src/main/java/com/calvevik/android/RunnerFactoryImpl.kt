/*
 * Holds the test type, target and properties shared by runner factories, and leaves building the
 * runner to subclasses.
 */
package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult

abstract class RunnerFactoryImpl<TYPE : TestType, PROPS : ITestProperties, RESULT : IResult>(
    override val testType: TYPE,
    override val testTarget: TestTarget,
    override val props: PROPS
) : IRunnerFactory<TYPE, PROPS, RESULT>
