/*
 * Joins the runner contract with the interactor lifecycle callbacks, so one implementation both
 * runs a test and receives its interactor's events.
 */
package com.calvevik.android.model.agent.runner

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TestType
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEvent

internal interface HttpNativeRunner<TYPE : TestType, PROPS : ITestProperties, RESULT : IResult> : IRunner<TYPE, PROPS, RESULT>,
    InteractorLifecycleListener<RESULT> {

    /**
     * Keeps the inherited default handling of YouTube status events unchanged.
     */
    override fun onProgress(event: YouTubeStatusEvent) {
        super.onProgress(event)
    }

}
