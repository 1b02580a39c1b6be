/*
 * One call: an RxJava Single that emits the one ShowScreenEvent to show, or fails.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent

import io.reactivex.Single

interface ChallengeTestFlowManager {
    fun determineScreen(): Single<ShowScreenEvent>
}
