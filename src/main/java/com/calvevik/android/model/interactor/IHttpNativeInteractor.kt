/*
 * Declares the calls between Kotlin and a native HTTP speed test: two start calls sharing one
 * parameter list for download and upload, a stop call, and callbacks that receive
 * HttpTestResultCppStruct snapshots for progress and completion, plus native log text.
 */
package com.calvevik.android.model.interactor

import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.jni.HttpTestResultCppStruct

/**
 * Bridge to the native HTTP throughput engine. The execute calls start a test; the native side
 * reports back through the progress, complete and log callbacks.
 */
interface IHttpNativeInteractor {

    /**
     * Port and duration are passed as strings while the connection count and sizes are Ints and
     * updateIntervalSecs a Float; the listener is typed for HttpResult.
     */
    fun executeDownloadSpeedTest(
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
    )

    fun executeUploadSpeedTest(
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
    )

    fun terminateTest()

    fun downloadTestProgress(cppStruct: HttpTestResultCppStruct)
    fun downloadTestComplete(cppStruct: HttpTestResultCppStruct)
    fun uploadTestProgress(cppStruct: HttpTestResultCppStruct)
    fun uploadTestComplete(cppStruct: HttpTestResultCppStruct)
    fun logFromCppSide(msgFromCpp: String)
}
