/*
 * Creates a TestAgentListener, runs init on it to register lambdas, then sets it as the agent's
 * listener.
 */
package com.calvevik.android.extensions

import com.calvevik.android.model.agent.ITestAgent

fun ITestAgent.listener(init: TestAgentListener.() -> Unit) {
    listener = TestAgentListener().also(init)
}
