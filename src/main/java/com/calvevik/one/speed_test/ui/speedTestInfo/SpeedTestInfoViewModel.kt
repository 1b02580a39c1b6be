/*
 * Records in SpeedTestStateStore that the info screen was seen by storing true.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore

class SpeedTestInfoViewModel(
    private val store: SpeedTestStateStore
) : BaseViewModel() {

    fun setHasSeenInfo() {
        store.putHasSeenInfo(true)
    }
}
