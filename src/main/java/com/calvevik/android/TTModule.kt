/*
 * Declares the download, upload and jitter test types this module offers and builds runner
 * factories for them, each tied to the white-box target and the given TTProperties. Each factory's
 * create casts the generic descriptor to its type-specific form and wraps it in the matching
 * runner. The companion holds a lazily built singleton and builders for HTTP and latency property
 * objects. Those objects call provider lambdas on every property read, so the host, and for HTTP
 * tests the duration and thread count, follow changes to WhiteboxParameters made after they were
 * built.
 */
package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.ILatencyTestProperties
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.runner.download.TTDownloadRunner
import com.calvevik.android.model.runner.latency.TTJitterRunner
import com.calvevik.android.model.runner.upload.TTUploadRunner
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.android.values.ValuesProviderSDK

class TTModule : IModule {

    /**
     * The download, upload and jitter types are listed in that order; each trigger method below
     * builds a factory for one of them.
     */
    override val tests: List<TestType> = listOf(
        TTDOWNLOAD,
        TTUPLOAD,
        TTJITTER
    )

    /**
     * Each call returns a new anonymous factory; the download runner is built only when create is
     * called on it.
     */
    fun triggerDownload(
        properties: TTProperties
    ): IRunnerFactory<TestType, ITestProperties, IResult> = object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
        TTDOWNLOAD,
        TestTarget.WHITE_BOX,
        properties
    ) {
        // The generic parts of both casts go unchecked at run time, so a descriptor built for
        // another test type is not caught here.
        override fun create(descriptor: TestDescriptor<TestType, IResult>) =
            TTDownloadRunner(descriptor as TestDescriptor<TTDOWNLOAD, TTDownloadResult>, properties) as IRunner<TestType, ITestProperties, IResult>
    }

    /**
     * Latency is measured by the jitter runner, so this factory is keyed on TTJITTER.
     */
    fun triggerLatency(
        properties: TTProperties
    ): IRunnerFactory<TestType, ITestProperties, IResult> = object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
        TTJITTER,
        TestTarget.WHITE_BOX,
        properties
    ) {
        // As with download, the descriptor and runner casts only bridge the generic types.
        override fun create(descriptor: TestDescriptor<TestType, IResult>) =
            TTJitterRunner(descriptor as TestDescriptor<TTJITTER, TTJitterResult>, properties) as IRunner<TestType, ITestProperties, IResult>
    }

    fun triggerUpload(
        properties: TTProperties
    ): IRunnerFactory<TestType, ITestProperties, IResult> = object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
        TTUPLOAD,
        TestTarget.WHITE_BOX,
        properties
    ) {
        // The properties passed to the runner are the same object given to the factory's
        // constructor.
        override fun create(descriptor: TestDescriptor<TestType, IResult>) =
            TTUploadRunner(descriptor as TestDescriptor<TTUPLOAD, TTUploadResult>, properties) as IRunner<TestType, ITestProperties, IResult>
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so all threads share one
         * instance.
         */
        @JvmStatic
        val instance: TTModule by lazy { TTModule() }

        /**
         * The returned object stores no values of its own: every getter except the two fixed ones
         * below runs its provider again on each read.
         */
        private  fun httpTestDynamicProperties(testType : TestType,
                                          hostProvider : () -> String,
                                          portProvider : () -> String,
                                          durationProvider : () -> String,
                                          numConcurrentConnectionsProvider : () -> Int,
                                          updateIntervalSecsProvider : () -> Float,
                                          timeoutSecondsProvider : () -> Int): IHttpTestProperties {
            return object : IHttpTestProperties {
                /**
                 * Fixed for every HTTP test, whatever the caller passes in.
                 */
                override val binarySize: Int
                    get() = 1000

                override val binarySubdirectory: String
                    get() = ""

                override val duration: String
                    get() = durationProvider()

                override val host: String
                    get() = hostProvider()

                /**
                 * Set to the largest Int, and no argument can lower it.
                 */
                override val maximumTransferSize: Int
                    get() = Int.MAX_VALUE

                override val numConcurrentConnections: Int
                    get() = numConcurrentConnectionsProvider()

                override val port: String
                    get() = portProvider()

                override val timeoutSeconds: Int
                    get() = timeoutSecondsProvider()

                override val updateInterval: Float
                    get() = updateIntervalSecsProvider()
            }
        }

        /**
         * Each getter calls its provider on every read, except updateInterval, which is stored
         * once.
         */
        private fun latencyTestDynamicProperties(
                hostProvider : () -> String,
                portProvider : () -> String,
                packetCountProvider : () -> String,
                packetIntervalProvider : () -> String,
                percentileProvider : () -> Int,
                pingIntervalMicroSecsProvider : () -> Int,
                updateIntervalSecsProvider : () -> Float,
                timeoutSecondsProvider : () -> Int
        ): ILatencyTestProperties {

            return object : ILatencyTestProperties {
                override val host: String
                    get() = hostProvider()

                override val percentile: Int
                    get() = percentileProvider()

                override val pingIntervalMicroSecs: Int
                    get() = pingIntervalMicroSecsProvider()

                override val packetInterval: String
                    get() = packetIntervalProvider()

                override val packetCount: String
                    get() = packetCountProvider()

                // Evaluated once, when the properties object is created
                override val updateInterval: Float = updateIntervalSecsProvider()

                override val port: String
                    get() = portProvider()

                override val timeoutSeconds: Int
                    get() = timeoutSecondsProvider()
            }
        }

        // Host, duration and thread count are looked up from WhiteboxParameters on each access;
        // duration and thread count fall back to the given values when no entry exists.
            @JvmStatic
            fun httpTestProperties(
            testType: TestType,
            port: String = "80",
            duration: String = "5",
            numConcurrentConnections: Int = ValuesProviderSDK.numConcurrentConnections(),
            updateIntervalSecs: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
            timeoutSeconds: Int = 20
        ): IHttpTestProperties {
                // Only host, duration and thread count read shared state; port, update interval
                // and timeout are the values captured at call time. A duration entry is passed
                // through toInt before it becomes a string.
                return httpTestDynamicProperties(testType,
                        hostProvider = { WhiteboxParameters.host },
                        portProvider = { port },
                        durationProvider = { WhiteboxParameters.duration[testType]?.let { "${it.toInt()}" } ?: duration },
                        numConcurrentConnectionsProvider = { WhiteboxParameters.threads[testType] ?: numConcurrentConnections},
                        updateIntervalSecsProvider = { updateIntervalSecs },
                        timeoutSecondsProvider = { timeoutSeconds })
            }

        /**
         * Default arguments are evaluated on each call, so the ValuesProviderSDK defaults are read
         * when this runs, not when the class loads.
         */
        @JvmStatic
        fun latencyTestProperties(
                port: String = "6003",
                packetCount: String = "200",
                packetInterval: String = "25000",
                percentile: Int = ValuesProviderSDK.percentile(),
                pingIntervalMicroSecs: Int = ValuesProviderSDK.pingIntervalMicroSec(),
                updateIntervalSecs: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
                timeoutSeconds: Int = 20
        ): ILatencyTestProperties {
            // Only the host is looked up live from WhiteboxParameters; every other provider just
            // returns the argument it captured.
            val latencyTestProperties =
                    latencyTestDynamicProperties(
                            hostProvider = { WhiteboxParameters.host },
                            portProvider = { port },
                            packetCountProvider = { packetCount },
                            packetIntervalProvider = { packetInterval },
                            percentileProvider = { percentile },
                            pingIntervalMicroSecsProvider = { pingIntervalMicroSecs },
                            updateIntervalSecsProvider = { updateIntervalSecs },
                            timeoutSecondsProvider = { timeoutSeconds })
            return latencyTestProperties
        }

        /**
         * Both arguments may be null and are passed unchanged to TTProperties.
         */
        @JvmStatic
        fun properties(token: String?, unitId: Int?): TTProperties {
            return TTProperties(token, unitId)
        }
    }
}
