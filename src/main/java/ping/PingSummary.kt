/*
 * Turns a list of ping times into a summary, always built as SuccessfulPingSummary.
 */
package ping

interface PingSummary {
    companion object {
        fun List<PingTime>.create(): PingSummary {
            return SuccessfulPingSummary(this)
        }
        fun summarise(pings: List<PingTime>): PingSummary = pings.create()
    }
    val minPing: Double?
}
