package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor

/**
 * One entry of a test schema: the type, target and properties of a test, and a way to build a new
 * runner for it from a descriptor.
 */
interface IRunnerFactory<TYPE : TestType, PROPS : ITestProperties, RESULT : IResult> {
    val testType: TYPE
    val testTarget: TestTarget
    val props: PROPS

    fun create(descriptor: TestDescriptor<TYPE, RESULT>): IRunner<TYPE, PROPS, RESULT>
}
