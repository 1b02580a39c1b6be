package com.calvevik.one.executor.presentation

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import im.a_2

/**
 * BROWSING has no running value here. It and any other type fall to else.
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
    else -> a_2.a.b("Unknown Type")
}
