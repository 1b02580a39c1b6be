/*
 * Runs the HTTP, latency, web browsing and streaming engines against StubServers.server on
 * loopback, and checks each result against figures recomputed from the transfer. Each test builds
 * a runner from a module's factory and starts it. It then blocks on the Run listener's latch until
 * the first end callback, whose kind and result Run keeps. The cancellation and unreachable-host
 * cases use sockets the test opens itself: one that accepts but never answers, and one closed
 * before use.
 */
package com.calvevik.android

import android.app.Application
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServers

/**
 * The runners of the four native engines against the stand-in server on loopback. All engine tests
 * live in this one class: a .so loads into one class loader only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngineRunnersTest {
    private val server = StubServers.server
    /**
     * The loopback HTTP root that the browsing and streaming URLs are built on.
     */
    private val base = "http://127.0.0.1:${server.httpPort}"

    /** Records how a run ended. */
    private class Run : IRunner.Listener<IResult> {
        /**
         * Counted down on every end callback, so await returns once the first end has arrived.
         */
        val ended = CountDownLatch(1)
        var end: String? = null
        var result: IResult? = null
        val events = mutableListOf<YouTubeStatusEvent>()
        override fun onInitialised(type: TestType) {}
        override fun onStarted(type: TestType) {}
        override fun onProgress(type: TestType, value: Double, progress: Double, duration: Double) {}
        override fun onComplete(type: TestType, result: IResult?) = end("complete", result)
        override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) = end("error", result)
        override fun onCancelled(type: TestType) = end("cancelled", null)
        override fun onProgress(event: YouTubeStatusEvent) { synchronized(events) { events += event } }
        private fun end(how: String, result: IResult?) {
            // Keeps the first ending and the first non-null result: a cancel followed by an error
            // still reads "cancelled".
            end = end ?: how
            this.result = this.result ?: result
            ended.countDown()
        }
    }

    private fun start(factory: IRunnerFactory<TestType, ITestProperties, IResult>): Pair<Run, IRunner<*, *, *>> {
        val run = Run()
        val runner = factory.create(TestDescriptor(run, factory.testTarget, factory.testType, interTestDelay = 0))
        runner.execute()
        return run to runner
    }

    /**
     * Fails the test if no end callback arrives within 60 seconds, otherwise returns the Run for
     * its fields to be asserted.
     */
    private fun run(factory: IRunnerFactory<TestType, ITestProperties, IResult>): Run =
        start(factory).first.also { assertTrue("no end within 60 s", it.ended.await(60, TimeUnit.SECONDS)) }

    /**
     * Two threads for one second against the speedtest path, with size passed through: downloads
     * use 10 and uploads 1.
     */
    private fun http(size: Int) = HttpModule.properties("127.0.0.1", "${server.httpPort}", duration = "1", threads = 2,
        gamma = 0.25f, maximumTransferSize = 200_000_000, path = "speedtest", size = size)

    private fun assertThroughputOfTransfer(run: Run) {
        assertEquals("complete", run.end)
        val result = run.result as HttpResult
        assertTrue(result.isSuccess && result.bytesTransferred!! > 0 && result.duration!! > 0)
        // bytes per second over the measured period (microseconds), saturating at Int's range as the result holds it
        val throughput = minOf(result.bytesTransferred!! * 1e6 / result.duration!!, Int.MAX_VALUE.toDouble())
        // The tolerance is 1% plus one: for 2,000,000 bytes over 1,000,000 µs the expected
        // 2,000,000 B/s may differ by 20,001.
        assertEquals(throughput, result.throughput!!.toDouble(), throughput * 0.01 + 1)
    }

    @Test
    fun downloadMeasuresTheBytesReceived() = assertThroughputOfTransfer(run(HttpModule.instance.download(http(10))))

    @Test
    fun uploadMeasuresTheBytesSent() = assertThroughputOfTransfer(run(HttpModule.instance.upload(http(1))))

    @Test
    fun latencyMeasuresTheEchoedPackets() {
        val run = run(PerformanceModule.instance.latency(PerformanceModule.properties("127.0.0.1",
            "${server.latencyPort}", packetCount = "50", packetInterval = "2000", percentile = 90,
            pingIntervalMicroSecs = 5000, updateIntervalSecs = 0.5f, timeoutSecs = 10)))
        assertEquals("complete", run.end)
        val result = run.result as LatencyResult
        // All 50 packets must come back, so a single lost packet fails the test.
        assertEquals(50, result.packetsSent)
        assertEquals(50, result.packetsReceived)
        // microseconds; a loopback round trip is far below a second
        assertTrue(result.roundTripTime!! in 1 until 1_000_000)
    }

    @Test
    fun browsingLoadsThePageAndItsResources() {
        val run = run(WebGetModule.instance.browsing(WebGetModule.properties("$base/web/", 5, 10)))
        assertEquals("complete", run.end)
        val result = run.result as WebBrowsingResult
        // the page names a style sheet, a script and an image: every body byte is counted, plus headers
        val bodies = listOf("/web/", "/web/style.css", "/web/app.js", "/web/logo.svg").sumOf { URL(base + it).readBytes().size }
        // The bodies are fetched again here with URL.readBytes to size them, and headers across
        // the four requests may add less than 4 KiB.
        assertTrue("${result.bytesTransferred} for $bodies", result.bytesTransferred!! in bodies until bodies + 4 * 1024)
        // The timings must nest: connect time lies between zero and first byte, and first byte
        // comes no later than page load.
        assertTrue(result.timeToConnect!! in 0..result.timeToFirstByte!! && result.timeToFirstByte!! <= result.timeToPageLoad!!)
    }

    @Test
    fun streamingPlaysTheBestQualityWithinTheMaximumBitrate() {
        // The cap of 3,000,000 is what selects the 2,500,000 stream asserted below; maxTime 2
        // bounds playback, which ends with ConclusionMaxTimeReached.
        val run = run(YouTubeModule.instance.streaming(YouTubeModule.properties("$base/video/manifest",
            maxTime = 2, range = 4, maxTimeToConclusion = 20, maxBitrate = { 3_000_000 })))
        assertEquals("complete", run.end)
        val result = run.result as YouTubeResult
        // 720p at 2.5 Mb/s: one 2 s segment of video and of audio
        assertEquals(2_500_000, result.videoBitrate)
        // Each floor is bitrate × 2 s ÷ 8: 625,000 bytes for video and 32,000 for audio at 128
        // kb/s.
        assertTrue(result.videoDownloadedBytes!! >= 2_500_000 * 2 / 8 && result.audioDownloadedBytes!! >= 128_000 * 2 / 8)
        assertTrue(result.startDelay!! in 0 until 2_000)
        assertEquals(YouTubeStatusEventCode.ConclusionMaxTimeReached, run.events.last().code)
    }

    @Test
    fun aCancelledBrowsingRunReportsCancelled() {
        // A backlog-1 loopback socket that accepts but never replies, so the browsing run hangs
        // until cancelled; soTimeout keeps accept from waiting over 10 s.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            silent.soTimeout = 10_000
            val (run, runner) = start(WebGetModule.instance.browsing(WebGetModule.properties("http://127.0.0.1:${silent.localPort}/", 5, 30)))
            // Cancelling only after the connection is accepted makes the cancel land mid-request
            // rather than before the run starts.
            silent.accept().use {
                runner.cancel()
                assertTrue(run.ended.await(10, TimeUnit.SECONDS))
            }
            assertEquals("cancelled", run.end)
        }
    }

    @Test
    fun unreachableHostsReportTheirErrors() {
        // Binding to port 0 and closing the socket yields a free port that refuses connections,
        // unless another process takes it first.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val latency = run(PerformanceModule.instance.latency(PerformanceModule.properties("127.0.0.1", "$closedPort", timeoutSecs = 10)))
        assertEquals("error", latency.end)
        // A run that ends in error reports failure as 1.
        assertEquals(1, (latency.result as LatencyResult).failure)

        val browsing = run(WebGetModule.instance.browsing(WebGetModule.properties("http://127.0.0.1:$closedPort/", 5, 10)))
        assertEquals("error", browsing.end)
        assertEquals(1, (browsing.result as WebBrowsingResult).failure)

        val streaming = run(YouTubeModule.instance.streaming(YouTubeModule.properties("http://127.0.0.1:$closedPort/manifest",
            maxTimeToConclusion = 10, maxBitrate = { null })))
        assertEquals("error", streaming.end)
        // 603: connection failed, in the result and in the concluding status event
        assertEquals(603, (streaming.result as YouTubeResult).statusCode)
        assertEquals(603, streaming.events.last { it.code == YouTubeStatusEventCode.ConclusionFail }.errorCode)
    }
}
