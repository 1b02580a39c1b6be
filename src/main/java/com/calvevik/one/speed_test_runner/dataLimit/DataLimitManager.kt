/*
 * Contract for recording data usage; the amount passed may be null.
 */
package com.calvevik.one.speed_test_runner.dataLimit

interface DataLimitManager {
  fun addUsage(usage: Long?)
}
