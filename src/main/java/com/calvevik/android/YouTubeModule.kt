/*
 * Supplies the YouTube streaming test: a lazily created shared instance holds one
 * YoutubeNativeInteractor, and streaming() wraps the given properties in a runner factory whose
 * create() builds a YouTubeTestRunner from that interactor, the descriptor and those properties.
 * The native youtube library is loaded once during companion initialization, and a load failure is
 * only logged. properties() fills in defaults and a fallback bitrate.
 */
package com.calvevik.android

import android.util.Log
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.YouTubeTestRunner
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.StreamingTestProperties
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.interactor.impl.YoutubeNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor

class YouTubeModule(
  private val nativeInteractor: YoutubeNativeInteractor
) : IModule {
  companion object {
    private val TAG: String = YouTubeModule::class.java.simpleName

    // Configure/enforce Singleton pattern.
    @JvmStatic
    val instance: YouTubeModule by lazy { YouTubeModule() }

    /**
     * Runs once, when the class is initialized, ahead of any runner using the interactor.
     */
    init {
      // Loading the native library.
      val timeBeforeLoad: Long = System.currentTimeMillis()
      loadNativeLibrary()
      val timeTakenToLoad: Long = System.currentTimeMillis() - timeBeforeLoad
    }

    private fun loadNativeLibrary() {
      // Catching Throwable also catches UnsatisfiedLinkError, so initialization completes without
      // the library.
      try {
        System.loadLibrary("calvevik-native-lib-youtube")
      } catch (loadError: Throwable) {
        // A missing native library is tolerated here.
        Log.e(TAG, "Failed to load native library calvevik-native-lib-youtube", loadError)
      }
    }

    /**
     * maxBitrate has no default and is wrapped in a new lambda, so the supplier is called each
     * time the bitrate is read. When it returns null, 73741904 is used instead.
     */
    @JvmStatic
    fun properties(
        videoUrl: String,
        maxTime: Int = 10,
        range: Int = 15,
        maxTimeToConclusion: Int = 65,
        maxBitrate: () -> Int?,
        useLabMode: Boolean = false
    ) = StreamingTestProperties(
        videoUrl,
        maxTime,
        range,
        maxTimeToConclusion,
        { maxBitrate() ?: 73741904 },
        useLabMode
    )
  }

  /**
   * Only the lazy instance uses this; the public constructor accepts another interactor.
   */
  private constructor() : this(YoutubeNativeInteractor())

  private val testList = listOf(STREAMING)

  /**
   * The unchecked cast fits the shared IRunnerFactory signature; erasure means no runtime check.
   */
  @Suppress("UNCHECKED_CAST")
  fun streaming(properties: StreamingTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> {
    return object : RunnerFactoryImpl<STREAMING, StreamingTestProperties, YouTubeResult>(STREAMING, TestTarget.INTERNET, properties) {
      override fun create(descriptor: TestDescriptor<STREAMING, YouTubeResult>): IRunner<STREAMING, StreamingTestProperties, YouTubeResult> {
        return YouTubeTestRunner(
            nativeInteractor,
            descriptor,
            properties
        )
      }
    } as IRunnerFactory<TestType, ITestProperties, IResult>
  }

  override val tests: List<STREAMING> get() {
    return testList
  }
}
