/*
 * Routes an in-progress value for latency, download, upload or streaming to that test's row;
 * unmatched types only write a debug log.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import timber.log.Timber

/**
 * Browsing has no branch here, so its progress values land in the log branch and never reach the
 * web row.
 */
internal fun ExecutorActivity.updateRowProgress(type: TestType, value: String?) = when(type) {
    LATENCY -> {
        binding.latencyRow.bindValue(value.toString())
    }
    DOWNLOAD -> {
        binding.downloadRow.bindValue(value.toString())
    }
    UPLOAD -> {
        binding.uploadRow.bindValue(value.toString())
    }
    STREAMING -> {
        binding.youtubeRow.bindValue(value.toString())
    }
    else -> Timber.d("Unknown Type")
}
