/*
 * Maps the all-tests-complete event to a ResultInfoUi. It carries the result id, the test id and
 * the connection type of the first submission.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete

import android.content.Context
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test_runner.R
import com.calvevik.one.speed_test_runner.runner.model.AllTestsCompleteEvent
import javax.inject.Inject

class TestsCompleteMapperImpl @Inject constructor(
    private val connectionManager: ConnectionManager
) : TestCompleteMapper {

    override fun map(testComplete: AllTestsCompleteEvent, context: Context): ResultInfoUi {
        // Any null link in the chain, or an empty submissions list, leaves connectionType null.
        val submission = testComplete.submission?.body?.submissions?.firstOrNull()
        return ResultInfoUi(
            resultId = testComplete.id,
            testId = testComplete.testId ?: context.getString(R.string.unavailable),
            connectionType = submission?.let { connectionManager.getConnectionTypeFromSubmission(it) },
        )
    }
}
