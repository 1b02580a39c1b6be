/*
 * Maps one row of the legacy passive_metric table: a named metric at a time, with an optional text
 * value and type.
 */
package com.calvevik.one.core.model.persistence.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "passive_metric")
data class LegacyPassiveMetricEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id")
    var id: Long? = null,
    @ColumnInfo(name = "metric")
    var metric: String,
    @ColumnInfo(name = "dtime")
    var timestamp: Long,
    @ColumnInfo(name = "value")
    var value: String? = null,
    @ColumnInfo(name = "type")
    var type: String? = null,
    @ColumnInfo(name = "batch_id")
    var batchId: Long? = null
)
