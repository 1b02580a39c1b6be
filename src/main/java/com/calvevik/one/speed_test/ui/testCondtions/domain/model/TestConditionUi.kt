/*
 * Holds one selectable test-condition row, whose mutable isSelected flag is what
 * SetTestConditionsUseCase reads.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class TestConditionUi(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val testConditionType: TestConditionType,
    var isSelected: Boolean = false
) : RecyclerItem() {
    /**
     * Reuses the title string resource as the row identifier.
     */
    override fun getIdentifier(): Int = title
}
