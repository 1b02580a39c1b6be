/*
 * Supplies the browsing test: a lazily created shared instance holds one BrowsingNativeInteractor,
 * and browsing() wraps the given properties in a runner factory whose create() builds a
 * BrowsingTestRunner from that interactor, the descriptor and those properties. The native webget
 * library is loaded once during companion initialization, before any runner can reach the
 * interactor.
 */
package com.calvevik.android

import android.util.Log
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.BrowsingTestRunner
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.BrowsingTestProperties
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.interactor.impl.BrowsingNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor

class WebGetModule(
  private val nativeInteractor: BrowsingNativeInteractor
) : IModule {
  companion object {
    private val TAG: String = WebGetModule::class.java.simpleName

    // Configure/enforce Singleton pattern.
    @JvmStatic
    val instance: WebGetModule by lazy { WebGetModule() }

    /**
     * Runs once, when the class is initialized.
     */
    init {
      // Loading the native library.
      val timeBeforeLoad: Long = System.currentTimeMillis()
      loadNativeLibrary()
      val timeTakenToLoad: Long = System.currentTimeMillis() - timeBeforeLoad
    }

    private fun loadNativeLibrary() {
      // Catching Throwable also catches UnsatisfiedLinkError, so a missing library is only logged
      // and class initialization still completes.
      try {
        System.loadLibrary("calvevik-native-lib-webget")
      } catch (loadError: Throwable) {
        // A missing native library is tolerated here.
        Log.e(TAG, "Failed to load native library calvevik-native-lib-webget", loadError)
      }
    }

    @JvmStatic
    fun properties(
        baseUrl: String = "www.calvevik.com",
        connectionTimeout: Long = 30,
        transferTimeout: Long = 30
    ) = BrowsingTestProperties(
        baseUrl,
        connectionTimeout,
        transferTimeout
    )
  }

  private constructor() : this(BrowsingNativeInteractor())

  private val testList = listOf(BROWSING)

  /**
   * The cast widens the factory to the shared IRunnerFactory type; generics are erased, so nothing
   * is checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  fun browsing(properties: BrowsingTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> {
    return object : RunnerFactoryImpl<BROWSING, BrowsingTestProperties, WebBrowsingResult>(BROWSING, TestTarget.INTERNET, properties) {
      /**
       * Each call gives a new runner that shares the module's single interactor.
       */
      override fun create(descriptor: TestDescriptor<BROWSING, WebBrowsingResult>): IRunner<BROWSING, BrowsingTestProperties, WebBrowsingResult> {
        return BrowsingTestRunner(
            nativeInteractor,
            descriptor,
            properties
        )
      }
    } as IRunnerFactory<TestType, ITestProperties, IResult>
  }

  override val tests: List<BROWSING> get() {
    return testList
  }
}
