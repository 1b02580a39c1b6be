package com.calvevik.android

/**
 * Common interface to all test modules: each module lists the test types it can build runner
 * factories for.
 */
interface IModule {
    val tests: List<TestType>
}
