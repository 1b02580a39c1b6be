/*
 * Runs a browsing test in native code and reports its outcome to one lifecycle listener. execute
 * stores the listener and target, marks the run as started and passes a Configuration to
 * nativeConfigure. The private on* callbacks are entered from the native side:
 * onConfigurationComplete starts nativeExecute, and onConfigurationFailed, onComplete, onError or
 * onCancelled end the run. Each of these endings clears the listener and isRunning so a new run
 * can start. terminateTest reports the cancellation at once and counts it, so the native
 * onCancelled that follows is swallowed.
 */
package com.calvevik.android.model.interactor.impl

import android.util.Log
import com.calvevik.android.BROWSING
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.extension.map
import com.calvevik.android.model.BrowsingResult
import com.calvevik.android.model.Configuration
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper

class BrowsingNativeInteractor(
  private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance(),
) {

  /**
   * execute reads this without taking the lock, so volatile makes the resets done inside the
   * synchronized callbacks visible there.
   */
  @Volatile
  private var isRunning: Boolean = false

  private var target: TestTarget? = null

  private var listener: InteractorLifecycleListener<IResult>? = null

  // Counts terminateTest calls, which report the cancellation themselves; as many onCancelled
  // calls are discarded.
  private var cancelsPending: Int = 0


  private external fun nativeCancel()
  private external fun nativeConfigure(configuration: Configuration)
  private external fun nativeExecute()

  /**
   * Example: terminateTest raises cancelsPending to 1 and reports the cancellation itself; the
   * native onCancelled that follows drops it to 0 and returns, so the listener hears only one
   * cancellation.
   */
  @Synchronized private fun onCancelled() {
    if (cancelsPending > 0) {
      cancelsPending--
      return
    }
    listener?.onCancelled(BROWSING)
    listener = null
    isRunning = false
  }

  /**
   * Both timestamps are stamped on the native result before it is mapped to the domain type; a
   * null result reaches the listener as null.
   */
  @Synchronized private fun onComplete(result: BrowsingResult?) {
    val localTime = dateTimeHelper.localDateTime()
    val utcTime = dateTimeHelper.utcDateTime()
    result?.localDateTime = localTime
    result?.utcDateTime = utcTime
    Log.d(TAG, "COMPLETE -> $result")
    val domainResult = result?.map()
    listener?.onComplete(BROWSING, domainResult)
    listener = null
    isRunning = false
  }

  /**
   * Execution starts only after the native side confirms configuration, which keeps configure and
   * execute in order.
   */
  @Synchronized private fun onConfigurationComplete() {
    // Configuration complete.
    nativeExecute()
  }

  @Synchronized private fun onConfigurationFailed() {
    // Configuration failed, so the run ends with an error.
    listener?.onError(BROWSING, null)
    listener = null
    isRunning = false
  }

  @Synchronized private fun onError(result: BrowsingResult?) {
    Log.e(TAG, result.toString())
    val localTime = dateTimeHelper.localDateTime()
    val utcTime = dateTimeHelper.utcDateTime()
    result?.localDateTime = localTime
    result?.utcDateTime = utcTime
    Log.e(TAG, result.toString())
    val domainResult = result?.map()
    listener?.onError(BROWSING, domainResult)
    listener = null
    isRunning = false
  }

  /**
   * A call made while a run is active is ignored, and its listener never receives any callback.
   */
  fun execute(
    target: TestTarget,
    url: String,
    connectionTimeout: Long,
    transferTimeout: Long,
    listener: InteractorLifecycleListener<WebBrowsingResult>,
  ) {
    if (isRunning) return

    @Suppress("UNCHECKED_CAST")
    this.listener = listener as InteractorLifecycleListener<IResult>

    this.target = target

    isRunning = true


    // Call the native configure method here.
    // Once complete, our Java native completion listener callback will fire, and we'll continue on.

    val userAgent =
      "User-Agent: Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1"

    // Only url, the user agent and the two timeouts come from the caller; every other argument is
    // the same on each run.
    val configuration =
      Configuration(
        8,
        url,
        null,
        0,
        1,
        null,
        1,
        userAgent,
        null,
        null,
        null,
        null,
        null,
        null,
        connectionTimeout,
        transferTimeout,
        null,
        null,
        1,
        4,
        null,
        null,
        0,
      )

    // Returns as soon as configuration is handed off; progress and the outcome arrive later
    // through the callbacks.
    nativeConfigure(configuration)
  }

  @Synchronized fun terminateTest() {
    if (isRunning) {
      listener?.onCancelled(BROWSING)
      listener = null
      isRunning = false
      // Counted before nativeCancel, so the onCancelled that the native side sends in response is
      // discarded rather than reported twice.
      cancelsPending++
      nativeCancel()
    }
  }

  companion object {
    private val TAG = BrowsingNativeInteractor::class.java.simpleName
  }
}
