package com.calvevik.one.speed_test.ui.challengeInfo

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore

/**
 * ViewModel for the FCC Challenge test info screen
 */
class ChallengeTestInfoViewModel(private val store: ChallengeTestStateStore) : BaseViewModel() {

    /**
     * Only ever writes true; nothing here clears the flag.
     */
    fun setHasSeenInfo() {
        store.putHasSeenInfo(true)
    }
}
