/*
 * Pairs a test agent with a server that may be null.
 */
package com.calvevik.one.speed_test_runner.configurator.model

import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.android.network.server.Server

data class TestConfig(
  val agent: TestAgent,
  val server: Server?
)
