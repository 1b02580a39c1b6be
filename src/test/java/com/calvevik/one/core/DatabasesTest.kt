/*
 * Exercises the app's SQLite stores under Robolectric. ResultDatabase round-trips a full result
 * and migrates a hand-built version 1 file up to version 6, the app database is driven through its
 * Rx DbServices, and LegacyDatabase reads a pre-existing sk.db. Database calls go through io,
 * which runs them on one background executor and blocks for the answer. The ResultDatabase tests
 * first clear its cached singleton so each builds its own instance.
 */
package com.calvevik.one.core

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.calvevik.one.core.data.contact.cache.ContactDbService
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.data.db.DatabaseModule
import com.calvevik.one.core.data.result.cache.result.ResultDbService
import com.calvevik.one.core.data.result.cache.result.ResultEntity as SummaryResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.data.testCondition.cache.TestConditionDbService
import com.calvevik.one.core.data.testCondition.cache.TestConditionEntity
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.entity.*
import com.calvevik.one.core.model.persistence.legacy.LegacyDatabase
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class DatabasesTest {
    /**
     * One shared worker thread for every database call in this class.
     */
    private val bg = Executors.newSingleThreadExecutor()
    /**
     * submit(f).get() blocks the test until f finishes on bg and rethrows its exception wrapped in
     * an ExecutionException, so failures still fail the test.
     */
    private fun <T> io(f: () -> T): T = bg.submit(f).get()

    private fun resetResultDb() {
        // Clears the static INSTANCE field by reflection so the next getInstance builds a new
        // database rather than returning one a previous test already closed.
        val f = ResultDatabase::class.java.getDeclaredField("INSTANCE"); f.isAccessible = true; f.set(null, null)
    }

    @Test
    fun resultDatabaseWritesAndReads() {
        resetResultDb()
        val app = RuntimeEnvironment.getApplication()
        val db = ResultDatabase.getInstance(app)
        val dao = db.resultDao()
        val e = ResultEntity("srv1", "uuid-1", 1.5, 2.5,
            LatencyResultEntity("2024-03-01T10:00:00+01:00", "2024-03-01T09:00:00Z", "t", 10, true, 1, 2, 3, 4, 5, 6, 7.5),
            DownloadResultEntity("l", "u", "dt", 1, true, 100, 200, 4, 5, 6),
            null, null, null,
            TTDownloadResultEntity("l", "u", 1, "t", "a", 2, 3, 4, 5, 6, 7, 8, 9, 10, 4, true),
            null,
            TTLatencyResultEntity("l", "u", 1, "t", "a", 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1.25, false),
            "{json}", "2024-03-01T10:00:00+01:00", "2024-03-01T09:00:00Z").apply {
            connectionType = "WIFI"; connectionName = "home"; isScheduled = true; provider = "isp"; server = "s"
        }
        val id = io { dao.insertEntity(e) }
        // The table starts empty, so the first generated row id is 1.
        assertEquals(1L, id)
        val back = io { dao.fetchEntity(id) }!!
        // Copying the generated id into e lets the whole-entity equality below compare primary
        // keys too.
        e.id = id
        assertEquals(e, back)
        assertEquals(e.latencyResultEntity, back.latencyResultEntity)
        assertEquals(e.downloadResultEntity, back.downloadResultEntity)
        assertNull(back.uploadResultEntity)
        assertEquals(e.triggeredLatencyResultEntity, back.triggeredLatencyResultEntity)
        // isCached was never set on e, so it reads back as false.
        assertEquals("WIFI", back.connectionType); assertTrue(back.isScheduled); assertFalse(back.isCached)
        db.close()
    }

    @Test
    fun resultDatabaseMigratesFrom1To6() {
        resetResultDb()
        val app = RuntimeEnvironment.getApplication()
        // The raw file sits at the path name result_database, where getInstance later finds this
        // old-version file instead of creating a fresh one.
        val file = app.getDatabasePath("result_database"); file.parentFile!!.mkdirs()
        val raw = SQLiteDatabase.openOrCreateDatabase(file.path, null)
        val impl = java.io.File("src/main/java/com/calvevik/one/core/model/persistence/ResultDatabase_Impl.java").readText()
        // Pulls every CREATE TABLE statement out of the generated ResultDatabase_Impl source, read
        // relative to the working directory, so the old schema is built from the current one
        // rather than copied by hand.
        val creates = Regex("_db\\.execSQL\\(\"(CREATE TABLE IF NOT EXISTS `\\w+` \\(.*?\\))\"\\);").findAll(impl).map { it.groupValues[1] }.toList()
        // version 1: result_entity without latitude, longitude and uuid
        var re = creates.first { it.contains("`result_entity`") }
        // Drops the uuid, latitude and longitude columns from the current result_entity DDL; the
        // replacements must match the generated text exactly or the columns silently stay in
        // place.
        re = re.replace("`uuid` TEXT, ", "").replace("`latitude` REAL, `longitude` REAL, ", "")
        raw.execSQL(re)
        // The other tables are created at their current shape.
        creates.filter { !it.contains("`result_entity`") }.forEach { raw.execSQL(it) }
        raw.execSQL("INSERT INTO result_entity (server_id, local_date_time, is_cached, is_scheduled, connection_type, download_throughput, download_success) VALUES ('old', '2020-01-01T00:00:00Z', 0, 1, 'MOBILE', 1234, 1)")
        // Marking the file as version 1 makes opening it run the migrations up to the current
        // version.
        raw.setVersion(1)
        raw.close()
        val db = ResultDatabase.getInstance(app)
        // The migration runs on this first query, on the background thread, because the database
        // is opened on first access.
        val all = io { db.resultDao().fetchAll() }
        assertEquals(1, all.size)
        assertEquals("old", all[0].serverId)
        // The old download columns are read back into the embedded download entity.
        assertEquals(1234, all[0].downloadResultEntity!!.throughput)
        // latitude, absent in version 1, comes back null after the migration.
        assertNull(all[0].latitude)
        assertEquals(6, io { db.openHelper.readableDatabase.version })
        db.close()
    }

    @Test
    fun appDatabaseThroughDbServices() {
        val app = RuntimeEnvironment.getApplication()
        val db = DatabaseModule().provideAppDatabase(app)
        val contacts = ContactDbService(db)
        assertTrue(io { contacts.insert(ContactEntity.create("A", "B", "a@b.c", "555")).blockingGet() })
        io { contacts.insert(ContactEntity.create("C", "D", null, null)).blockingGet() }
        // After two inserts, select yields the later contact, C, not A.
        assertEquals("C", io { contacts.select().blockingGet() }!!.firstName)
        val tc = TestConditionDbService(db)
        // With no condition stored, select gives null.
        assertNull(io { tc.select().blockingGet() })
        assertTrue(io { tc.insert(TestConditionEntity.create(true)).blockingGet() })
        assertTrue(io { tc.insert(TestConditionEntity.create(false)).blockingGet() })
        // Of the two stored conditions, select yields the later one, with inVehicle false.
        assertEquals(false, io { tc.select().blockingGet() }!!.inVehicle)
        val summaries = db.resultSummaryDao()
        assertFalse(io { summaries.exists().blockingGet() })
        io { summaries.insert(ResultSummaryEntity.create("s1", null, "2024-01-01", "a", "b", "dev")) }
        assertTrue(io { ResultDbService(db).insert(SummaryResultEntity("s1", "10", "20", "30", "1", "2", 1.0, 2.0, true, "me", "srv", "WIFI", true, false, null)).blockingGet() })
        // The summary and the result share the id s1, and the result's tester name is read back
        // through that pairing.
        assertEquals("me", io { summaries.selectSummaryAndResult("s1").blockingGet() }.result.testerName)
        db.close()
    }

    @Test
    fun legacyDatabaseOpensAnExistingSkDb() {
        val app = RuntimeEnvironment.getApplication()
        val file = app.getDatabasePath("sk.db"); file.parentFile!!.mkdirs()
        val raw = SQLiteDatabase.openOrCreateDatabase(file.path, null)
        // Builds the three legacy tables by hand and then stores one download row whose result is
        // 1.5.
        raw.execSQL("CREATE TABLE IF NOT EXISTS `test_batch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `dtime` INTEGER NOT NULL, `manual` INTEGER)")
        raw.execSQL("CREATE TABLE IF NOT EXISTS `test_result` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `dtime` INTEGER NOT NULL, `location` TEXT, `success` INTEGER, `result` REAL, `batch_id` INTEGER)")
        raw.execSQL("CREATE TABLE IF NOT EXISTS `passive_metric` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `metric` TEXT NOT NULL, `dtime` INTEGER NOT NULL, `value` TEXT, `type` TEXT, `batch_id` INTEGER)")
        raw.execSQL("INSERT INTO test_result (type, dtime, result) VALUES ('download', 5, 1.5)")
        // With version 2 set, LegacyDatabase opens the file as an existing database; the read
        // below shows the row survived the open.
        raw.setVersion(2)
        raw.close()
        val db = LegacyDatabase.getInstance(app)
        val c = io { db.query("SELECT result FROM test_result", null) }
        // A delta of 0.0 demands the exact stored value.
        assertTrue(c.moveToFirst()); assertEquals(1.5, c.getDouble(0), 0.0); c.close()
        assertNotNull(db.resultDao())
    }
}
