/*
 * Supplies the fixed starting rows for the run-test screen: download and upload HTTP test rows,
 * then a latency row, then a results row. Each row starts with null values and false flags. invoke
 * emits the whole list once as a Single.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.HttpTestType
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test.R
import io.reactivex.Single
import timber.log.Timber

internal class GetTestsUseCase {
    /**
     * buildList runs when invoke is called, and the finished list is emitted as a single value.
     */
    operator fun invoke(): Single<List<RecyclerItem>> = Single.just(buildList())
        .doOnError { Timber.e(it) }

    private fun buildList(): List<RecyclerItem> {
        // The order of the adds sets the list order: download, upload, latency, results.
        val testList = mutableListOf<RecyclerItem>()
        // DOWNLOAD
        testList.add(
            HttpTestUi(
                HttpTestType.DOWNLOAD,
                R.string.download,
                R.drawable.ic_down_arrow,
                null,
                false,
                false,
            ),
        )
        // UPLOAD
        testList.add(
            HttpTestUi(
                HttpTestType.UPLOAD,
                R.string.upload,
                R.drawable.ic_up_arrow,
                null,
                false,
                false,
            ),
        )
        // LATENCY
        testList.add(LatencyTestUi(0, null, null, null, false, false))
        // RESULTS
        testList.add(ResultInfoUi(testId = null, connectionType = null))
        // The mutable list is returned through the read-only List type.
        return testList
    }
}
