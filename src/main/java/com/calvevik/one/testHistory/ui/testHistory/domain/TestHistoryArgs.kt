/*
 * Holds the bundle keys for the test category and the test id.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

object TestHistoryArgs {
    const val ARG_SPEED_TEST_TYPE = "arg::speed::test::type"
    const val ARG_TEST_ID = "arg::test::id"
}
