/*
 * Abstract base for a test agent that builds a queue of test runners from a schema descriptor and
 * collects each test's result together with snapshots of the device environment. start() checks
 * the descriptor and, for schema V2, the submission requirements. It then resets the results under
 * a new uppercase UUID, subscribes to cross-traffic events, builds the runner deque in
 * prepareSchema and hands control to the subclass's execute(). Progress callbacks record
 * intermediate values and environment deltas keyed by elapsed milliseconds on one single-thread
 * dispatcher. appendResult attaches these, with the start and end environment, to the result, then
 * clears them for the next test. onStarted has to run before a test's progress callbacks so that
 * deltas have a baseline.
 */
package com.calvevik.android.model.agent

import android.Manifest

import androidx.lifecycle.Observer

import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.SKSdk
import com.calvevik.android.TestType
import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.bdc.data.api.model.request.isValid
import com.calvevik.android.extensions.checkPermissionStatus
import com.calvevik.android.extensions.diff
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.isValid
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.location.delegate.LocationDelegate
import com.calvevik.android.model.location.huawei.HuaweiLocationProvider
import com.calvevik.android.model.location.huawei.HuaweiLocationProviderImpl
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.EnvironmentDelta
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.model.metric.environment.Accuracy
import com.calvevik.android.model.metric.environment.Location
import com.calvevik.android.model.metric.environment.Other
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.redactor.Redactor
import com.calvevik.android.model.redactor.RedactorImpl
import com.calvevik.android.model.requirement.SKRequirement
import com.calvevik.android.model.requirement.SKRequirementTestConditions
import com.calvevik.android.model.requirement.SKRequirementUserDetails
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.state.CrossTrafficReport
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.network.crosstraffic.CrossTrafficDetector

import io.reactivex.disposables.CompositeDisposable

import java.util.LinkedList
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.util.Deque
import java.util.concurrent.Executors

@Suppress("UNUSED_VARIABLE")
abstract class BaseTestAgent(
    private val skSdk: SKSdk,
    override var terminateOnError: Boolean,
    override var supportsFailOver: Boolean,
    override var scheduledTest: Boolean,
    override var continuousTestCacheListener: ITestAgent.ContinuousTestCacheListener? = null
) : ITestAgent {

    override var listener: ITestAgent.Listener? = null
    internal var testConditions: SkTestConditions? = null
    internal var submissionCategory: SKSubmissionCategory? = null
    internal var redactions: SKRedactions? = null
    /**
     * Updated by the cross-traffic subscription only while a test is current, and converted into
     * every environment snapshot.
     */
    val crossTrafficReport = CrossTrafficReport()
    private val redactor: Redactor = RedactorImpl()


    /**
     * A single thread runs onStarted, appendResult and the onProgress jobs one after another, so
     * the plain mutable maps and environment fields below are only touched from that thread.
     */
    private val dispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    override var results: TestResults = TestResultsImpl()

    private var currentEnvironment: Environment? = null
    /**
     * Elapsed milliseconds mapped to the progress value times 1000, truncated to Int.
     */
    private val intermediates = mutableMapOf<Int, Int>()
    /**
     * Elapsed milliseconds mapped to the non-empty environment diffs recorded at that point.
     */
    private val deltas = mutableMapOf<Int, Array<EnvironmentDelta>>()

    internal var contactDetails: SKContactDetails? = null
    internal var requirements: Map<SKSubmissionCategory, List<SKRequirement>>? = null
    internal var schemaVersion: SKSchemaVersion? = null
    private var initialEnvironment: Environment? = null

    /**
     * Volatile so that a cancel() on another thread is seen by code running on other threads;
     * start() sets it true and cancel() sets it false.
     */
    @Volatile
    internal var isRunning = false
    internal var subscriptions: CompositeDisposable? = null

    internal var locationDelegate: LocationDelegate? = null
    internal var huaweiLocationProvider: HuaweiLocationProvider? = null

    abstract fun determineInterTestDelay(testType: TestType): Long

    /**
     * Assigned only by prepareSchema, so reading it before start() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schema: Deque<IRunner<TestType, ITestProperties, IResult>>

    /**
     * Assigned by setSchema, which must be called before start() because start() reads it first.
     */
    lateinit var schemaDescriptor: List<IRunnerFactory<TestType, ITestProperties, IResult>>

    abstract fun execute()

    /**
     * While this is null the agent counts as inactive, and cross-traffic events are dropped.
     */
    var currentTest: IRunner<out TestType, out ITestProperties, IResult>? = null

    abstract fun submitMetrics()

    /**
     * Builds one snapshot: telephony only with a SIM card, Wi-Fi only when connected to Wi-Fi
     * (with the SSID cleared when anonymise is set), DHCP on Wi-Fi or Ethernet, and network
     * information only when connected.
     */
    private suspend fun getEnvironmentData(): Environment {

        val internalNetworkState = skSdk.internalNetworkState
        // Read once so that the telephony and network fetches use the same NR state.
        val isNrConnected = internalNetworkState.isNrConnected()

        val telephony = internalNetworkState
            .fetchTelephonyInformation(isNrConnected)
            .takeIf { skSdk.networkState.hasSimCard() }

        // Records only whether an access token is stored, not the token.
        val other = Other(skSdk.store.accessToken() != null)

        val location = getLocation()

        val memory = skSdk.deviceState.memoryInformation

        val wifi = if (skSdk.networkState.isConnectedWifi())
            (if (skSdk.anonymise)
                skSdk.networkState.getWifiInformation().copy(ssid = null) /* anonymised */
            else
                skSdk.networkState.getWifiInformation()) /* not anonymised */
        else
            null

        val dhcp = if (skSdk.networkState.isConnectedWifi() || skSdk.networkState.isConnectedEthernet())
            skSdk.networkState.getDhcpInformation()
        else
            null


        val network = if (!skSdk.networkState.isConnected())
            null
        else {
            internalNetworkState.fetchNetworkInformation(isNrConnected)
        }

        return Environment(
            other,
            location,
            telephony,

            memory,
            wifi,
            dhcp,
            network,
            crossTrafficReport.convertForUpload()
        )
    }


    /**
     * Returns null when latitude or longitude is missing or its read throws; the other store reads
     * are not wrapped, and the accuracies are truncated to Int.
     */
    private fun getLocation(): Location? {
        val latitude = try {
            skSdk.store.latitude()
        } catch (ignored: Exception) {
            null
        }

        val longitude = try {
            skSdk.store.longitude()
        } catch (ignored: Exception) {
            null
        }

        val time = skSdk.store.latLngTime()

        val speed = skSdk.store.speed()
        val speedAccuracy = skSdk.store.speedAccuracy()
        val hAccuracy = skSdk.store.horizontalAccuracy()
        val vAccuracy = skSdk.store.verticalAccuracy()

        return if (latitude == null || longitude == null) {
            null
        } else Location(
            latitude.toDouble(),
            longitude.toDouble(),
            Accuracy(hAccuracy.toInt(), vAccuracy.toInt()), time = time,
            speed = speed,
            speedAccuracy = speedAccuracy
        )
    }

    private fun isInactive(): Boolean {
        return currentTest == null
    }

    /**
     * The first call after onStarted diffs against initialEnvironment; later calls diff against
     * the previous sample. If initialEnvironment is null on that first call, the result is null.
     * The new snapshot is always kept as the next comparison point.
     */
    private suspend fun populateDeltas(): List<EnvironmentDelta>? {
        val hasRecorded = currentEnvironment != null
        return getEnvironmentData().run {
            // compare against the last sample, or the start of the test if there is none yet
            val previous = if (hasRecorded) currentEnvironment else initialEnvironment
            val diffs = previous?.let {
                it.diff(
                    this
                )
            }
            currentEnvironment = this
            diffs
        }
    }

    /**
     * Returns true when there are no requirements or none for the category. It returns false if
     * any check fails; for example, checks [true, false] contain false, so the result is false. An
     * unknown requirement type throws.
     */
    private fun requirementsAreMet(): Boolean {
        val result = requirements?.get(submissionCategory)?.map { req ->
            when (req) {
                is SKRequirementUserDetails -> contactDetails.isValid(req)
                is SKRequirementTestConditions -> testConditions.isValid(req)
                else -> throw RuntimeException("Unable to validate $submissionCategory $req")
            }
        }?.contains(false)?.not()
        return result ?: true
    }

    /**
     * Because the block runs on the same single thread, onProgress jobs queued earlier finish
     * before the buffers are read and cleared. toMap copies the buffers, so clearing them leaves
     * the stored result unchanged. A null result is still stored and still clears the buffers.
     */
    fun appendResult(type: TestType, result: IResult?) {
        runBlocking(dispatcher) {
            // Left null rather than an empty map when no progress was recorded.
            result?.intermediates = if (intermediates.isNotEmpty()) intermediates.toMap() else null
            result?.environment?.beginning = initialEnvironment
            result?.environment?.end = getEnvironmentData()
            result?.environment?.deltas = if (deltas.isNotEmpty()) deltas.toMap() else null

            // Redaction is applied to the environment before the result is stored.
            redactions?.let { redactor.processTestEnvironmentRedaction(it, result?.environment) }
            results[type] = result

            intermediates.clear()
            deltas.clear()
        }
    }

    /**
     * Does nothing unless a run is active; it disposes the cross-traffic subscription and posts
     * observer removal to the main thread.
     */
    override fun cancel() {
        if (!isRunning) return

        isRunning = false
        subscriptions?.dispose()
        GlobalScope.launch(Dispatchers.Main) {
            locationDelegate?.removeObserver(locationObserver)
        }
    }

    /**
     * Location is set up only when fine or background location permission is granted. Huawei
     * devices start their own provider on a background coroutine, and other devices observe a
     * LocationDelegate on the main thread.
     */
    override fun initialise() {
        if (skSdk.context.checkPermissionStatus(Manifest.permission.ACCESS_FINE_LOCATION) ||
            skSdk.context.checkPermissionStatus(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            if (!skSdk.deviceState.deviceIsHuawei()) {
                locationDelegate = LocationDelegate(skSdk.context)
                GlobalScope.launch(Dispatchers.Main) {
                    locationDelegate?.observeForever(locationObserver)
                }
            } else {
                huaweiLocationProvider = HuaweiLocationProviderImpl(skSdk.context)
                GlobalScope.launch {
                    huaweiLocationProvider?.startLocationProvider()
                }
            }
        }
    }

    abstract override fun onCancelled(type: TestType)

    abstract override fun onComplete(type: TestType, result: IResult?)

    abstract override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?)

    override fun onInitialised(type: TestType) {
        listener?.onInitialised(type)
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        listener?.onProgress(event)
    }

    /**
     * Captures the baseline for this test and clears the last sample, so the first delta of the
     * test compares against this baseline.
     */
    override fun onStarted(type: TestType) {
        runBlocking(dispatcher) {
            initialEnvironment = getEnvironmentData()
            currentEnvironment = null
            listener?.onStarted(type)
        }
    }

    /**
     * Each factory becomes a runner that reports back to this agent, with the inter-test delay the
     * subclass picks for its type. Descriptor order is kept in the LinkedList deque.
     */
    fun prepareSchema() {
        schema = schemaDescriptor.map { entry ->
            val delay: Long = determineInterTestDelay(entry.testType)
            entry.create(TestDescriptor(this, entry.testTarget, entry.testType, delay))
        }.let { LinkedList(it) }
    }

    override fun setContactDetails(name: String?, email: String?, phone: String?) {
        contactDetails = SKContactDetails(name, email, phone)
    }

    override fun setRedactions(redactions: SKRedactions) {
        this.redactions = redactions
    }

    override fun setRequirements(requirements: Map<SKSubmissionCategory, List<SKRequirement>>) {
        this.requirements = requirements
    }

    override fun setSchemaVersion(schemaVersion: SKSchemaVersion) {
        this.schemaVersion = schemaVersion
    }

    override fun setSubmissionCategory(submissionCategory: SKSubmissionCategory?) {
        this.submissionCategory = submissionCategory
    }

    override fun setTestConditions(conditions: SkTestConditions) {
        testConditions = conditions
    }

    override fun start() {
        // An empty descriptor reports completion with no results and runs nothing.
        if (schemaDescriptor.isEmpty()) {
            listener?.onAllComplete(null)
            return
        }

        if (schemaVersion == SKSchemaVersion.V2) {
            // Under schema V2, failed requirements downgrade the submission category to OTHER
            // instead of stopping the run.
            if (requirementsAreMet().not()) {
                submissionCategory = SKSubmissionCategory.OTHER
            }
        }
        // Reset at the start of every run; it is not otherwise read here.
        continuousCounter = 0
        isRunning = true
        GlobalScope.launch(Dispatchers.Main) {
            locationDelegate?.observeForever(locationObserver)
        }

        results = TestResultsImpl()
        // Each run gets a fresh results object identified by an uppercase random UUID.
        results.uuid = UUID.randomUUID().toString().uppercase()

        subscriptions = CompositeDisposable()
        subscriptions?.add(
            CrossTrafficDetector.start(skSdk.context).subscribe {
                // Events arriving between tests are ignored.
                if (isInactive()) return@subscribe

                crossTrafficReport.update(it)
            }
        )

        prepareSchema()
        execute()
    }

    /**
     * Does nothing with the locations it receives; it is the object that is passed to
     * observeForever and removeObserver.
     */
    val locationObserver =
        Observer<android.location.Location> {

        }

    /**
     * Progress is a percentage of duration, and the fractional part of duration is dropped. For
     * example, progress 50 with duration 3000.7 gives 0.5 × 3000 = 1500 ms, and value 12.345 is
     * stored as 12345. Recording runs asynchronously on the dispatcher, while the listener is
     * called at once.
     */
    override fun onProgress(
        type: TestType,
        value: Double,
        progress: Double,
        duration: Double
    ) {
        GlobalScope.launch(dispatcher) {
            val timeMs =
                (progress / 100 * duration.toLong()).toInt()

            intermediates[timeMs] = (value * 1000).toInt()
            val deltasArray = populateDeltas()?.toTypedArray()
            // Storing only non-empty arrays leaves the map empty when nothing changed, and
            // appendResult then stores null deltas.
            if (deltasArray != null && deltasArray.isNotEmpty()) {
                deltas[timeMs] = deltasArray
            }
        }

        listener?.onProgress(type, value, progress)
    }

    /**
     * Stores the factories only; runners are not built until start() calls prepareSchema.
     */
    override fun setSchema(input: List<IRunnerFactory<TestType, ITestProperties, IResult>>) {
        schemaDescriptor = input
    }

    internal var continuousCounter = 0

}
