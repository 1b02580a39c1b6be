/*
 * The application entry point: it wires Hilt workers, crash reporting, scheduled tests and cache
 * flushing on network changes. onCreate sets the SDK version before super.onCreate and publishes
 * the instance in the companion. It then sets up Crashlytics, process lifecycle observation, the
 * scheduled work request and connectivity watching. When the SDK reports a flushed cache item,
 * onCacheItemFlushed links its testId through one of two repositories, depending on whether the
 * submission could be converted. Rx subscriptions share one CompositeDisposable, which is disposed
 * when the process lifecycle reports ON_DESTROY.
 */
package com.calvevik.one.application

import android.net.ConnectivityManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvevik.android.SKSdk
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.model.metric.TestResults
import com.calvevik.one.BuildConfig
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.ext.observeBroadcasts
import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder
import dagger.hilt.android.HiltAndroidApp
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@HiltAndroidApp
class App : Hilt_App(), SKSdk.Listener, LifecycleObserver, Configuration.Provider {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var app : App
    }

    override val doNotShowNRNSA = false
    override val anonymize = false

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var scheduledTestWorkRequestBuilder: ScheduledTestWorkRequestBuilder

    @Inject
    lateinit var testResultRepository: TestResultRepository

    override var source: String? = null
    override val panel = BuildConfig.PANEL_ID
    override val backgroundPermissionAvailable = true

    override val appName = "FCC Speed Test App"

    private val disposables = CompositeDisposable()

    /**
     * Built anew on each access from the injected workerFactory, so reading it before injection
     * throws.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCacheItemFlushed(testResults: TestResults) {
        Logger.instance.info("cache item flushed")
        if (testResults == null) {
            return
        }

        // The catch branch evaluates to Unit, which makes maybeSubmission Any?. The safe cast
        // below then turns a failed conversion and a missing submission alike into null.
        val maybeSubmission =
            try {
                testResults.submission?.toBdcSubmission()
            } catch (e: Exception) {
                Logger.instance.error(e)
            }

        val bdcSubmission = maybeSubmission as? BDCSubmitMetricsRequest
        val maybeTestId = testResults.testId

        if (maybeTestId != null) {
            // With no converted submission, the flushed entity is updated through a fresh
            // ResultRepository in a GlobalScope coroutine, which is not bound to any lifecycle.
            if (bdcSubmission == null) {
                GlobalScope.launch {
                    ResultRepository(database).updateFlushedEntity(maybeTestId, testResults.uuid)
                }
            } else {
                bdcSubmission.let {
                    val cachedUuid = testResults.uuid

                    // A null uuid skips the update. The subscription is kept in disposables so
                    // that ON_DESTROY disposes it.
                    if (cachedUuid != null) {
                        disposables += testResultRepository
                            .updateTestId(cachedUuid, maybeTestId)
                            .subscribe()
                    }
                }
            }
        } else {
            Logger.instance.info("Flushed result item doesn't have a valid testId.")
        }
    }

    private fun initialiseCrashlytics() {
        FirebaseCrashlytics.getInstance().apply {
            val agentUuid = sdk.store.agentIdentifier()
            // Only a non-empty agent identifier becomes the Crashlytics user id; collection is
            // enabled either way.
            if (!agentUuid.isNullOrEmpty()) {
                setUserId(agentUuid)
            }
            setCrashlyticsCollectionEnabled(true)
        }

        Logger.instance.info("Firebase Crashlytics has been initialised.")
    }

    private fun setSdkVersion() {
        sdk.version = 2
    }

    override fun onCreate() {
        // Runs before super.onCreate, so the version is already set while the superclass
        // initialises.
        setSdkVersion()

        super.onCreate()

        app = this

        initialiseCrashlytics()
        initLifecycleCallbacks()
        initScheduledTestWorker()
        initNetworkChangedDetection()
    }

    private fun initNetworkChangedDetection() {
        observeBroadcasts(ConnectivityManager.CONNECTIVITY_ACTION)
            .subscribe {
                // Every connectivity broadcast is received here, but the cache is flushed only
                // while the SDK reports a connection.
                if (sdk.networkState.isConnected()) {
                    Logger.instance.info("flush cache")

                    sdk.flushCache()
                }
            }.let { disposables += it }
    }

    private fun initScheduledTestWorker() {
        scheduledTestWorkRequestBuilder.submitWorkRequest()
    }

    private fun initLifecycleCallbacks() {
        // Registers with the process-wide lifecycle, so onDestroy below follows the process rather
        // than any activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposables.dispose()
    }
}
