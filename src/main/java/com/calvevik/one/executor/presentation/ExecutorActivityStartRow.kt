/*
 * Turns on the progress spinner in the row for a test that is starting. Each of the five handled
 * types maps to exactly one row, and any other type changes nothing.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD

internal fun ExecutorActivity.startRow(type: TestType) {
    when(type) {
        BROWSING -> {binding.webGetRow.toggleProgressBar(displayProgress = true)}
        STREAMING -> {binding.youtubeRow.toggleProgressBar(displayProgress = true)}
        LATENCY -> {binding.latencyRow.toggleProgressBar(displayProgress = true)}
        DOWNLOAD -> {binding.downloadRow.toggleProgressBar(displayProgress = true)}
        UPLOAD -> {binding.uploadRow.toggleProgressBar(displayProgress = true)}
    }
}
