/*
 * Pings a host by running the system ping binary and turning each reply time it prints into a
 * PingTime. A one-second reachability check comes first, and an unreachable or unresolvable host
 * gives an empty list. Otherwise the process starts, readOutputLines gathers its output until the
 * summary footer or end of stream, and parsePingTimes extracts the times. The process is held in a
 * field so the finally block can close its stream and destroy it.
 */
package ping

import com.calvevik.network.ping.IPinger
import java.io.InputStream
import java.net.InetAddress

class ShellPinger: IPinger
{
    private var process: Process? = null

    // Chunks are joined before splitting because a read can cut a line in two. Each PingTime
    // starts at 0.0, so its duration equals the reported time, and zero or negative times are
    // dropped.
    private fun parsePingTimes(lines: List<String>): List<PingTime>
    {
        // Lines must have time=xx.xx. Extract the float value for time, skipping the 5 characters of 'time='.
        return lines.joinToString("").lines().filter { it.contains("time=") }
            .map { it.substring(it.indexOf("time=") + 5).split(" ")[0].toDouble() }
            .filter { it > 0.0}
            .map {
                PingTime(0.0, it)
            }
    }

    // Each added element is one raw read of up to 1024 bytes, not a text line. A read error or end
    // of stream stops the loop, and whatever was gathered is returned.
    private fun readOutputLines(inputStream: InputStream, lines: List<String>): List<String> {
        var outputLines = lines
        // We've got the complete output when there's a footer at the end
        while (outputLines.isEmpty() || outputLines.last().indexOf("packets transmitted") == -1) {
            val buffer = ByteArray(1024)
            val bytes = try {
                inputStream.read(buffer)
            } catch (e: Exception) {
                break
            }
            if (bytes <= 0) {
                break
            }
            outputLines += String(buffer, 0, bytes)
        }

        return outputLines
    }

    override fun ping(hostname: String, durationMillis: Long): List<PingTime> {
        val reachable = try {
            InetAddress.getByName(hostname).run {
                isReachable(1000)
            }
        } catch (e: Exception) {
            false
        }
        if (!reachable) {
            return listOf()
        }

        val outputLines = try {
            // Integer division gives -w in whole seconds: 1500 ms becomes -w 1, and anything under
            // 1000 is raised to -w 1.
            process = ProcessBuilder("/system/bin/ping", "-i 0.2", "-w ${(durationMillis/1000).coerceAtLeast(1)}", hostname)
                .redirectErrorStream(true)
                .start()
            process?.inputStream?.let { readOutputLines(it, listOf<String>()) } ?: listOf<String>()
        } catch (e: Exception) {
            listOf<String>()
        } finally {
            try {
                process?.inputStream?.close()
            } catch (e: Exception) {
            }
            try {
                process?.destroy()
            } catch (e: Exception) {
            }
        }

        return parsePingTimes(outputLines)
    }

    companion object
}
