/*
 * Turns the user's chosen test condition into one in-vehicle flag, stores it through the
 * repository, and maps the repository's result into a TestConditionSetEvent.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain

import com.calvevik.one.core.data.testCondition.TestConditionRepository
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionSetEvent
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionType
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi
import io.reactivex.Single

class SetTestConditionsUseCase(private val testConditionsRepository: TestConditionRepository) {

    /**
     * Only the first selected row counts. A null list, no selected row or an outdoor selection all
     * yield false, while a selected in-vehicle row gives true.
     */
    private fun getIfInVehicle(testConditions: List<TestConditionUi>?): Boolean = testConditions
        ?.firstOrNull { it.isSelected }
        ?.run { this.testConditionType == TestConditionType.TYPE_IN_VEHICLE_MOBILE }
        ?: false

    operator fun invoke(testConditions: List<TestConditionUi>?): Single<TestConditionSetEvent> =
        testConditionsRepository
            .insertTestConditions(getIfInVehicle(testConditions))
            .map { TestConditionSetEvent() }
}
