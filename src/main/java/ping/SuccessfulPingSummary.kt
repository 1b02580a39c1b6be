/*
 * Computes statistics over a list of pings, counting only pings with positive duration as
 * successful. Each figure is lazy and computed once, on first access; only the minimum is exposed
 * through PingSummary.
 */
package ping

import kotlin.math.pow

class SuccessfulPingSummary(pings: List<PingTime>): PingSummary {
    private val successfulPings: List<PingTime> = pings.filter { it.duration > 0 }
    val totalCount: Int = pings.size
    val count: Int by lazy { successfulPings.size }
    private val packetLoss: Double by lazy {
        // With 4 pings and 3 successes, loss is 100 * 1 / 4 = 25.0.
        if (totalCount == 0) 0.0 else 100.0 * (totalCount - count) / totalCount
    }
    val mean: Double? by lazy {
        if (successfulPings.isEmpty()) null else successfulPings.map { it.duration }.average()
    }
    private val min: Double? by lazy {
        successfulPings.map { it.duration }.minOrNull()
    }
    private val max: Double? by lazy {
        successfulPings.map { it.duration }.maxOrNull()
    }
    private val stdDev: Double? by lazy {
        if (successfulPings.isEmpty()) null else {
            // Divides by count, giving the population deviation.
            mean!!.let { meanValue ->
                successfulPings.fold(0.0) { acc, pingTime -> acc + (meanValue - pingTime.duration).pow(2) }.div(count).pow(0.5)
            }
        }
    }

    override val minPing: Double?
        get() = min
}
