/*
 * One ping's start and end, with a duration never below zero.
 */
package ping

data class PingTime(val startTime: Double, val endTime: Double) {
    val duration: Double = (endTime - startTime).coerceAtLeast(0.0)
}
