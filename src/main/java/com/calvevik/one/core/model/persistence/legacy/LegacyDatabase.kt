/*
 * Gives the app one shared Room database over the three legacy tables, used through one DAO;
 * getInstance builds it on the first call and returns that same object after.
 */
package com.calvevik.one.core.model.persistence.legacy

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calvevik.one.core.model.persistence.legacy.dao.LegacyResultDao
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyPassiveMetricEntity
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestBatchEntity
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestResultEntity

@Database(
    entities = [
        LegacyTestResultEntity::class,
        LegacyTestBatchEntity::class,
        LegacyPassiveMetricEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class LegacyDatabase : RoomDatabase() {

    abstract fun resultDao(): LegacyResultDao

    companion object {

        /**
         * Volatile so the read outside the lock sees an instance that another thread has set.
         */
        @Volatile
        private var INSTANCE: LegacyDatabase? = null

        fun getInstance(context: Context) =
            INSTANCE ?: synchronized(this) {
                // Rechecked under the lock so that two threads that both saw null build it only
                // once.
                INSTANCE ?: build(context).also { INSTANCE = it }
            }

        // Opens the existing legacy "sk.db" file as the database's initial content
        private fun build(context: Context) =
            Room.databaseBuilder(context.applicationContext, LegacyDatabase::class.java, "sk.db")
                .createFromFile(context.getDatabasePath("sk.db"))
                .build()
    }
}
