package com.calvevik.one.speed_test.ui.conditionsCertification

import com.calvevik.one.core.base.BaseViewModel

class TestConditionsCertificationViewModel : BaseViewModel() {

    /**
     * Both start unchecked; Continue needs both to be true.
     */
    var authedUserConfirmed: Boolean = false
    var cellularDataConfirmed: Boolean = false
}
