/*
 * Maps one row of the legacy test_result table: a typed test at a time, with an optional location,
 * an integer success column, a numeric result and a batch_id.
 */
package com.calvevik.one.core.model.persistence.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "test_result")
data class LegacyTestResultEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id")
    var id: Long? = null,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "dtime")
    var timestamp: Long,
    @ColumnInfo(name = "location")
    var location: String? = null,
    @ColumnInfo(name = "success")
    var success: Int? = null,
    @ColumnInfo(name = "result")
    var result: Double? = null,
    @ColumnInfo(name = "batch_id")
    var batchId: Long? = null
)
