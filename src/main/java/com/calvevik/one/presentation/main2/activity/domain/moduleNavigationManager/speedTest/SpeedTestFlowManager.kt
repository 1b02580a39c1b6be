/*
 * Same shape as the challenge flow: determineScreen returns a Single that yields one
 * ShowScreenEvent.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent

import io.reactivex.Single

interface SpeedTestFlowManager {
    fun determineScreen(): Single<ShowScreenEvent>
}
