/*
 * Room database holding four cached tables, each exposed through a DAO accessor that Room
 * generates.
 */
package com.calvevik.one.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calvevik.one.core.data.contact.cache.ContactDao
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.data.result.cache.result.ResultDao
import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDao
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.data.testCondition.cache.TestConditionDao
import com.calvevik.one.core.data.testCondition.cache.TestConditionEntity

/**
 * Any change to these entities' schema needs a version bump, and DatabaseModule's destructive
 * fallback then drops existing rows.
 */
@Database(
    entities = [
        ResultEntity::class,
        ResultSummaryEntity::class,
        ContactEntity::class,
        TestConditionEntity::class,
    ],
    version = 1
)
/**
 * Converters registered here apply to every entity and DAO in this database.
 */
@TypeConverters(AppDatabaseTypeConverter::class)
abstract class AppDatabase: RoomDatabase() {
    abstract fun resultDao(): ResultDao

    abstract fun resultSummaryDao(): ResultSummaryDao

    abstract fun contactDao(): ContactDao

    abstract fun testConditionsDao(): TestConditionDao
}
