/*
 * Records in ChallengeTestStateStore, which Hilt injects, that the challenge info screen was seen.
 */
package com.calvevik.one.speed_test.ui.challengeInfo

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the FCC Challenge test info screen
 */
@HiltViewModel
class ChallengeTestInfoViewModel @Inject constructor(private val store: ChallengeTestStateStore) : BaseViewModel() {

    /**
     * This always stores true; nothing here resets the flag.
     */
    fun setHasSeenInfo() {
        store.putHasSeenInfo(true)
    }
}
