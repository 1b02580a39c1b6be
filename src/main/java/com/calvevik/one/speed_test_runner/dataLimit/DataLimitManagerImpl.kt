/*
 * Adds a test's data usage to both the monthly and the total counters of the stored data cap
 * configuration, then writes back an updated copy.
 */
package com.calvevik.one.speed_test_runner.dataLimit

import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore

internal class DataLimitManagerImpl(
  private val dataCapConfigurationStore: DataCapConfigurationStore
) : DataLimitManager {

  override fun addUsage(usage: Long?) {
    val currentDataCapConfiguration = dataCapConfigurationStore.configuration
    val dataCapMonthlyUsage = currentDataCapConfiguration.dataCapMonthlyUsage
    val dataCapTotalUsage = currentDataCapConfiguration.dataCapTotalUsage

    // A null usage counts as zero, so the configuration is written back with unchanged counters.
    dataCapConfigurationStore.putConfiguration(
      currentDataCapConfiguration.copy(
        dataCapMonthlyUsage = dataCapMonthlyUsage + (usage ?: 0),
        dataCapTotalUsage = dataCapTotalUsage + (usage ?: 0)
      )
    )
  }
}
