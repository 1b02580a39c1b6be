package com.calvevik.one.speed_test_runner.runner.model

/**
 * Upload and download share this shape. The defaults mean no value, not loading and no error.
 */
data class DownloadTestResultEvent(
    val value: String? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
) : BaseTestResultEvent()
