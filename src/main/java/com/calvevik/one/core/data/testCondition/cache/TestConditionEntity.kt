/*
 * Defines a Room row holding an optional in-vehicle flag, and its factory methods always use one
 * fixed primary key, so rows made through them share that key.
 */
package com.calvevik.one.core.data.testCondition.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TEST_CONDITION_TABLE_NAME)
data class TestConditionEntity(@PrimaryKey val id: Long, val inVehicle: Boolean?) {

    companion object {
        // The test condition is kept as a single row under this id
        private const val DEFAULT_TEST_CONDITION_ID: Long = 1

        fun create(inVehicle: Boolean): TestConditionEntity {
            return TestConditionEntity(DEFAULT_TEST_CONDITION_ID, inVehicle)
        }

        /**
         * A null flag marks the condition as unset while still using the shared id.
         */
        fun empty(): TestConditionEntity {
            return TestConditionEntity(DEFAULT_TEST_CONDITION_ID, null)
        }
    }
}
