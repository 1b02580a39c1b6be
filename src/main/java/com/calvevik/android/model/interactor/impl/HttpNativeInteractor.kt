/*
 * Runs native HTTP upload and download speed tests and turns the native result structs into
 * HttpResult values for one lifecycle listener. Each execute method first checks isRunning, then
 * stores the listener and target under the object lock and sets isRunning before calling the
 * native initialiser with flag-prefixed strings. The native side then calls the progress and
 * complete overrides, all synchronized on the same lock. A completion builds an HttpResult,
 * reports it as an error or as complete, and then clears the listener and the running flag.
 * terminateTest cancels natively and clears the listener, the flag and the target, so later
 * callbacks reach no listener.
 */
package com.calvevik.android.model.interactor.impl

import android.util.Log
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.UPLOAD
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.interactor.jni.HttpTestResultCppStruct
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper

class HttpNativeInteractor (private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance()): IHttpNativeInteractor {
    /**
     * Guarded by the object lock: every method that reads or writes it either is synchronized or
     * takes the lock.
     */
    private var isRunning = false
    /**
     * Set by each execute call and cleared only by terminateTest; a successful completion is
     * reported only while this is non-null.
     */
    internal var target: TestTarget? = null

    internal var listener: InteractorLifecycleListener<IResult>? = null

    /**
     * Creates a string describing the current Linux Thread ID.
     */
    private external fun threadID(): String

    /**
     * Called from the native side; its message is dropped.
     */
    @Synchronized
    override fun logFromCppSide(msgFromCpp: String) {
        // Native log output is discarded.
    }

    /**
     * On failure, successInt is 0 and failureInt is 1, so every metric is forced to 0. On success,
     * the Double throughput is truncated by toInt, so 12.9 becomes 12.
     */
    @Synchronized override fun uploadTestComplete(cppStruct: HttpTestResultCppStruct) {
        Log.d(TAG, cppStruct.toString())
        val localTime = dateTimeHelper.localDateTime()
        val utcTime = dateTimeHelper.utcDateTime()
        val successInt = if (cppStruct.success) 1 else 0
        val failureInt = 1 - successInt

        val result = HttpResult(
            localDatetime = localTime,
            utcDatetime = utcTime,
            target = cppStruct.hostname,
            success = successInt,
            failure = failureInt,
            threadCount = if(failureInt == 1) 0 else cppStruct.threadCount,
            duration = if(failureInt == 1) 0 else cppStruct.duration.toInt(),
            warmupDuration = if(failureInt == 1) 0 else cppStruct.warmupDuration.toInt(),
            warmupBytes = if(failureInt == 1) 0 else cppStruct.warmupBytes.toInt(),
            bytesTransferred = if(failureInt == 1) 0 else cppStruct.testBytes.toInt(),
            throughput = if(failureInt == 1) 0 else cppStruct.throughput.toInt(),
        )

        // A failed run is reported as an error whether or not a target is set.
        if (!cppStruct.success) {
            isRunning = false
            listener?.onError(UPLOAD, result)
            listener = null
            return
        }

        if (target != null) {
            //this completion was registered
            isRunning = false
            // A successful struct whose throughput is negative is still reported as an error.
            if (cppStruct.throughput < 0.0) listener?.onError(UPLOAD, result)
            else listener?.onComplete(UPLOAD, result)
            listener = null
        }
    }

    /**
     * Progress is a fraction, and updates at or below 0.05 are ignored. An update of 0.25 is
     * passed on as 25 together with the throughput converted by convertBytesToMegabits.
     */
    @Synchronized override  fun uploadTestProgress(cppStruct: HttpTestResultCppStruct) {
        val progress = cppStruct.progress

        if (progress > 0.05) {
            val bps: Double = cppStruct.throughput
            listener?.onProgress(UPLOAD, convertBytesToMegabits(bps), progress * 100)
        }
    }

    /**
     * Works the same way as uploadTestComplete, but reports under DOWNLOAD and does not log the
     * struct.
     */
    @Synchronized override  fun downloadTestComplete(cppStruct: HttpTestResultCppStruct) {
        val localTime = dateTimeHelper.localDateTime()
        val utcTime = dateTimeHelper.utcDateTime()
        val successInt = if (cppStruct.success) 1 else 0
        val failureInt = 1 - successInt

        val result = HttpResult(
            localDatetime = localTime,
            utcDatetime = utcTime,
            target = cppStruct.hostname,

            success = successInt,
            failure = failureInt,
            threadCount = if(failureInt == 1) 0 else cppStruct.threadCount,
            duration = if(failureInt == 1) 0 else cppStruct.duration.toInt(),
            warmupDuration = if(failureInt == 1) 0 else cppStruct.warmupDuration.toInt(),
            warmupBytes = if(failureInt == 1) 0 else cppStruct.warmupBytes.toInt(),
            bytesTransferred = if(failureInt == 1) 0 else cppStruct.testBytes.toInt(),
            throughput = if(failureInt == 1) 0 else cppStruct.throughput.toInt(),
        )

        if (!cppStruct.success) {
            isRunning = false
            listener?.onError(DOWNLOAD, result)
            listener = null
            return
        }

        if (target != null) {
            //this completion was registered
            isRunning = false
            if (cppStruct.throughput < 0.0) listener?.onError(DOWNLOAD, result)
            else listener?.onComplete(DOWNLOAD, result)
            listener = null
        }
    }

    @Synchronized override  fun downloadTestProgress(cppStruct: HttpTestResultCppStruct) {
        val progress = cppStruct.progress

        if (progress > 0.05) {
            val bps: Double = cppStruct.throughput
            listener?.onProgress(DOWNLOAD, convertBytesToMegabits(bps), progress * 100)
        }
    }


    /**
     * The native cancel is requested before the lock is taken; the state is then cleared under the
     * lock so a new test can start.
     */
    override fun terminateTest() {
        cancelTest()
        synchronized(this) {
            listener = null
            isRunning = false
            target = null
        }
    }

    /**
     * Declared with Kotlin default and named parameters, and called only from
     * executeDownloadSpeedTest, which leaves testName at its default.
     */
    private external fun initialiseDownloadTest(
        testName: String = "Download Test",
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int
    )

    @Synchronized
    override fun executeDownloadSpeedTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        listener: InteractorLifecycleListener<HttpResult>
    ) {
        // A second request while a test runs is dropped with only a log line, and its listener is
        // never called.
        if (isRunning) {
            Log.d(TAG, "Native test is already running...returning.")
            return
        }
        @Suppress("UNCHECKED_CAST")
        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target
        this.isRunning = true

        // Each string gets a one-letter flag prefix: host "h1", port "8080" and duration "10"
        // become "-nh1", "-s8080" and "-j10".
        return initialiseDownloadTest(
            host = "-n${host}",
            port = "-s${port}",
            duration = "-j${duration}",
            numConcurrentConnections = numConcurrentConnections,
            updateIntervalSecs = updateIntervalSecs,
            maximumTransferSize = maximumTransferSize,
            binarySubdirectory = binarySubdirectory,
            binarySize = binarySize
        )
    }

    /**
     * Takes the same parameters as initialiseDownloadTest; only executeUploadSpeedTest calls it.
     */
    private external fun initialiseUploadTest(
        testName: String = "Upload Test",
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int
    )

    @Synchronized
    override fun executeUploadSpeedTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        listener: InteractorLifecycleListener<HttpResult>
    ) {
        // Uses the same guard as the download path, so an upload cannot start while a download is
        // running, and the reverse.
        if (this.isRunning) {
            Log.d(TAG, "Native test is already running...returning.")
            return
        }

        @Suppress("UNCHECKED_CAST")
        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target
        this.isRunning = true

        return initialiseUploadTest(
            host = "-n${host}",
            port = "-s${port}",
            duration = "-j${duration}",
            numConcurrentConnections = numConcurrentConnections,
            updateIntervalSecs = updateIntervalSecs,
            maximumTransferSize = maximumTransferSize,
            binarySubdirectory = binarySubdirectory,
            binarySize = binarySize
        )
    }

    /**
     * Called by terminateTest before it clears the Kotlin-side state.
     */
    private external fun cancelTest()


    companion object {
        private  val TAG = HttpNativeInteractor::class.java.simpleName

        /**
            Creates a string describing the current Linux Thread ID
         */
        fun linuxThreadID(): String {
            // threadID is an instance method, so a new interactor is created just to call it; that
            // instance holds no listener or target.
            return HttpNativeInteractor().threadID()
        }
    }
}
