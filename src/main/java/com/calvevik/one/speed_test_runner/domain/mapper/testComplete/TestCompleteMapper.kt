/*
 * Contract for turning a completed test run event into a ResultInfoUi, with a Context supplied by
 * the caller.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete

import android.content.Context
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test_runner.runner.model.AllTestsCompleteEvent

interface TestCompleteMapper {

    fun map(testComplete: AllTestsCompleteEvent, context: Context): ResultInfoUi
}
