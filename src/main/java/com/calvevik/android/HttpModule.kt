package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.DownloadTestRunner
import com.calvevik.android.model.agent.runner.impl.UploadTestRunner
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.HttpTestProperties
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.interactor.impl.HttpNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.values.ValuesProviderSDK

/**
 * Builds download and upload runner factories. Every runner they create shares this module's
 * nativeInteractor.
 */
class HttpModule(internal val nativeInteractor: IHttpNativeInteractor) : IModule {

    companion object {
        @JvmStatic
        val instance: HttpModule by lazy { HttpModule() }

        private val TAG: String = HttpModule::class.java.simpleName

        /**
         * Runs once, when the companion is first used, so the native library is loaded before
         * instance or properties returns.
         */
        init {
            val startTime = System.currentTimeMillis()
            loadNativeLibrary()
            val endTime = System.currentTimeMillis()
            val timeToLoad = endTime - startTime
            "Time taken to load library: ${timeToLoad}ms"
        }

        /**
         * Java callers get overloads that drop trailing defaults. For example, properties(host)
         * uses port "80", duration "5", binarySize 1000, an empty subdirectory and timeoutSeconds
         * 20.
         */
        @JvmStatic
        @JvmOverloads
        fun properties(host: String,
                              port: String = "80",
                              duration: String = "5",
                              numConcurrentConnections: Int = ValuesProviderSDK.numConcurrentConnections(),
                              updateIntervalSecs: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
                              maximumTransferSize: Int = Int.MAX_VALUE,
                              binarySubdirectory: String = "",
                              binarySize: Int = 1000,
                              timeoutSeconds: Int? = 20): HttpTestProperties {

            return HttpTestProperties(host, port, duration, numConcurrentConnections, updateIntervalSecs, maximumTransferSize, binarySubdirectory, binarySize, timeoutSeconds)
        }

        /**
         * Throwable is caught too, because an exception escaping here would fail class
         * initialisation and make the companion unusable afterwards.
         */
        private fun loadNativeLibrary() {
            // A library that fails to load is tolerated here
            try {
                System.loadLibrary("calvevik-native-lib-http")
            } catch (ulpe: UnsatisfiedLinkError) {
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Used only by the lazy instance, with the default HttpNativeInteractor.
     */
    private constructor() : this(HttpNativeInteractor())

    fun download(properties: IHttpTestProperties) : IRunnerFactory<TestType, ITestProperties, IResult> {
        // Each call returns a new factory bound to these properties.
        return object : RunnerFactoryImpl(DOWNLOAD,
                                          TestTarget.INTERNET,
                                          properties) {

            override fun create(descriptor: TestDescriptor<*, *>): IRunner<*, *, *> {
                return DownloadTestRunner(nativeInteractor, descriptor,  properties)
            }
        }
    }

    /**
     * The two test types this module provides factories for.
     */
    override val tests: List<TestType> = listOf(DOWNLOAD,
                                                UPLOAD)

    fun upload(properties: IHttpTestProperties) : IRunnerFactory<TestType, ITestProperties, IResult> {
        return object : RunnerFactoryImpl(UPLOAD,
                                          TestTarget.INTERNET,
                                          properties) {

            override fun create(descriptor: TestDescriptor<*, *>): IRunner<*, *, *> {
                return UploadTestRunner(nativeInteractor, descriptor,  properties)
            }
        }
    }
}
