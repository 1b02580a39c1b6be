/*
 * Registers the HTTP check test and builds runner factories for it. The module is shared as one
 * lazily created instance. httpCheck wraps the given properties in a factory bound to HTTP_CHECK
 * and the internet target, and each create call pairs a new HttpCheckTestRunner with the
 * connection manager and those same properties.
 */
package com.calvevik.android.httpCheck

import com.calvevik.android.IModule
import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.RunnerFactoryImpl
import com.calvevik.android.TestType
import com.calvevik.android.httpCheck.connection.ConnectionManager
import com.calvevik.android.httpCheck.model.HTTP_CHECK
import com.calvevik.android.httpCheck.model.HttpCheckResult
import com.calvevik.android.httpCheck.model.HttpCheckTestProperties
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor

class HttpCheckModule: IModule {

    companion object {
        @JvmStatic
        val instance by lazy { HttpCheckModule() }

        @JvmStatic
        fun properties(host: String, timeoutSeconds: Int) = HttpCheckTestProperties(host, timeoutSeconds)
    }

    /**
     * The getter builds a new single-element list on each read.
     */
    override val tests: List<TestType> get() = listOf(HTTP_CHECK)

    /**
     * The cast is unchecked because of type erasure, so nothing verifies the wider type arguments
     * at runtime. It lets this factory be returned under the general IRunnerFactory type.
     */
    @Suppress("UNCHECKED_CAST")
    fun httpCheck(properties: HttpCheckTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> {
        return object: RunnerFactoryImpl<HTTP_CHECK, HttpCheckTestProperties, HttpCheckResult>(
            HTTP_CHECK,
            TestTarget.INTERNET,
            properties
        ) {
            override fun create(descriptor: TestDescriptor<HTTP_CHECK, HttpCheckResult>): IRunner<HTTP_CHECK, HttpCheckTestProperties, HttpCheckResult> {
                // The runner takes the properties captured by httpCheck, not a value taken from
                // the descriptor.
                return HttpCheckTestRunner(ConnectionManager.instance(), descriptor, properties)
            }
        } as IRunnerFactory<TestType, ITestProperties, IResult>
    }
}
