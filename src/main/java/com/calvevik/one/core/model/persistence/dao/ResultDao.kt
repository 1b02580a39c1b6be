package com.calvevik.one.core.model.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.calvevik.one.core.model.persistence.entity.ResultEntity

/**
 * Reads and writes result_entity. The Requisite queries read only the columns a results list
 * shows (id, server id, local time, connection and the scheduled flag); the other fields of the
 * entities they return stay null.
 */
@Dao
interface ResultDao {

    @Query("SELECT COUNT(*) FROM result_entity")
    fun countAll(): Int

    /**
     * Bounds are epoch seconds, compared with the instant of utc_date_time.
     */
    @Query("SELECT COUNT(*) FROM result_entity WHERE CAST(strftime('%s', utc_date_time) AS INTEGER) BETWEEN :start AND :end")
    fun countResultsForDateRange(start: Long?, end: Long?): Int

    @Query("SELECT * FROM result_entity")
    fun fetchAll(): List<ResultEntity>

    @Query("SELECT * FROM result_entity WHERE CAST(strftime('%s', utc_date_time) AS INTEGER) BETWEEN :start AND :end")
    fun fetchResultsBetweenDateRange(start: Long?, end: Long?): List<ResultEntity>

    @Insert
    fun insertEntity(entity: ResultEntity): Long

    @Query("SELECT local_id, server_id, local_date_time, connection_type, connection_name, is_scheduled FROM result_entity ORDER BY local_id DESC")
    fun fetchAllRequisite(): List<ResultEntity>

    @Query("SELECT local_id, server_id, local_date_time, connection_type, connection_name, is_scheduled FROM result_entity WHERE connection_type = :aspect ORDER BY local_id DESC")
    fun fetchAllRequisiteByAspect(aspect: String): List<ResultEntity>

    @Query("SELECT * FROM result_entity WHERE is_scheduled = 1 ORDER BY local_id DESC LIMIT 1")
    fun fetchLastScheduledResult(): ResultEntity?

    @Query("SELECT local_id, server_id, local_date_time, connection_type, connection_name, is_scheduled FROM result_entity WHERE is_scheduled = 1 ORDER BY local_id DESC LIMIT 1")
    fun fetchLastScheduledResultRequisite(): ResultEntity?

    @Query("SELECT * FROM result_entity WHERE local_id = :id")
    fun fetchEntity(id: Long): ResultEntity?

    /**
     * The dates are local "yyyy-MM-dd HH:mm:ss" midnights; compared as text with the ISO
     * local_date_time they bound whole days.
     */
    @Query("SELECT * FROM result_entity WHERE local_date_time BETWEEN :startDate AND :endDate")
    fun fetchAllByPeriod(startDate: String, endDate: String): List<ResultEntity>

    @Query("SELECT * FROM result_entity WHERE local_date_time BETWEEN :startDate AND :endDate AND connection_type = :aspect")
    fun fetchAllByPeriodAndAspect(startDate: String, endDate: String, aspect: String): List<ResultEntity>

    /**
     * A cached result that reached the server gets the server's test id and is no longer cached.
     */
    @Query("UPDATE result_entity SET server_id = :testId, is_cached = 0 WHERE uuid = :uuid")
    fun updateFlushedEntity(testId: String, uuid: String)
}
