/*
 * Turns download and upload result events into updated copies of the matching row already in the
 * test list. The caller can then put that copy in place of the old row. No new row is ever built
 * here.
 */
package com.calvevik.one.speed_test_runner.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.HttpTestType
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.speed_test_runner.runner.model.DownloadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.UploadTestResultEvent

/**
 * Uses the first HttpTestUi whose type is DOWNLOAD. A null list, or a list without such a row,
 * returns null.
 */
fun DownloadTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): HttpTestUi? {
    val download = allTests
        ?.filterIsInstance<HttpTestUi>()
        ?.find { it.type == HttpTestType.DOWNLOAD }

    // copy keeps every other field of the existing row and overwrites only loading, error and
    // value from the event.
    return download?.copy(
        loading = loading,
        error = error,
        value = value
    )
}

/**
 * Same lookup as the download mapper, but it matches the UPLOAD type.
 */
fun UploadTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): HttpTestUi? {
    val upload = allTests
        ?.filterIsInstance<HttpTestUi>()
        ?.find { it.type == HttpTestType.UPLOAD }

    return upload?.copy(
        loading = loading,
        error = error,
        value = value
    )
}
