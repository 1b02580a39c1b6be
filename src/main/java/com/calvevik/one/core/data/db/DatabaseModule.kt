/*
 * Builds the single named Room database file.
 */
package com.calvevik.one.core.data.db

import android.content.Context
import androidx.room.Room

class DatabaseModule {
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "CalveVikOne"
        )
            .fallbackToDestructiveMigration()
            .build()
}
