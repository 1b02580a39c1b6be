/*
 * Scrolls the executor screen to the result row that belongs to a given test type.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD

private fun ExecutorActivity.initialiseRow(type: TestType) {
    // Used as a statement, so a type matching none of these five values leaves the scroll position
    // unchanged.
    when (type) {
        BROWSING -> scrollToTestRow(binding.webGetRow)
        STREAMING -> scrollToTestRow(binding.youtubeRow)
        LATENCY -> scrollToTestRow(binding.latencyRow)
        DOWNLOAD -> scrollToTestRow(binding.downloadRow)
        UPLOAD -> scrollToTestRow(binding.uploadRow)
    }
}
