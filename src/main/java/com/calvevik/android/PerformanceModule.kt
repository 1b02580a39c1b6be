/*
 * Builds latency test runners on top of a native jitter interactor and supplies latency test
 * properties with defaults filled in. Companion initialization loads the native library and logs a
 * failure instead of throwing, and a lazily created singleton is exposed through instance. Callers
 * build properties with properties() and pass them to latency(). The returned factory then creates
 * a PerformanceTestRunner for each descriptor, and every runner shares the module's interactor.
 */
package com.calvevik.android

import android.util.Log
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.interactor.impl.JitterNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.ILatencyTestProperties
import com.calvevik.android.model.runner.LatencyTestProperties
import com.calvevik.android.model.runner.PerformanceTestRunner
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.values.ValuesProviderSDK
import kotlin.system.measureTimeMillis

class PerformanceModule internal constructor(
    internal val nativeInteractor: JitterNativeInteractor
) : IModule {
    /**
     * The singleton path creates its own interactor, while the internal constructor lets a caller
     * supply one.
     */
    private constructor() : this(JitterNativeInteractor())

    companion object {
        private val TAG = PerformanceModule::class.java.simpleName

        @JvmStatic
        val instance: PerformanceModule by lazy { PerformanceModule() }

        init {
            val time = measureTimeMillis {
                loadNativeLibrary()
            }
        }

        private fun loadNativeLibrary() {
            try {
                // A failed load is only logged, so the companion still initializes and the
                // singleton can still be created.
                System.loadLibrary("calvevik-native-lib-performance")

            } catch (e: Throwable) {
                // Load failures are logged.
                Log.e(TAG, "Failed to load native library calvevik-native-lib-performance", e)
            }
        }

        // A null argument falls back to the same value as an omitted one, so a null port becomes
        // "6003" and a null host becomes an empty string. The exception is timeoutSecs, which is
        // passed through unchanged, so null stays null.
        @JvmStatic
        @JvmOverloads
        fun properties(
            host: String?,
            port: String? = "6003",
            packetCount: String? = "200",
            packetInterval: String? = "25000",
            percentile: Int? = ValuesProviderSDK.percentile(),
            pingIntervalMicroSecs: Int? = ValuesProviderSDK.pingIntervalMicroSec(),
            updateIntervalSecs: Float? = ValuesProviderSDK.reportUpdateIntervalSecs(),
            timeoutSecs: Int? = 20
        ) = LatencyTestProperties(
            host = host ?: "",
            port = port ?: "6003",
            packetCount = packetCount ?: "200",
            packetInterval = packetInterval ?: "25000",
            percentile = percentile ?: ValuesProviderSDK.percentile(),
            pingIntervalMicroSecs = pingIntervalMicroSecs
                ?: ValuesProviderSDK.pingIntervalMicroSec(),
            updateInterval = updateIntervalSecs ?: ValuesProviderSDK.reportUpdateIntervalSecs(),
            timeoutSeconds = timeoutSecs
        )
    }

    override val tests: List<LATENCY> = listOf(LATENCY)

    /**
     * The unchecked cast widens the concrete factory to the module's generic factory type, and the
     * properties captured here are handed to each runner it creates.
     */
    @Suppress("UNCHECKED_CAST")
    fun latency(properties: ILatencyTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> = object : RunnerFactoryImpl<LATENCY, ILatencyTestProperties, LatencyResult>(LATENCY, TestTarget.INTERNET, properties) {
            override fun create(descriptor: TestDescriptor<LATENCY, LatencyResult>): IRunner<LATENCY, ILatencyTestProperties, LatencyResult> =
                PerformanceTestRunner(nativeInteractor, descriptor, properties)
        } as IRunnerFactory<TestType, ITestProperties, IResult>
}
