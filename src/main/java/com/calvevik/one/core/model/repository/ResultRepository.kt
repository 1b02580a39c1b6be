/*
 * Saves speed-test results to ResultDatabase and reads them back through its DAO. Every public
 * read and write goes through runDatabaseOperation, which does four things. It switches to the
 * repository's dispatcher. It runs the call inside a flow that logs analytics events. It retries
 * up to three more times after a random delay. If the last attempt still fails, it returns null.
 * As a result, a null from any public method can mean a failure or a null from the DAO.
 * insertResult builds a ResultEntity from TestResults before writing it, then copies the generated
 * id back onto it. Date filters become epoch seconds or local "yyyy-MM-dd HH:mm:ss" strings.
 */
package com.calvevik.one.core.model.repository

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TTJITTER
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.UPLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.persistence.ext.toDownloadEntity
import com.calvevik.one.core.model.persistence.ext.toLatencyEntity
import com.calvevik.one.core.model.persistence.ext.toTTDownloadEntity
import com.calvevik.one.core.model.persistence.ext.toTTLatencyResultEntity
import com.calvevik.one.core.model.persistence.ext.toTTUploadEntity
import com.calvevik.one.core.model.persistence.ext.toUploadEntity
import com.calvevik.one.core.model.persistence.ext.toWebGetEntity
import com.calvevik.one.core.model.persistence.ext.toYouTubeEntity
import com.calvevik.one.core.model.state.ConnectionType
import java.util.concurrent.Executors
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class ResultRepository(private val database: ResultDatabase) {

    /**
     * Provides one thread named "DatabaseDispatcher", shared by every repository that keeps the
     * default dispatcher, so all their database work runs on that single thread.
     */
    object DatabaseDispatcher {
        val databaseDispatcher = Executors.newSingleThreadExecutor {
            Thread(it, "DatabaseDispatcher")
        }.asCoroutineDispatcher()
    }

    private val tag = ResultRepository::class.java.simpleName

    /**
     * Read by withContext on each call, so a dispatcher passed to the secondary constructor
     * applies to all later operations.
     */
    private var dispatcher: CoroutineDispatcher = DatabaseDispatcher.databaseDispatcher

    constructor(database: ResultDatabase, dispatcher: CoroutineDispatcher) : this(database) {
        this.dispatcher = dispatcher
    }

    /**
     * The upper bound is midnight at the start of tomorrow in the default time zone, so the whole
     * of today is included. Example: called at 15:00 on day D with DAY, it returns D 00:00:00 to
     * D+1 00:00:00.
     */
    private fun convertPeriod(period: Period): Pair<String, String> {
        val date = DateTime().plusDays(1).withTimeAtStartOfDay()
        val then = when (period) {
            Period.DAY -> date.minusDays(1)
            Period.WEEK -> date.minusWeeks(1)
            Period.MONTH -> date.minusMonths(1)
            Period.YEAR -> date.minusYears(1)
        }

        return then.toString("yyyy-MM-dd HH:mm:ss") to date.toString("yyyy-MM-dd HH:mm:ss")
    }

    private suspend fun <Result> runDatabaseOperation(
        operationName: String,
        operation: suspend () -> Result
    ): Result? = withContext(dispatcher) {
        // Any Throwable that escapes, including the last failure after retries, becomes null.
        try {
            // retryWhen collects this block again on each retry, so the analytics events and the
            // operation both run again every attempt.
            flow {
                val threadId = Thread.currentThread().id
                AnalyticsManager.databaseEvent("$operationName started threadId = $threadId")
                val result = operation()
                AnalyticsManager.databaseEvent("$operationName completed threadId = $threadId")
                emit(result)
            }.retryWhen { cause, attempt ->
                shouldRetry(attempt, cause).also {
                    // Crashlytics gets only the final failure. A cause whose message is null or
                    // contains "AbortFlowException" is not recorded, because the comparison with
                    // false fails for both.
                    if(!it && cause.message?.contains("AbortFlowException") == false) {
                        FirebaseCrashlytics.getInstance().recordException(
                            RuntimeException(
                                "Exception threadId=${Thread.currentThread().id}",
                                cause
                            )
                        )
                    }
                }
            }.first()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * attempt starts at 0 on the first failure, so retries happen at attempts 0, 1 and 2, giving
     * four runs at most. The && short-circuits, so the delay happens only when a retry will
     * follow. IllegalStateException never retries.
     */
    private suspend fun shouldRetry(attempt: Long, cause: Throwable): Boolean =
        attempt < 3 && cause !is IllegalStateException && waitBeforeRetry()

    // Waits 500 ms plus a random jitter of up to 2 s before the next attempt.
    private suspend fun waitBeforeRetry(): Boolean {
        // nextLong(2000) gives 0–1999, so the total wait is 500–2499 ms.
        delay(500 + Random.nextLong(2000L))
        // Always true, so it can sit at the end of shouldRetry's condition purely for its delay.
        return true
    }

    suspend fun countAllResults(): Int? = runDatabaseOperation("countAllResults") {
        database.resultDao().countAll()
    }

    suspend fun countResultsForDateRange(startDateTime: DateTime?, endDateTime: DateTime?): Int? =
        runDatabaseOperation("countResultsForDateRange") {
            // A non-null bound is moved to 00:00:00.000 of its day and converted to Unix seconds.
            // The end goes to 23:59:59.999, and the division by 1000 drops the .999. A null bound
            // is passed to the DAO as null.
            val start = startDateTime?.withHourOfDay(0)?.withMinuteOfHour(0)
                ?.withSecondOfMinute(0)?.withMillisOfSecond(0)?.toDate()?.time?.div(1000)
            val end = endDateTime?.withHourOfDay(23)?.withMinuteOfHour(59)
                ?.withSecondOfMinute(59)?.withMillisOfSecond(999)?.toDate()?.time?.div(1000)

            database.resultDao().countResultsForDateRange(
                start,
                end
            )
        }

    suspend fun getExportableResults(
        startDateTime: DateTime? = null,
        endDateTime: DateTime? = null
    ): List<ResultEntity>? = runDatabaseOperation("getExportableResults") {

        // Only when both bounds are null does it fetch everything. With one bound null, the range
        // query gets a null for that side.
        if (startDateTime == null && endDateTime == null) {
            database.resultDao().fetchAll()
        } else {
            val start = startDateTime?.withHourOfDay(0)?.withMinuteOfHour(0)
                ?.withSecondOfMinute(0)?.withMillisOfSecond(0)?.toDate()?.time?.div(1000)
            val end = endDateTime?.withHourOfDay(23)?.withMinuteOfHour(59)
                ?.withSecondOfMinute(59)?.withMillisOfSecond(999)?.toDate()?.time?.div(1000)

            database.resultDao().fetchResultsBetweenDateRange(
                start,
                end
            )
        }
    }

    suspend fun insertResult(
        connectionType: ConnectionType?,
        connectionName: String?,
        ispName: String?,
        isScheduled: Boolean = false,
        server: String?,
        results: TestResults?,
        latitude: Double?,
        longitude: Double?,
        localDateTime: String =
            DateTime.now().toString(ISODateTimeFormat.dateTimeNoMillis()),
        utcDateTime: String =
            DateTime(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTimeNoMillis())
    ): ResultEntity? {
        // A ClassCastException from the casts below, or a Gson failure, is recorded to Crashlytics
        // and gives null.
        return try {
            // Each per-test slot is null when results is null or has no entry for that key.
            val entity = ResultEntity(
                results?.testId,
                results?.uuid,
                latitude,
                longitude,
                (results?.get(LATENCY) as LatencyResult?)?.toLatencyEntity(),
                (results?.get(DOWNLOAD) as HttpResult?)?.toDownloadEntity(),
                (results?.get(UPLOAD) as HttpResult?)?.toUploadEntity(),
                (results?.get(BROWSING) as WebBrowsingResult?)?.toWebGetEntity(),
                (results?.get(STREAMING) as YouTubeResult?)?.toYouTubeEntity(),
                (results?.get(TTDOWNLOAD) as TTDownloadResult?)?.toTTDownloadEntity(),
                (results?.get(TTUPLOAD) as TTUploadResult?)?.toTTUploadEntity(),
                (results?.get(TTJITTER) as TTJitterResult?)?.toTTLatencyResultEntity(),
                withContext(Dispatchers.IO) { Gson().toJson(results) },
                localDateTime,
                utcDateTime
            ).apply {
                // These properties are set after construction rather than passed to the
                // constructor.
                this.isScheduled = isScheduled
                this.connectionType = connectionType?.name
                this.connectionName = connectionName
                this.server = server
                this.provider = ispName
            }

            // The lambda returns Unit, so the result is non-null on success. Null means the write
            // failed after all retries (already recorded in runDatabaseOperation), and the method
            // returns null.
            runDatabaseOperation("insertEntity") {
                val id = database.resultDao().insertEntity(entity)
                // Writes the generated id onto the same instance that is returned below.
                entity.id = id
                Log.i(tag, "Inserted ResultEntity[$id]")
            } ?: return null
            entity
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Null means the query failed after retries.
     */
    suspend fun loadAllRequisite(): List<ResultEntity>? = runDatabaseOperation("loadAllRequisite") {
        database.resultDao().fetchAllRequisite()
    }

    /**
     * The aspect name is upper-cased before matching.
     */
    suspend fun loadAllRequisiteByAspect(aspect: Aspect): List<ResultEntity>? =
        runDatabaseOperation(
            "loadAllRequisiteByAspect"
        ) { database.resultDao().fetchAllRequisiteByAspect(aspect.name.uppercase()) }

    suspend fun loadAllResults(): List<ResultEntity>? = runDatabaseOperation("loadAllResults") {
        database.resultDao().fetchAll()
    }

    suspend fun loadLastScheduledResult(): ResultEntity? =
        runDatabaseOperation("loadLastScheduledResult") {
            database.resultDao().fetchLastScheduledResult()
        }

    suspend fun loadLastScheduledResultRequisite(): ResultEntity? =
        runDatabaseOperation("loadLastScheduledResultRequisite") {
            database.resultDao().fetchLastScheduledResultRequisite()
        }

    suspend fun loadResultById(id: Long): ResultEntity? = runDatabaseOperation("loadResultById") {
        database.resultDao().fetchEntity(id)
    }

    suspend fun loadResultsByPeriod(period: Period): List<ResultEntity>? =
        runDatabaseOperation("loadResultsByPeriod") {
            // The pair becomes a list, so it[0] is the period start and it[1] is the
            // exclusive-looking end at tomorrow's midnight.
            convertPeriod(period).let(Pair<String, String>::toList).let {
                database.resultDao().fetchAllByPeriod(startDate = it[0], endDate = it[1])
            }
        }

    suspend fun loadResultsByPeriodAndAspect(period: Period, aspect: String): List<ResultEntity>? =
        runDatabaseOperation("loadResultsByPeriodAndAspect") {
            // Same bounds as loadResultsByPeriod, but the aspect string is passed through as
            // given, not upper-cased.
            convertPeriod(period).let(Pair<String, String>::toList).let {
                database.resultDao()
                    .fetchAllByPeriodAndAspect(startDate = it[0], endDate = it[1], aspect = aspect)
            }
        }

    /**
     * Returns Unit on success and null if the update failed after retries.
     */
    suspend fun updateFlushedEntity(testId: String, uuid: String): Unit? =
        runDatabaseOperation("updateFlushedEntity") {
            database.resultDao().updateFlushedEntity(testId, uuid)
        }
}
