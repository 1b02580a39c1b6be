/*
 * Builds HTTP download and upload tests that run through a native interactor. The companion object
 * tries to load the native library when the class is first initialised, creates the shared
 * instance lazily, and builds HttpTestProperties with defaults. download and upload each wrap the
 * given properties in a RunnerFactoryImpl. That factory's create builds a runner sharing this
 * module's nativeInteractor, and the result is cast to the wider IRunnerFactory type that IModule
 * callers use.
 */
package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.DownloadTestRunner
import com.calvevik.android.model.agent.runner.impl.UploadTestRunner
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.HttpTestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.interactor.impl.HttpNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.values.ValuesProviderSDK
import android.util.Log

class HttpModule(internal val nativeInteractor: IHttpNativeInteractor) : IModule {

    companion object {
        @JvmStatic
        val instance: HttpModule by lazy { HttpModule() }

        private val TAG: String = HttpModule::class.java.simpleName

        /**
         * The load is attempted once, when the companion is initialised, which happens before any
         * HttpModule, including the lazy instance, can be constructed.
         */
        init {
            val startTime = System.currentTimeMillis()
            loadNativeLibrary()
            val endTime = System.currentTimeMillis()
            val timeToLoad = endTime - startTime
            "Time taken to load library: ${timeToLoad}ms"
        }

        @JvmStatic
        @JvmOverloads
        fun properties(host: String,
                              port: String = "80",
                              duration: String = "5",
                              threads: Int = ValuesProviderSDK.numConcurrentConnections(),
                              gamma: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
                              maximumTransferSize: Int = Int.MAX_VALUE,
                              path: String = "",
                              size: Int = 1000,
                              timeoutSeconds: Int? = 20): HttpTestProperties {

            return HttpTestProperties(host, port, duration, threads, gamma, maximumTransferSize, path, size, timeoutSeconds)
        }

        private fun loadNativeLibrary() {
            // A library that fails to load is tolerated here
            try {
                System.loadLibrary("calvevik-native-lib-http")
            } catch (ulpe: UnsatisfiedLinkError) {
                Log.e(TAG, "Unable to load native library calvevik-native-lib-http", ulpe)
            } catch (e: Throwable) {
                Log.e(TAG, "Unable to load native library calvevik-native-lib-http", e)
            }
        }
    }

    /**
     * Used by the lazy instance to bind the default HttpNativeInteractor; the public constructor
     * lets a different interactor be supplied.
     */
    private constructor() : this(HttpNativeInteractor())

    fun download(properties: IHttpTestProperties) : IRunnerFactory<TestType, ITestProperties, IResult> {
        return object : RunnerFactoryImpl<DOWNLOAD, IHttpTestProperties, HttpResult>(DOWNLOAD,
                                          TestTarget.INTERNET,
                                          properties) {

            /**
             * Each call builds a new DownloadTestRunner that shares the module's interactor and
             * the properties captured when download was called.
             */
            override fun create(descriptor: TestDescriptor<DOWNLOAD, HttpResult>): IRunner<DOWNLOAD, IHttpTestProperties, HttpResult> {
                return DownloadTestRunner(nativeInteractor, descriptor,  properties)
            }
        } as IRunnerFactory<TestType, ITestProperties, IResult>
    }

    /**
     * Lists the two test types this module can build factories for, one for download and one for
     * upload.
     */
    override val tests: List<TestType> = listOf(DOWNLOAD,
                                                UPLOAD)

    fun upload(properties: IHttpTestProperties) : IRunnerFactory<TestType, ITestProperties, IResult> {
        return object : RunnerFactoryImpl<UPLOAD, IHttpTestProperties, HttpResult>(UPLOAD,
                                          TestTarget.INTERNET,
                                          properties) {

            /**
             * Same as download, except that it builds an UploadTestRunner for the UPLOAD type.
             */
            override fun create(descriptor: TestDescriptor<UPLOAD, HttpResult>): IRunner<UPLOAD, IHttpTestProperties, HttpResult> {
                return UploadTestRunner(nativeInteractor, descriptor,  properties)
            }
        } as IRunnerFactory<TestType, ITestProperties, IResult>
    }
}
