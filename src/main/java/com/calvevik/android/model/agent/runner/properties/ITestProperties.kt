package com.calvevik.android.model.agent.runner.properties

/**
 * Marker for the properties a test runner is built with.
 */
interface ITestProperties
