/*
 * Three launch calls, each an RxJava Single that emits one ShowScreenEvent, or an error, for its
 * module.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent

import io.reactivex.Single

interface ModuleNavigationManager {
    fun launchSpeedTestModule(): Single<ShowScreenEvent>

    fun launchChallengeModule(): Single<ShowScreenEvent>

    fun launchPrivacyPolicyModule(): Single<ShowScreenEvent>
}
