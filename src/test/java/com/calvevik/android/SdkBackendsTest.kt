/*
 * Drives the SDK's registration, server selection, ISP lookup and result submission against
 * StubServers.server, which answers the SDK's own https URLs and records each submission body.
 * Tests start an SKSdk through host and poll until the store reports installation complete. They
 * then submit through a TestAgent whose onAllComplete hands back the TestResults. A dataTag such
 * as status-503 or status-422 makes the server answer that status, and the status decides whether
 * the result is cached for a later flush or dropped.
 */
package com.calvevik.android

import android.app.Application
import android.content.ContextWrapper
import android.os.Looper
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.IspData
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.server.IServerSelection
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** The SDK's backend jobs against the stand-in server, reached through the code's own https URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBackendsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val stub = StubServers.server

    /** The host app hands the SDK a context that listens for flushed cache items. */
    private val flushed = LinkedBlockingQueue<TestResults>()
    private val host by lazy {
        // The SDK receives this wrapper as its context and reports each flushed cache item through
        // its Listener side.
        object : ContextWrapper(app), SKSdk.Listener {
            override fun onCacheItemFlushed(testResults: TestResults) {
                flushed.add(testResults)
            }
        }
    }

    @Before
    fun startStub() {
        // The value read is discarded; only the access to the shared server matters.
        stub.httpPort
    }

    /** Starts the SDK as the app does and waits for its device registration. */
    private fun registeredSdk(anonymise: Boolean = false): SKSdk {
        val sdk = SKSdk(host, panelId = 7, anonymise = anonymise)
        // Polls every 50 ms for up to 20 s and returns either way; a caller that needs
        // registration asserts it itself.
        val deadline = System.currentTimeMillis() + 20_000
        while (!sdk.store.installationComplete() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        return sdk
    }

    /** Submits the agent's results as it does at the end of a run; answers them once submitted. */
    private fun submit(sdk: SKSdk, dataTag: String?, redactions: SKRedactions? = null): TestResults {
        val done = LinkedBlockingQueue<TestResults>()
        val agent = TestAgent(sdk, dataTag = dataTag)
        redactions?.let { agent.setRedactions(it) }
        // Only onAllComplete matters. If results come back null, the !! throws inside the callback
        // and the poll below then times out after 30 s.
        agent.listener = object : ITestAgent.Listener {
            override fun onInitialised(type: TestType) {}
            override fun onStarted(type: TestType) {}
            override fun onComplete(type: TestType, result: IResult?) {}
            override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {}
            override fun onProgress(type: TestType, value: Double, progress: Double) {}
            override fun onProgress(event: YouTubeStatusEvent) {}
            override fun onAllComplete(results: TestResults?) { done.add(results!!) }
            override fun onCancelled(type: TestType) {}
        }
        agent.submitMetrics()
        // poll gives null after 30 s without an answer, and the !! turns that into a test failure.
        return done.poll(30, TimeUnit.SECONDS)!!
    }

    @Test
    fun sdkStartRegistersTheDevice() {
        val store = registeredSdk().store
        assertTrue(store.installationComplete())
        // The agent id is built from panel id 7 and the store's unique identifier.
        assertEquals("agent-7-" + store.uniqueIdentifier(), store.agentIdentifier())
    }

    @Test
    fun serverSelectionPicksTheServerThatAnswersPings() {
        val selection = IServerSelection.Factory.newInstance(app)
        // the list's nearest server, 127.0.0.2, does not answer; the list is the app's remote-config one
        val server = runBlocking { selection.serverSelection("https://speedtest-api.calvevik.com/servers") }
        assertEquals("127.0.0.1", server?.hostname)
        // a list that cannot be loaded gives no server
        assertNull(runBlocking { selection.serverSelection("https://speedtest-api.calvevik.com/no-servers") })
    }

    @Test
    fun ispLookupAnswersTheCallersAddress() {
        // Only a Success carries the body, so any other Result fails the cast.
        val result = IspInteractor(ApiClient()).fetchIspInfoAsyncCompat()
        assertEquals(IspData("127.0.0.1", "loopback"), (result as Result.Success).body?.data)
    }

    /** Fails a submission, flushes it from the cache and answers the body the stand-in recorded for it. */
    private fun cachedAndFlushed(sdk: SKSdk): String {
        val failed = submit(sdk, dataTag = "status-503")
        assertTrue(failed.isCached)
        assertEquals(503, failed.errorCode)
        // One failed submission leaves exactly one cached item.
        assertEquals(1, sdk.cacheStorage.size())

        sdk.flushCache()
        val deadline = System.currentTimeMillis() + 30_000
        // The loop idles Robolectric's main looper so that posted work runs, until an item is
        // flushed or 30 s pass.
        while (flushed.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val sent = flushed.poll()!!
        // A flush that sends the item also empties the cache.
        assertEquals(0, sdk.cacheStorage.size())
        // the id the stand-in answered names the submission it recorded
        return stub.submissions()[sent.testId!!.toInt() - 1]
    }

    @Test
    fun failedSubmissionIsCachedAndFlushedLater() {
        val sdk = registeredSdk()
        assertTrue(cachedAndFlushed(sdk).contains("\"agentId\":\"" + sdk.store.agentIdentifier() + "\""))
    }

    @Test
    fun anonymisedSubmissionIsFlushedWithoutTheAgentId() {
        val sdk = registeredSdk(anonymise = true)
        val recorded = cachedAndFlushed(sdk)
        // Anonymisation set on the SDK strips the agent id from the body and marks the body
        // anonymised.
        assertFalse(recorded.contains(sdk.store.agentIdentifier()!!))
        assertTrue(recorded.contains("\"anonymised\":true"))
    }

    @Test
    fun submissionAnonymisedByItsRedactionsGoesWithoutTheAgentId() {
        val sdk = registeredSdk()
        val sent = submit(sdk, dataTag = null, SKRedactions(anonymise = true))
        // testId is the 1-based index into the server's recorded submissions: id "3" is
        // submissions()[2].
        val recorded = stub.submissions()[sent.testId!!.toInt() - 1]
        assertFalse(recorded.contains(sdk.store.agentIdentifier()!!))
    }

    @Test
    fun submissionRejectedAsInvalidIsDroppedNotCached() {
        val sdk = registeredSdk()
        val rejected = submit(sdk, dataTag = "status-422")
        // A 422 answer, unlike a 503, is not cached, so nothing is left to flush.
        assertFalse(rejected.isCached)
        assertEquals(422, rejected.errorCode)
        assertEquals(0, sdk.cacheStorage.size())
    }
}
