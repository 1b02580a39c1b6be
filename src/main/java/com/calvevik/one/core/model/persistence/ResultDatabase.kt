/*
 * Declares the Room database with nine entity classes at schema version 6 and hands out one lazily
 * built instance through getInstance. The first caller builds it under a lock, and later callers
 * read the volatile field without locking. resultDao gives the DAO Room supplies for this
 * database. exportSchema is false, so no schema file is written when the app is built.
 */
package com.calvevik.one.core.model.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calvevik.one.core.model.persistence.dao.ResultDao
import com.calvevik.one.core.model.persistence.entity.DownloadResultEntity
import com.calvevik.one.core.model.persistence.entity.LatencyResultEntity
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.persistence.entity.TTDownloadResultEntity
import com.calvevik.one.core.model.persistence.entity.TTLatencyResultEntity
import com.calvevik.one.core.model.persistence.entity.TTUploadResultEntity
import com.calvevik.one.core.model.persistence.entity.UploadResultEntity
import com.calvevik.one.core.model.persistence.entity.WebGetResultEntity
import com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity
import com.calvevik.one.core.model.persistence.migration.ResultDatabaseMigration

@Database(
    entities = [
        ResultEntity::class,
        LatencyResultEntity::class,
        DownloadResultEntity::class,
        UploadResultEntity::class,
        WebGetResultEntity::class,
        YouTubeResultEntity::class,
        TTDownloadResultEntity::class,
        TTUploadResultEntity::class,
        TTLatencyResultEntity::class
    ],
    version = 6,
    exportSchema = false
)
abstract class ResultDatabase : RoomDatabase() {

    abstract fun resultDao(): ResultDao

    companion object {

        /**
         * Volatile makes a store to INSTANCE by one thread visible to the others, so the unlocked
         * first read in getInstance returns the built database instead of rebuilding it.
         */
        @Volatile
        private var INSTANCE: ResultDatabase? = null

        /**
         * One shared instance per process.
         */
        fun getInstance(context: Context): ResultDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check runs under the lock. If two threads both saw null at the
                // outer check, only the first builds the database, and the later one finds the
                // instance already stored.
                INSTANCE ?: build(context).also { INSTANCE = it }
            }

        // An older file is brought to version 6 through each step of ResultDatabaseMigration
        private fun build(context: Context) =
            Room.databaseBuilder(context.applicationContext, ResultDatabase::class.java, "result_database")
                .addMigrations(
                    ResultDatabaseMigration.MIGRATION_1_2,
                    ResultDatabaseMigration.MIGRATION_2_3,
                    ResultDatabaseMigration.MIGRATION_3_4,
                    ResultDatabaseMigration.MIGRATION_4_5,
                    ResultDatabaseMigration.MIGRATION_5_6
                )
                .build()
    }
}
