package com.calvevik.one.core.data.testCondition.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

/**
 * The table that holds the single test-condition row.
 */
const val TEST_CONDITION_TABLE_NAME = "TestConditionEntity"

@Dao
interface TestConditionDao {

    /**
     * Replaces the row with the same id, so the table keeps its one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: TestConditionEntity): Long

    @Query("SELECT * FROM $TEST_CONDITION_TABLE_NAME")
    fun select(): Maybe<TestConditionEntity>
}
