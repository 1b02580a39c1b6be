/*
 * Supplies the fixed list of two test-condition rows, outdoor and in-vehicle, wrapped in a Single
 * so callers can chain it reactively. Every row starts unselected because isSelected keeps its
 * default.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionType
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi
import io.reactivex.Single

class GetTestConditionsUseCase {

    private fun buildTestConditions(): List<RecyclerItem> {
        return arrayListOf(
            TestConditionUi(
                title = R.string.outdoor_pedestrian,
                icon = R.drawable.ic_outdoor_pedestrian,
                TestConditionType.TYPE_OUTDOOR_STATIONARY
            ),
            TestConditionUi(
                title = R.string.in_vehicle_mobile,
                icon = R.drawable.ic_in_vehicle,
                TestConditionType.TYPE_IN_VEHICLE_MOBILE
            )
        )
    }

    /**
     * Each call builds a fresh list, so selection flags set on an earlier list never carry over.
     */
    operator fun invoke(): Single<List<RecyclerItem>> =
        Single.just(buildTestConditions())
}
