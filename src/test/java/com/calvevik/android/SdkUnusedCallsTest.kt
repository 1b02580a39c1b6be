/*
 * Exercises SDK calls the app does not make: triggered download, status check, HTTP check,
 * continuous agent, the device, ISP and server repositories, and discovery. They run against
 * StubServers.server, reached through the hosts the SDK's code names. Runner-based tests build a
 * runner from a module factory and wait on the Run listener's latch for the first end callback.
 * Callback-based APIs post into a LinkedBlockingQueue that the test polls with a 30 s limit.
 * Several checks read the server's recorded submission bodies, indexed by the numeric test id
 * minus one.
 */
package com.calvevik.android

import android.app.Application
import android.os.Looper
import com.calvevik.android.httpCheck.HttpCheckModule
import com.calvevik.android.httpCheck.model.HttpCheckResult
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.IStatusCheck
import com.calvevik.android.model.StatusCheckClient
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.agent.impl.ContinuousTestAgent
import com.calvevik.android.model.device.DeviceRepositoryImpl
import com.calvevik.android.model.device.DeviceRequester
import com.calvevik.android.model.discovery.DeviceDetailsResult
import com.calvevik.android.model.discovery.Discovery
import com.calvevik.android.model.discovery.DiscoveryResult
import com.calvevik.android.model.domain.Action
import com.calvevik.android.model.isp.ISPRepositoryImpl
import com.calvevik.android.model.isp.ISPRequesterImpl
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.network.ServiceModule
import com.calvevik.android.model.network.clientBuilder.ClientBuilderImpl
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.server.ServerRepositoryImpl
import com.calvevik.android.model.server.ServerRequester
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** The SDK calls the app does not make, against the stand-in server through the code's own host names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkUnusedCallsTest {
    private val stub = StubServers.server
    /**
     * Its body is a one-line text of 31 characters, the bytesReceived that both the HTTP check and
     * the continuous agent's submissions must show.
     */
    private val page = "https://www.calvevik.com/"

    /** Records how a run ended. */
    private class Run : IRunner.Listener<IResult> {
        val ended = CountDownLatch(1)
        var end: String? = null
        var result: IResult? = null
        override fun onInitialised(type: TestType) {}
        override fun onStarted(type: TestType) {}
        override fun onProgress(type: TestType, value: Double, progress: Double, duration: Double) {}
        override fun onComplete(type: TestType, result: IResult?) = end("complete", result)
        override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) = end("error", result)
        override fun onCancelled(type: TestType) = end("cancelled", null)
        override fun onProgress(event: YouTubeStatusEvent) {}
        private fun end(how: String, result: IResult?) {
            // The first ending and the first non-null result win, so later callbacks cannot
            // overwrite how the run ended.
            end = end ?: how
            this.result = this.result ?: result
            ended.countDown()
        }
    }

    /**
     * Accepts factories with any properties type, and fails the test when no end arrives within 30
     * s.
     */
    private fun run(factory: IRunnerFactory<TestType, *, IResult>): Run {
        val run = Run()
        factory.create(TestDescriptor(run, factory.testTarget, factory.testType, interTestDelay = 0)).execute()
        assertTrue("no end within 30 s", run.ended.await(30, TimeUnit.SECONDS))
        return run
    }

    @Test
    fun triggeredDownloadReportsTheUnitsTransferAndSetsTheNextDownload() {
        stub.httpPort
        // Token and unit id 42 select the server's unit 42.
        val run = run(TTModule.instance.triggerDownload(TTModule.properties("token", 42)))
        assertEquals("complete", run.end)
        // the stand-in's unit 42 transferred 42 MB in 10 s on 3 threads against the trigger host
        val result = run.result as TTDownloadResult
        assertEquals(42, result.unitId)
        assertEquals(42_000_000, result.bytesTotal)
        // bytesSec is bytesTotal over the 10 s duration: 42,000,000 ÷ 10 = 4,200,000.
        assertEquals(4_200_000, result.bytesSec)
        // The triggered download also stores the next download's settings, which are read back
        // here from TTModule.
        val next = TTModule.httpTestProperties(DOWNLOAD)
        assertEquals("trigger-testing-api.example", next.host)
        assertEquals(3, next.numConcurrentConnections)
        assertEquals("10", next.duration)
    }

    @Test
    fun statusCheckAnswersTheUnitsActions() {
        stub.httpPort
        val answers = LinkedBlockingQueue<Pair<IStatusCheck.Status, List<Action>?>>()
        // The listener may be called after checkStatus returns, so the answer is taken from a
        // queue with a 30 s limit rather than read directly.
        runBlocking {
            StatusCheckClient("token", 42).checkStatus(object : IStatusCheck.Listener {
                override fun status(status: IStatusCheck.Status, code: ErrorCode?, actions: List<Action>?) {
                    answers.add(status to actions)
                }
            })
        }
        val (status, actions) = answers.poll(30, TimeUnit.SECONDS)!!
        assertEquals(IStatusCheck.Status.STATUS_OK, status)
        // List equality needs the same actions in the same order.
        assertEquals(listOf(Action(421, "udp_jitter"), Action(422, "http_get_mt"), Action(423, "http_post_mt")), actions)
    }

    @Test
    fun httpCheckTimesTheFetchOfAPage() {
        stub.httpPort
        val run = run(HttpCheckModule.instance.httpCheck(HttpCheckModule.properties(page, 10)))
        assertEquals("complete", run.end)
        val result = run.result as HttpCheckResult
        assertEquals("front page of www.calvevik.com\n".length.toLong(), result.bytesReceived)
        // an https page: DNS, connection and TLS were timed, and the response came after them
        assertTrue(result.dnsLookupTime!! >= 0 && result.secureConnectionTime!! >= 0)
        // Time to first byte must be at least the measured response time.
        assertTrue(result.responseTime!! >= 0 && result.timeToFirstByte!! >= result.responseTime!!)
    }

    @Test
    fun continuousAgentSubmitsEachCycle() {
        stub.httpPort
        val sdk = SKSdk(RuntimeEnvironment.getApplication(), panelId = 7)
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s for installation to complete before the agent starts, and goes on
        // either way.
        while (!sdk.store.installationComplete() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Zero delays between tests and between cycles let two full cycles finish inside the 60 s
        // loop below.
        val agent = ContinuousTestAgent(sdk, interTestDelay = 0, interCycleDelay = 0,
            cacheListener = object : ITestAgent.ContinuousTestCacheListener {
                override fun cacheResults(testResults: TestResults) {}
            })
        val testIds = LinkedBlockingQueue<String>()
        agent.listener = object : ITestAgent.Listener {
            override fun onInitialised(type: TestType) {}
            override fun onStarted(type: TestType) {}
            override fun onComplete(type: TestType, result: IResult?) {}
            override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {}
            override fun onProgress(type: TestType, value: Double, progress: Double) {}
            override fun onProgress(event: YouTubeStatusEvent) {}
            // Each cycle adds its testId, or "none" when results or the id is null; "none" then
            // fails the toInt below.
            override fun onAllComplete(results: TestResults?) { testIds.add(results?.testId ?: "none") }
            override fun onCancelled(type: TestType) {}
        }
        agent.setSchema(listOf(HttpCheckModule.instance.httpCheck(HttpCheckModule.properties(page, 10))))
        agent.start()
        // the agent reads the device's environment on the main looper
        val end = System.currentTimeMillis() + 60_000
        // Stops after two ids or 60 s. With fewer than two ids, take(2) returns only what arrived
        // and the distinct-count check fails.
        while (testIds.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Cancelling stops the agent before its ids are checked.
        agent.cancel()
        val cycles = testIds.take(2)
        // two cycles, each submitted and recorded by the stand-in with its HTTP check result
        assertEquals(2, cycles.distinct().size)
        for (id in cycles) {
            val recorded = stub.submissions()[id!!.toInt() - 1]
            assertTrue(recorded, recorded.contains("\"http_check\":{\"responseTime\":") && recorded.contains("\"bytesReceived\":31,"))
        }
    }

    @Test
    fun deviceIspAndServerRepositoriesAnswerFromTheirBackends() {
        stub.httpPort
        // One client builder, with a plain OkHttpClient and the SDK's Gson, serves all three
        // repositories.
        val clients = ClientBuilderImpl(OkHttpClient(), ServiceModule.provideGson())
        val devices = DeviceRepositoryImpl(DeviceRequester(clients))
        // the stand-in's limit for every model is 12.5 MB/s
        assertTrue(devices.checkIfDeviceLimitHit("Pixel 8", 12_500_000).blockingGet())
        // blockingGet waits on the test thread for each repository's single result.
        assertEquals("loopback", ISPRepositoryImpl(ISPRequesterImpl(clients)).getISP().blockingGet().data?.name)
        // The server info comes back untyped and is read as a map by its address key.
        val server = ServerRepositoryImpl(ServerRequester(clients)).getServerInfo("speedtest-api.calvevik.com").blockingGet() as Map<*, *>
        assertEquals("127.0.0.1", server["address"])
    }

    @Test
    fun discoveryFallsBackToIpDiscoveryWhenNoLocalUnitAnswers() {
        stub.httpPort
        val results = LinkedBlockingQueue<DiscoveryResult>()
        // the local discovery's token server has no name here, so no local unit answers
        Discovery.instance(RuntimeEnvironment.getApplication()).discoverDevices { results.add(it) }
        // Discovery answers through the callback, and polling waits up to 30 s for the first
        // result.
        val result = results.poll(30, TimeUnit.SECONDS)!!
        assertTrue(result.containsDeviceDetails)
        // of the stand-in's units behind the caller's address (42 and 43), the one that can be triggered
        assertEquals(listOf(42), result.devices!!.map { it.id })
        assertEquals("loopback 100/20", result.devices!![0].ispPackage)
    }

    @Test
    fun deviceDetailsAnswerAHeldUnitAndAnErrorForAnUnknownOne() {
        stub.httpPort
        val discovery = Discovery.instance(RuntimeEnvironment.getApplication())
        val results = LinkedBlockingQueue<DeviceDetailsResult>()
        // A known unit answers with its device details, including the ISP name.
        discovery.getDeviceDetails("42") { results.add(it) }
        val device = results.poll(30, TimeUnit.SECONDS)!!.device!!
        assertEquals("02:00:00:00:00:42", device.mac)
        assertEquals("loopback", device.isp?.name)
        discovery.getDeviceDetails("99") { results.add(it) }
        // An unknown id answers through the same callback, with an error and no device.
        val unknown = results.poll(30, TimeUnit.SECONDS)!!
        assertNull(unknown.device)
        assertNotNull(unknown.error)
    }
}
