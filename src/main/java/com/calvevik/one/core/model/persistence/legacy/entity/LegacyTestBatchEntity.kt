/*
 * Maps one row of the legacy test_batch table: when the batch ran, plus an optional integer manual
 * column.
 */
package com.calvevik.one.core.model.persistence.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "test_batch")
data class LegacyTestBatchEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id")
    var id: Long? = null,
    @ColumnInfo(name = "dtime")
    var timestamp: Long,
    @ColumnInfo(name = "manual")
    val manual: Int? = null
)
