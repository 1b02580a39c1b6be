package com.calvevik.one.core.data.db

/**
 * Named by AppDatabase's @TypeConverters. Every column of its entities is a plain SQLite type, so
 * no conversion is declared here.
 */
class AppDatabaseTypeConverter
