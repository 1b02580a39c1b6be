package com.calvevik.android.model.interactor.impl

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvevik.android.extensions.firstDouble
import com.calvevik.android.extensions.firstInt
import com.calvevik.android.model.PacketInfo
import com.calvevik.android.model.RoundTripTime
import com.calvevik.android.model.Score
import com.calvevik.android.model.Server
import com.calvevik.android.model.interactor.ITargetServerInteractor
import com.calvevik.android.network.client.ApiClient
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Class responsible for pinging the test servers and select the closest test server
 *
 */
class TargetServerInteractor(private val context: Context,
                             private val client: ApiClient) : ITargetServerInteractor {

    companion object {
        val TAG: String = TargetServerInteractor::class.java.simpleName
    }

    // Read remote Server List file
    override suspend fun fetchServerList(url: String?) = if (url != null && url.isNotEmpty()) loadFromNetwork(url) else emptyList()

    // Resolve the server from the local servers.json asset file.
    override suspend fun resolveServer() = processServer(loadFromFile(context))

    override suspend fun resolveServer(url: String?) = processServer(fetchServerList(url))

    @Throws(InterruptedException::class)
    override fun resolveServerAsyncCompat() = runBlocking(Dispatchers.IO) {
        resolveServer()
    }

    @Throws(InterruptedException::class)
    override fun resolveServerAsyncCompat(url: String?) = runBlocking(Dispatchers.IO) {
        resolveServer(url)
    }

    override suspend fun resolveServerList(url: String?): List<Score> {
        return processServerList(fetchServerList(url))
    }

    @Throws(InterruptedException::class)
    override fun resolveServerListAsyncCompat(url: String?) = runBlocking(Dispatchers.IO) {
        resolveServerList(url)
    }

    /**
     * Load the servers list from the servers.json asset file
     */
    private suspend fun loadFromFile(context: Context): List<Server> = GlobalScope.async(Dispatchers.IO) {
        // A missing asset throws from open, and the exception reaches the caller through await.
        val jsonString = context.assets.open("servers.json").bufferedReader(Charset.forName("UTF-8")).use { it.readText() }
        if (jsonString.isNotEmpty()) {
            val listType = object : TypeToken<List<Server>>() {}.type
            Gson().fromJson<List<Server>>(jsonString, listType)
        } else {
            emptyList()
        }
    }.await()

    /**
     * Connect to the network and load the servers list from the endpoint.
     */
    private suspend fun loadFromNetwork(url: String) = try {
        val response = client.service.loadServerListAsync(url)?.let {
            if (it.isSuccessful) {
                it.body()
            } else {
                null
            }
        }

        response ?: emptyList()
    } catch (ex: Exception) {
        // Network failures fall back to an empty list
        when(ex) {
            is UnknownHostException, is SocketTimeoutException -> ex.message
            else -> null
        }

        // All exceptions end here and yield an empty list.
        emptyList<Server>()
    }

    /**
     * Ping the test server and analyse the output in order to extract latency, jitter and packet loss
     */
    private suspend fun pingHost(server: Server) = withContext(Dispatchers.IO) {
        var process: Process? = null

        try {
            // Each host gets pings 0.2 s apart within a 1 s deadline. Stderr is merged into
            // stdout, so error text lands in the parsed lines too.
            process = ProcessBuilder()
                .command("/system/bin/ping", "-i 0.2", "-w 1", server.hostname)
                .redirectErrorStream(true)
                .start()

            // This reads until ping closes its output, so the call lasts about as long as the
            // deadline.
            val parsed = process?.inputStream?.bufferedReader(Charsets.UTF_8)?.readLines()
            // Pair the server with the lines of the ping output
            server to parsed
        } catch (ex: Exception) {
            TAG
            // An empty output list makes analyse return a score with no round trip time, so the
            // later filter drops this server.
            server to emptyList<String>()
        } finally {
            // Kills the child process on both success and failure paths.
            process?.destroy()
        }
    }

    /**
     * Choose the closest server based on the latency
     *
     * @param servers the list of ordered servers
     *
     * @return Server object or null if no server was returned
     */
    private suspend fun processServer(servers: List<Server>): Server? = when {
        servers.isEmpty() -> null
        // A single server is returned as-is without pinging it.
        servers.size == 1 -> servers[0]
        else -> {
            // The hosts are pinged one after another, so the total time grows with the list size.
            servers.map {
                pingHost(it)
            }.mapNotNull {
                analyse(it)
            }.filter { score ->
                // Filter servers that dont have latency info at all
                score.roundTripTime != null
            }.sortedBy { score ->
                // Order servers in ascending order based on their latency (closest -> furthest)
                score.roundTripTime!!.min
            }.let {
                // This falls back to distance when no host produced a parsable rtt line. Servers
                // without a distance are ignored, and the result is null if none have one.
                if (it.isNotEmpty()) {
                    // If we have results we get the closest based on the latency
                    it.first().server
                } else {
                    // If we don't have any data we will select the closest based on the distance
                    selectByDistance(servers)
                }
            }
        }
    }

    private suspend fun processServerList(servers: List<Server>): List<Score> {
        val scores = when {
            servers.isEmpty() -> return emptyList()
            else -> {
                servers.map {
                    pingHost(it)
                }.mapNotNull {
                    analyse(it)
                }.filter {
                    // Filter servers that dont have latency info at all
                    it.roundTripTime != null
                }.sortedBy {
                    // Order servers in ascending order based on their latency (closest -> furthest)
                    it.roundTripTime!!.min
                }
            }
        }

        return when {
            scores.isEmpty() -> {
                // The distance fallback drops servers with a null distance, so this list can be
                // shorter than the input or empty.
                sortByDistance(servers)
            }
            else -> scores
        }
    }

    /**
     * Select the closest server based on its distance
     *
     * @param servers the list of servers
     *
     * @return a Server object or null
     */
    private fun selectByDistance(servers: List<Server>) = servers.filter {
        it.distance != null
    }.let {
        // Pick the server with the smallest distance
        it.minByOrNull { server ->
            server.distance!!
        }
    }


    private fun sortByDistance(servers: List<Server>) = servers.filter {
        it.distance != null
    }.sortedBy {
        it.distance!!
    }.map {
        Score(it)
    }

    /**
     * Analyses the ping output extracting the relevant information such as latency, jitter and packet loss
     *
     * @param input a Pair object which its first component is the Server object and its second component is a list containing the information that we want to extract from the Ping command
     *
     * @return a Score object with the information about the latency, jitter and packet loss
     */
    private fun analyse(input: Pair<Server, List<String>?>): Score? {
        val (server, lines) = input

        // If no rtt line appears, roundTripTime stays null on this score.
        var score = Score(server)

        return try {
            lines?.forEach {
                if (it.contains("packets transmitted")) {
                    val exp = it.split(",")

                    // The summary line is split by commas, for example "5 packets transmitted, 5
                    // received, 0% packet loss, time 801ms" gives four fields. With five fields
                    // the extra third field is skipped, so loss and time come from indexes 3 and
                    // 4.
                    score = when (exp.size) {
                        4 -> {
                            score.copy(packetInfo = PacketInfo(exp[0].firstInt(), exp[1].firstInt(), exp[2].firstDouble(), exp[3].firstInt()))
                        }
                        5 -> {
                            score.copy(packetInfo = PacketInfo(exp[0].firstInt(), exp[1].firstInt(), exp[3].firstDouble(), exp[4].firstInt()))
                        }
                        else ->
                            return null
                    }
                }

                // For example, "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" yields four values.
                // If no space follows the values, substring throws and the server is dropped.
                if(it.contains("rtt")) {
                    // The information that we are looking for is located between the character '=' and 'ms' so first we get that information only
                    val rttLine = it.substring(it.indexOf("=") + 1, it.length)
                    // Now we trim the empty spaces it may contain on the left and right side
                    val line = rttLine.trim()
                    // Then we search for the first whitespace to get only the value without any white space
                    val timing = line.substring(0, line.indexOf(" ")).trim().split("/")

                    // Inside forEach, return null exits analyse itself, so any count other than
                    // four discards the whole score.
                    score = when (timing.size) {
                        4 -> score.copy(roundTripTime = RoundTripTime(timing[0].toDouble(), timing[1].toDouble(), timing[2].toDouble(), timing[3].toDouble()))
                        else -> return null
                    }
                }
            }

            score
        } catch (ex: Exception) {
            // Any parse failure discards this server instead of failing the whole resolution.
            ex.message
            null
        }
    }
}
