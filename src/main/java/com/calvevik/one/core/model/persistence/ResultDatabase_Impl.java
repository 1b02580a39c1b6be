/*
 * Defines, opens and clears the SQLite store for measurement results through Room, using nine
 * tables: one wide result_entity table and eight per-test tables. Room calls createOpenHelper with
 * its configuration. The RoomOpenHelper delegate built there creates every table on a fresh file,
 * checks the live schema against the expected layout, and drops everything on a destructive
 * migration, passing each event on to the registered callbacks. The same nine table names appear
 * in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, so a table that is added or renamed has to change in all five places.
 * resultDao builds one DAO per database instance on first use and returns that same instance
 * afterwards.
 */
package com.calvevik.one.core.model.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvevik.one.core.model.persistence.dao.ResultDao;
import com.calvevik.one.core.model.persistence.dao.ResultDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class is final, so the table set and open logic cannot be changed by subclassing. Any schema
 * change has to be made here and in the entity classes named in the validation messages further
 * down.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDatabase_Impl extends ResultDatabase {
  // Holds the DAO once it has been created. It is volatile so that a thread taking the unlocked
  // fast path in resultDao sees an instance that is fully built, including one published by
  // another thread under the lock.
  private volatile ResultDao _resultDao;

  // Empties all nine tables and then shrinks the file. The table definitions and the
  // room_master_table row are left in place, so the next open still passes the identity and schema
  // checks. AUTOINCREMENT counters survive a DELETE in SQLite. For example, if the highest
  // local_id was 57 before clearing, the next inserted result still gets 58, not 1.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes, the checkpoint and the
    // VACUUM below can block for a long time on a large store.
    super.assertNotMainThread();
    // The raw handle is kept in _db because the finally block uses it again for the checkpoint and
    // VACUUM, which run after the transaction has ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine deletes share one transaction. Readers never see some tables emptied while others
      // still hold rows, and a failure part way through rolls back every delete already done.
      super.beginTransaction();
      // The order of these deletes does not matter. onValidateSchema requires that no table has
      // foreign keys, so no delete can be blocked by, or cascade into, another table.
      // result_entity only keeps plain copies of the per-test ids.
      _db.execSQL("DELETE FROM `result_entity`");
      _db.execSQL("DELETE FROM `latency_result_entity`");
      _db.execSQL("DELETE FROM `download_result_entity`");
      _db.execSQL("DELETE FROM `upload_result_entity`");
      _db.execSQL("DELETE FROM `web_get_result_entity`");
      _db.execSQL("DELETE FROM `youtube_result_entity`");
      _db.execSQL("DELETE FROM `tt_download_result_entity`");
      _db.execSQL("DELETE FROM `tt_upload_result_entity`");
      _db.execSQL("DELETE FROM `tt_latency_result_entity`");
      // Marks the work for commit. If any DELETE above throws, this line is skipped, and
      // endTransaction then rolls back all nine deletes instead of committing them.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed before the
      // space-reclaiming steps below try to run.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If the caller wrapped this method in an
      // outer transaction of its own, endTransaction leaves that transaction open and VACUUM is
      // skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that tells observers which tables changed after each write. Queries that
  // are watched over time learn from it when to run again.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here is backed by a shadow table or read through a view. Each
    // change is therefore reported under the table's own name, with no mapping step.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the nine names listed here reach observers. A query on a table left out of this list
    // would never be told that its data changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "result_entity", "latency_result_entity", "download_result_entity", "upload_result_entity", "web_get_result_entity", "youtube_result_entity", "tt_download_result_entity", "tt_upload_result_entity", "tt_latency_result_entity");
  }

  // Returns the helper through which every connection is opened. The callback passed to it
  // decides, when the file is first opened, whether to create the tables, migrate them or only
  // validate them.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 6. RoomOpenHelper compares it with the version stored in
    // the file to choose between creating the tables and running migrations. The first string
    // given after the delegate must equal the identity hash that createAllTables writes into
    // room_master_table, or later opens are rejected as a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only for a new database file, before onCreate. IF NOT EXISTS makes each statement
      // harmless when the table is already present. For example, after dropAllTables has removed
      // the nine data tables, room_master_table still exists and its CREATE is skipped.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Holds one row per test run: 14 columns of its own, then prefixed copies of every
        // per-test table's columns, 141 columns in all. Only local_id is a key, and AUTOINCREMENT
        // keeps the ids of deleted rows from being handed out again. Besides local_id, only
        // is_cached and is_scheduled are NOT NULL, so an insert that leaves out either flag fails,
        // while every other column may be missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `result_entity` (`server_id` TEXT, `uuid` TEXT, `latitude` REAL, `longitude` REAL, `full_test_results` TEXT, `local_date_time` TEXT, `utc_date_time` TEXT, `local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `connection_type` TEXT, `connection_name` TEXT, `provider` TEXT, `server` TEXT, `is_cached` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, `latency_local_date_time` TEXT, `latency_utc_date_time` TEXT, `latency_target` TEXT, `latency_duration` INTEGER, `latency_success` INTEGER, `latency_stream_bits_per_sec` INTEGER, `latency_packets_sent` INTEGER, `latency_packets_received` INTEGER, `latency_jitter` INTEGER, `latency_round_trip_time` INTEGER, `latency_status_code` INTEGER, `latency_mean_opinion_score` REAL, `latency_latency_id` INTEGER, `download_local_date_time` TEXT, `download_utc_date_time` TEXT, `download_target` TEXT, `download_duration` INTEGER, `download_success` INTEGER, `download_bytes_transferred` INTEGER, `download_throughput` INTEGER, `download_thread_count` INTEGER, `download_warm_up_bytes` INTEGER, `download_warm_up_duration` INTEGER, `download_download_id` INTEGER, `upload_local_date_time` TEXT, `upload_utc_date_time` TEXT, `upload_target` TEXT, `upload_duration` INTEGER, `upload_success` INTEGER, `upload_bytes_transferred` INTEGER, `upload_throughput` INTEGER, `upload_thread_count` INTEGER, `upload_warm_up_bytes` INTEGER, `upload_warm_up_duration` INTEGER, `upload_upload_id` INTEGER, `web_get_local_date_time` TEXT, `web_get_utc_date_time` TEXT, `web_get_target` TEXT, `web_get_duration` INTEGER, `web_get_success` INTEGER, `web_get_time_to_connect` INTEGER, `web_get_time_to_first_byte` INTEGER, `web_get_time_to_page_load` INTEGER, `web_get_bytes_transferred` INTEGER, `web_get_web_get_id` INTEGER, `youtube_local_date_time` TEXT, `youtube_utc_date_time` TEXT, `youtube_target` TEXT, `youtube_duration` INTEGER, `youtube_success` INTEGER, `youtube_audio_downloaded_bytes` INTEGER, `youtube_audio_time_to_connect` INTEGER, `youtube_audio_transfer_throughput` INTEGER, `youtube_audio_transfer_time` INTEGER, `youtube_average_stall_duration` INTEGER, `youtube_complete_throughput` INTEGER, `youtube_downloaded_video_duration` INTEGER, `youtube_frame_resolution` TEXT, `youtube_host_address` TEXT, `youtube_number_of_stalls` INTEGER, `youtube_pre_buffer_time` INTEGER, `youtube_start_delay` INTEGER, `youtube_status_code` INTEGER, `youtube_time_to_connect` INTEGER, `youtube_video_downloaded_bytes` INTEGER, `youtube_video_format` TEXT, `youtube_video_mode` TEXT, `youtube_video_time_to_connect` INTEGER, `youtube_video_transfer_throughput` INTEGER, `youtube_video_transfer_time` INTEGER, `youtube_video_url` TEXT, `youtube_stream_quality` TEXT, `youtube_video_bitrate` INTEGER, `youtube_youtube_id` INTEGER, `tt_download_local_date_time` TEXT, `tt_download_utc_date_time` TEXT, `tt_download_unit_id` INTEGER, `tt_download_target` TEXT, `tt_download_address` TEXT, `tt_download_fetch_time` INTEGER, `tt_download_bytes_total` INTEGER, `tt_download_bytes_sec` INTEGER, `tt_download_bytes_sec_interval` INTEGER, `tt_download_warmup_time` INTEGER, `tt_download_warmup_bytes` INTEGER, `tt_download_sequence` INTEGER, `tt_download_threads` INTEGER, `tt_download_tcp_retransmission` INTEGER, `tt_download_ip_version` INTEGER, `tt_download_success` INTEGER, `tt_download_download_id` INTEGER, `tt_upload_local_date_time` TEXT, `tt_upload_utc_date_time` TEXT, `tt_upload_unit_id` INTEGER, `tt_upload_target` TEXT, `tt_upload_address` TEXT, `tt_upload_fetch_time` INTEGER, `tt_upload_bytes_total` INTEGER, `tt_upload_bytes_sec` INTEGER, `tt_upload_bytes_sec_interval` INTEGER, `tt_upload_warmup_time` INTEGER, `tt_upload_warmup_bytes` INTEGER, `tt_upload_sequence` INTEGER, `tt_upload_threads` INTEGER, `tt_upload_tcp_retransmission` INTEGER, `tt_upload_ip_version` INTEGER, `tt_upload_success` INTEGER, `tt_upload_upload_id` INTEGER, `tt_latency_local_date_time` TEXT, `tt_latency_utc_date_time` TEXT, `tt_latency_unit_id` INTEGER, `tt_latency_target` TEXT, `tt_latency_address` TEXT, `tt_latency_packet_size` INTEGER, `tt_latency_stream_rate` INTEGER, `tt_latency_duration` INTEGER, `tt_latency_tx_upstream` INTEGER, `tt_latency_tx_downstream` INTEGER, `tt_latency_rx_upstream` INTEGER, `tt_latency_rx_downstream` INTEGER, `tt_latency_up_jitter` INTEGER, `tt_latency_down_jitter` INTEGER, `tt_latency_loss` INTEGER, `tt_latency_latency` INTEGER, `tt_latency_mean_opinion_score` REAL, `tt_latency_success` INTEGER, `tt_latency_latency_id` INTEGER)");
        // Every per-test table starts with the same five columns (two timestamps, target,
        // duration, success) and ends with its own AUTOINCREMENT id. This latency table has 13
        // columns, and only its id is constrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latency_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `target` TEXT, `duration` INTEGER, `success` INTEGER, `stream_bits_per_sec` INTEGER, `packets_sent` INTEGER, `packets_received` INTEGER, `jitter` INTEGER, `round_trip_time` INTEGER, `status_code` INTEGER, `mean_opinion_score` REAL, `latency_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Has 11 columns. Apart from the shared five and the download_id key, every column is a
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `target` TEXT, `duration` INTEGER, `success` INTEGER, `bytes_transferred` INTEGER, `throughput` INTEGER, `thread_count` INTEGER, `warm_up_bytes` INTEGER, `warm_up_duration` INTEGER, `download_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Matches download_result_entity column for column, except that the key is named
        // upload_id. A change to one of the two tables is not copied to the other automatically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `target` TEXT, `duration` INTEGER, `success` INTEGER, `bytes_transferred` INTEGER, `throughput` INTEGER, `thread_count` INTEGER, `warm_up_bytes` INTEGER, `warm_up_duration` INTEGER, `upload_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Has 10 columns. Its measurement columns are nullable INTEGERs, and web_get_id is the
        // only key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_get_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `target` TEXT, `duration` INTEGER, `success` INTEGER, `time_to_connect` INTEGER, `time_to_first_byte` INTEGER, `time_to_page_load` INTEGER, `bytes_transferred` INTEGER, `web_get_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Has 29 columns, the widest per-test table. Several of them are TEXT rather than INTEGER,
        // and youtube_id is the only constrained column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `youtube_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `target` TEXT, `duration` INTEGER, `success` INTEGER, `audio_downloaded_bytes` INTEGER, `audio_time_to_connect` INTEGER, `audio_transfer_throughput` INTEGER, `audio_transfer_time` INTEGER, `average_stall_duration` INTEGER, `complete_throughput` INTEGER, `downloaded_video_duration` INTEGER, `frame_resolution` TEXT, `host_address` TEXT, `number_of_stalls` INTEGER, `pre_buffer_time` INTEGER, `start_delay` INTEGER, `status_code` INTEGER, `time_to_connect` INTEGER, `video_downloaded_bytes` INTEGER, `video_format` TEXT, `video_mode` TEXT, `video_time_to_connect` INTEGER, `video_transfer_throughput` INTEGER, `video_transfer_time` INTEGER, `video_url` TEXT, `stream_quality` TEXT, `video_bitrate` INTEGER, `youtube_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The tt_ tables add unit_id and address after the timestamps. Unlike the other per-test
        // tables they declare success NOT NULL, so an insert into them without a success value
        // fails. This one has 17 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_download_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `unit_id` INTEGER, `target` TEXT, `address` TEXT, `fetch_time` INTEGER, `bytes_total` INTEGER, `bytes_sec` INTEGER, `bytes_sec_interval` INTEGER, `warmup_time` INTEGER, `warmup_bytes` INTEGER, `sequence` INTEGER, `threads` INTEGER, `tcp_retransmission` INTEGER, `ip_version` INTEGER, `success` INTEGER NOT NULL, `download_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Matches tt_download_result_entity column for column, including the NOT NULL success
        // column. Only the key, upload_id, is named differently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_upload_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `unit_id` INTEGER, `target` TEXT, `address` TEXT, `fetch_time` INTEGER, `bytes_total` INTEGER, `bytes_sec` INTEGER, `bytes_sec_interval` INTEGER, `warmup_time` INTEGER, `warmup_bytes` INTEGER, `sequence` INTEGER, `threads` INTEGER, `tcp_retransmission` INTEGER, `ip_version` INTEGER, `success` INTEGER NOT NULL, `upload_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Has 19 columns. mean_opinion_score is its only REAL column, and success is NOT NULL as
        // in the other tt_ tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_latency_result_entity` (`local_date_time` TEXT, `utc_date_time` TEXT, `unit_id` INTEGER, `target` TEXT, `address` TEXT, `packet_size` INTEGER, `stream_rate` INTEGER, `duration` INTEGER, `tx_upstream` INTEGER, `tx_downstream` INTEGER, `rx_upstream` INTEGER, `rx_downstream` INTEGER, `up_jitter` INTEGER, `down_jitter` INTEGER, `loss` INTEGER, `latency` INTEGER, `mean_opinion_score` REAL, `success` INTEGER NOT NULL, `latency_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // room_master_table holds the identity hash that is read back and compared each time the
        // database opens. It is not among the nine data tables, so it is neither cleared nor
        // dropped.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed primary key keeps exactly one row in room_master_table.
        // Running this statement again overwrites the earlier hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51d385bd5e1388a0797b89959e52a9bc')");
      }

      // Called on a destructive migration, when no migration path reaches version 6 and the
      // configuration allows data to be discarded. RoomOpenHelper then calls createAllTables, so
      // the end result is empty tables in the current layout.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when an older file lacks some of the nine tables.
        _db.execSQL("DROP TABLE IF EXISTS `result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `latency_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `download_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `web_get_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `youtube_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_download_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_upload_result_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_latency_result_entity`");
        // Callbacks are told only after every table is gone, so each one sees the emptied store.
        // The index loop reads the list size once and walks the callbacks in the order they were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, for a file that did not exist before. Nothing is seeded
      // here; the event is only passed to each registered callback in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the tables have been created or migrated. It ties this database
      // object to the live connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because the tracker setup and the callbacks below work through
        // this connection.
        mDatabase = _db;
        // The tracker is prepared on this connection before any callback runs, so callbacks that
        // query or write here find the tracker ready.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run, so that migrations can alter tables
      // without those triggers firing. No table here is FTS-backed, since the shadow-table map in
      // createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS content tables whose sync triggers would need
      // recreating after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this to confirm the file matches the expected layout, and it aborts
      // the open with the returned message when the result is false. Tables are checked one at a
      // time in a fixed order, and the method returns at the first mismatch. If both result_entity
      // and tt_latency_result_entity differ, only result_entity is reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The initial capacity, 141, equals the number of columns put into this map below: 14 of
        // the table's own plus 127 prefixed copies (13 + 11 + 11 + 10 + 29 + 17 + 17 + 19).
        final HashMap<String, TableInfo.Column> _columnsResultEntity = new HashMap<String, TableInfo.Column>(141);
        // Each column is described by its name, type affinity, NOT NULL flag, position in the
        // primary key (0 meaning not part of it) and default value (none here). All of these must
        // agree with what the CREATE statement in createAllTables produces.
        _columnsResultEntity.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("full_test_results", new TableInfo.Column("full_test_results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // local_id is the only key column, at position 1. It is checked as nullable because the
        // DDL declares INTEGER PRIMARY KEY without NOT NULL.
        _columnsResultEntity.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("connection_type", new TableInfo.Column("connection_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("connection_name", new TableInfo.Column("connection_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_cached and is_scheduled are the only columns checked as NOT NULL in this table.
        // Flipping the flag here without changing the CREATE statement, or the other way round,
        // fails validation for every store created with the other form.
        _columnsResultEntity.put("is_cached", new TableInfo.Column("is_cached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 13 columns repeat latency_result_entity's layout under a latency_ prefix. The
        // copied id, latency_latency_id, is an ordinary nullable column here with key position 0,
        // not a reference the database enforces.
        _columnsResultEntity.put("latency_local_date_time", new TableInfo.Column("latency_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_utc_date_time", new TableInfo.Column("latency_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_target", new TableInfo.Column("latency_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_duration", new TableInfo.Column("latency_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_success", new TableInfo.Column("latency_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_stream_bits_per_sec", new TableInfo.Column("latency_stream_bits_per_sec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_packets_sent", new TableInfo.Column("latency_packets_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_packets_received", new TableInfo.Column("latency_packets_received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_jitter", new TableInfo.Column("latency_jitter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_round_trip_time", new TableInfo.Column("latency_round_trip_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_status_code", new TableInfo.Column("latency_status_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_mean_opinion_score", new TableInfo.Column("latency_mean_opinion_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("latency_latency_id", new TableInfo.Column("latency_latency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 11 columns copy download_result_entity under a download_ prefix.
        // download_download_id is stored as a plain nullable INTEGER.
        _columnsResultEntity.put("download_local_date_time", new TableInfo.Column("download_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_utc_date_time", new TableInfo.Column("download_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_target", new TableInfo.Column("download_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_duration", new TableInfo.Column("download_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_success", new TableInfo.Column("download_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_bytes_transferred", new TableInfo.Column("download_bytes_transferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_throughput", new TableInfo.Column("download_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_thread_count", new TableInfo.Column("download_thread_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_warm_up_bytes", new TableInfo.Column("download_warm_up_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_warm_up_duration", new TableInfo.Column("download_warm_up_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("download_download_id", new TableInfo.Column("download_download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 11 columns copy upload_result_entity under an upload_ prefix. Their layout
        // matches the download_ group exactly, apart from the name of the id column.
        _columnsResultEntity.put("upload_local_date_time", new TableInfo.Column("upload_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_utc_date_time", new TableInfo.Column("upload_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_target", new TableInfo.Column("upload_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_duration", new TableInfo.Column("upload_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_success", new TableInfo.Column("upload_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_bytes_transferred", new TableInfo.Column("upload_bytes_transferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_throughput", new TableInfo.Column("upload_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_thread_count", new TableInfo.Column("upload_thread_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_warm_up_bytes", new TableInfo.Column("upload_warm_up_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_warm_up_duration", new TableInfo.Column("upload_warm_up_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("upload_upload_id", new TableInfo.Column("upload_upload_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 10 columns copy web_get_result_entity under a web_get_ prefix, ending with the
        // nullable web_get_web_get_id.
        _columnsResultEntity.put("web_get_local_date_time", new TableInfo.Column("web_get_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_utc_date_time", new TableInfo.Column("web_get_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_target", new TableInfo.Column("web_get_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_duration", new TableInfo.Column("web_get_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_success", new TableInfo.Column("web_get_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_time_to_connect", new TableInfo.Column("web_get_time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_time_to_first_byte", new TableInfo.Column("web_get_time_to_first_byte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_time_to_page_load", new TableInfo.Column("web_get_time_to_page_load", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_bytes_transferred", new TableInfo.Column("web_get_bytes_transferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("web_get_web_get_id", new TableInfo.Column("web_get_web_get_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 29 columns copy youtube_result_entity under a youtube_ prefix. TEXT and INTEGER
        // types match the source table column by column.
        _columnsResultEntity.put("youtube_local_date_time", new TableInfo.Column("youtube_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_utc_date_time", new TableInfo.Column("youtube_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_target", new TableInfo.Column("youtube_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_duration", new TableInfo.Column("youtube_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_success", new TableInfo.Column("youtube_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_audio_downloaded_bytes", new TableInfo.Column("youtube_audio_downloaded_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_audio_time_to_connect", new TableInfo.Column("youtube_audio_time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_audio_transfer_throughput", new TableInfo.Column("youtube_audio_transfer_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_audio_transfer_time", new TableInfo.Column("youtube_audio_transfer_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_average_stall_duration", new TableInfo.Column("youtube_average_stall_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_complete_throughput", new TableInfo.Column("youtube_complete_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_downloaded_video_duration", new TableInfo.Column("youtube_downloaded_video_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_frame_resolution", new TableInfo.Column("youtube_frame_resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_host_address", new TableInfo.Column("youtube_host_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_number_of_stalls", new TableInfo.Column("youtube_number_of_stalls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_pre_buffer_time", new TableInfo.Column("youtube_pre_buffer_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_start_delay", new TableInfo.Column("youtube_start_delay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_status_code", new TableInfo.Column("youtube_status_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_time_to_connect", new TableInfo.Column("youtube_time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_downloaded_bytes", new TableInfo.Column("youtube_video_downloaded_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_format", new TableInfo.Column("youtube_video_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_mode", new TableInfo.Column("youtube_video_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_time_to_connect", new TableInfo.Column("youtube_video_time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_transfer_throughput", new TableInfo.Column("youtube_video_transfer_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_transfer_time", new TableInfo.Column("youtube_video_transfer_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_url", new TableInfo.Column("youtube_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_stream_quality", new TableInfo.Column("youtube_stream_quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_video_bitrate", new TableInfo.Column("youtube_video_bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("youtube_youtube_id", new TableInfo.Column("youtube_youtube_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 17 columns copy tt_download_result_entity under a tt_download_ prefix. Here
        // tt_download_success is nullable, although success is NOT NULL in the source table, so a
        // result row may lack this value.
        _columnsResultEntity.put("tt_download_local_date_time", new TableInfo.Column("tt_download_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_utc_date_time", new TableInfo.Column("tt_download_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_unit_id", new TableInfo.Column("tt_download_unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_target", new TableInfo.Column("tt_download_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_address", new TableInfo.Column("tt_download_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_fetch_time", new TableInfo.Column("tt_download_fetch_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_bytes_total", new TableInfo.Column("tt_download_bytes_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_bytes_sec", new TableInfo.Column("tt_download_bytes_sec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_bytes_sec_interval", new TableInfo.Column("tt_download_bytes_sec_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_warmup_time", new TableInfo.Column("tt_download_warmup_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_warmup_bytes", new TableInfo.Column("tt_download_warmup_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_sequence", new TableInfo.Column("tt_download_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_threads", new TableInfo.Column("tt_download_threads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_tcp_retransmission", new TableInfo.Column("tt_download_tcp_retransmission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_ip_version", new TableInfo.Column("tt_download_ip_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_success", new TableInfo.Column("tt_download_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_download_download_id", new TableInfo.Column("tt_download_download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The next 17 columns copy tt_upload_result_entity under a tt_upload_ prefix. As in the
        // tt_download_ group, the success copy is nullable here.
        _columnsResultEntity.put("tt_upload_local_date_time", new TableInfo.Column("tt_upload_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_utc_date_time", new TableInfo.Column("tt_upload_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_unit_id", new TableInfo.Column("tt_upload_unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_target", new TableInfo.Column("tt_upload_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_address", new TableInfo.Column("tt_upload_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_fetch_time", new TableInfo.Column("tt_upload_fetch_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_bytes_total", new TableInfo.Column("tt_upload_bytes_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_bytes_sec", new TableInfo.Column("tt_upload_bytes_sec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_bytes_sec_interval", new TableInfo.Column("tt_upload_bytes_sec_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_warmup_time", new TableInfo.Column("tt_upload_warmup_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_warmup_bytes", new TableInfo.Column("tt_upload_warmup_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_sequence", new TableInfo.Column("tt_upload_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_threads", new TableInfo.Column("tt_upload_threads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_tcp_retransmission", new TableInfo.Column("tt_upload_tcp_retransmission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_ip_version", new TableInfo.Column("tt_upload_ip_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_success", new TableInfo.Column("tt_upload_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_upload_upload_id", new TableInfo.Column("tt_upload_upload_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last 19 columns copy tt_latency_result_entity under a tt_latency_ prefix. With them
        // the map reaches the 141 entries it was sized for.
        _columnsResultEntity.put("tt_latency_local_date_time", new TableInfo.Column("tt_latency_local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_utc_date_time", new TableInfo.Column("tt_latency_utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_unit_id", new TableInfo.Column("tt_latency_unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_target", new TableInfo.Column("tt_latency_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_address", new TableInfo.Column("tt_latency_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_packet_size", new TableInfo.Column("tt_latency_packet_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_stream_rate", new TableInfo.Column("tt_latency_stream_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_duration", new TableInfo.Column("tt_latency_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_tx_upstream", new TableInfo.Column("tt_latency_tx_upstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_tx_downstream", new TableInfo.Column("tt_latency_tx_downstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_rx_upstream", new TableInfo.Column("tt_latency_rx_upstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_rx_downstream", new TableInfo.Column("tt_latency_rx_downstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_up_jitter", new TableInfo.Column("tt_latency_up_jitter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_down_jitter", new TableInfo.Column("tt_latency_down_jitter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_loss", new TableInfo.Column("tt_latency_loss", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_latency", new TableInfo.Column("tt_latency_latency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_mean_opinion_score", new TableInfo.Column("tt_latency_mean_opinion_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_success", new TableInfo.Column("tt_latency_success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultEntity.put("tt_latency_latency_id", new TableInfo.Column("tt_latency_latency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the check expects no foreign keys and no indices at all. An index added
        // to the DDL without being added here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultEntity = new HashSet<TableInfo.Index>(0);
        // Assembles the expected layout from the name and the three collections above. This is
        // what gets compared with the file.
        final TableInfo _infoResultEntity = new TableInfo("result_entity", _columnsResultEntity, _foreignKeysResultEntity, _indicesResultEntity);
        // Reads the columns, foreign keys and indices actually present in the open database file
        // for this table name.
        final TableInfo _existingResultEntity = TableInfo.read(_db, "result_entity");
        // Any difference in a column's name, type, nullability or key position makes the two
        // unequal. The method then returns at once, and the remaining tables are not checked.
        if (! _infoResultEntity.equals(_existingResultEntity)) {
          // The message names the table, then the entity class bound to it in parentheses, then
          // both layouts in full, so the mismatched column can be spotted by comparing the
          // Expected and Found parts.
          return new RoomOpenHelper.ValidationResult(false, "result_entity(com.calvevik.one.core.model.persistence.entity.ResultEntity).\n"
                  + " Expected:\n" + _infoResultEntity + "\n"
                  + " Found:\n" + _existingResultEntity);
        }
        // Sized for the 13 columns of latency_result_entity. Reaching this point means
        // result_entity has already matched.
        final HashMap<String, TableInfo.Column> _columnsLatencyResultEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsLatencyResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("stream_bits_per_sec", new TableInfo.Column("stream_bits_per_sec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("packets_sent", new TableInfo.Column("packets_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("packets_received", new TableInfo.Column("packets_received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("jitter", new TableInfo.Column("jitter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("round_trip_time", new TableInfo.Column("round_trip_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("status_code", new TableInfo.Column("status_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatencyResultEntity.put("mean_opinion_score", new TableInfo.Column("mean_opinion_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latency_id is this table's only key column, at position 1, and is checked as nullable
        // for the same reason as local_id.
        _columnsLatencyResultEntity.put("latency_id", new TableInfo.Column("latency_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatencyResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatencyResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatencyResultEntity = new TableInfo("latency_result_entity", _columnsLatencyResultEntity, _foreignKeysLatencyResultEntity, _indicesLatencyResultEntity);
        final TableInfo _existingLatencyResultEntity = TableInfo.read(_db, "latency_result_entity");
        // Uses the same compare-and-return step as for result_entity. A failure here is reported
        // alone, even if later tables also differ.
        if (! _infoLatencyResultEntity.equals(_existingLatencyResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "latency_result_entity(com.calvevik.one.core.model.persistence.entity.LatencyResultEntity).\n"
                  + " Expected:\n" + _infoLatencyResultEntity + "\n"
                  + " Found:\n" + _existingLatencyResultEntity);
        }
        // Sized for the 11 columns of download_result_entity. Reaching this point means the first
        // two tables have matched.
        final HashMap<String, TableInfo.Column> _columnsDownloadResultEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsDownloadResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("bytes_transferred", new TableInfo.Column("bytes_transferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("throughput", new TableInfo.Column("throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("thread_count", new TableInfo.Column("thread_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("warm_up_bytes", new TableInfo.Column("warm_up_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResultEntity.put("warm_up_duration", new TableInfo.Column("warm_up_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // download_id is the key at position 1. The same column name appears in
        // tt_download_result_entity, but the two are separate tables with separate counters.
        _columnsDownloadResultEntity.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadResultEntity = new TableInfo("download_result_entity", _columnsDownloadResultEntity, _foreignKeysDownloadResultEntity, _indicesDownloadResultEntity);
        final TableInfo _existingDownloadResultEntity = TableInfo.read(_db, "download_result_entity");
        if (! _infoDownloadResultEntity.equals(_existingDownloadResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "download_result_entity(com.calvevik.one.core.model.persistence.entity.DownloadResultEntity).\n"
                  + " Expected:\n" + _infoDownloadResultEntity + "\n"
                  + " Found:\n" + _existingDownloadResultEntity);
        }
        // Sized for 11 columns. The expected layout mirrors download_result_entity, so a change to
        // one of the two tables needs its own change here as well.
        final HashMap<String, TableInfo.Column> _columnsUploadResultEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsUploadResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("bytes_transferred", new TableInfo.Column("bytes_transferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("throughput", new TableInfo.Column("throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("thread_count", new TableInfo.Column("thread_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("warm_up_bytes", new TableInfo.Column("warm_up_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("warm_up_duration", new TableInfo.Column("warm_up_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResultEntity.put("upload_id", new TableInfo.Column("upload_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadResultEntity = new TableInfo("upload_result_entity", _columnsUploadResultEntity, _foreignKeysUploadResultEntity, _indicesUploadResultEntity);
        final TableInfo _existingUploadResultEntity = TableInfo.read(_db, "upload_result_entity");
        if (! _infoUploadResultEntity.equals(_existingUploadResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_result_entity(com.calvevik.one.core.model.persistence.entity.UploadResultEntity).\n"
                  + " Expected:\n" + _infoUploadResultEntity + "\n"
                  + " Found:\n" + _existingUploadResultEntity);
        }
        // Sized for the 10 columns of web_get_result_entity, ending with the web_get_id key.
        final HashMap<String, TableInfo.Column> _columnsWebGetResultEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsWebGetResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("time_to_connect", new TableInfo.Column("time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("time_to_first_byte", new TableInfo.Column("time_to_first_byte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("time_to_page_load", new TableInfo.Column("time_to_page_load", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("bytes_transferred", new TableInfo.Column("bytes_transferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebGetResultEntity.put("web_get_id", new TableInfo.Column("web_get_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebGetResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebGetResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebGetResultEntity = new TableInfo("web_get_result_entity", _columnsWebGetResultEntity, _foreignKeysWebGetResultEntity, _indicesWebGetResultEntity);
        final TableInfo _existingWebGetResultEntity = TableInfo.read(_db, "web_get_result_entity");
        if (! _infoWebGetResultEntity.equals(_existingWebGetResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "web_get_result_entity(com.calvevik.one.core.model.persistence.entity.WebGetResultEntity).\n"
                  + " Expected:\n" + _infoWebGetResultEntity + "\n"
                  + " Found:\n" + _existingWebGetResultEntity);
        }
        // Sized for the 29 columns of youtube_result_entity. This is the longest list among the
        // per-test tables, so a column dropped from the DDL is most easily missed here.
        final HashMap<String, TableInfo.Column> _columnsYoutubeResultEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsYoutubeResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("audio_downloaded_bytes", new TableInfo.Column("audio_downloaded_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("audio_time_to_connect", new TableInfo.Column("audio_time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("audio_transfer_throughput", new TableInfo.Column("audio_transfer_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("audio_transfer_time", new TableInfo.Column("audio_transfer_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("average_stall_duration", new TableInfo.Column("average_stall_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("complete_throughput", new TableInfo.Column("complete_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("downloaded_video_duration", new TableInfo.Column("downloaded_video_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("frame_resolution", new TableInfo.Column("frame_resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("host_address", new TableInfo.Column("host_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("number_of_stalls", new TableInfo.Column("number_of_stalls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("pre_buffer_time", new TableInfo.Column("pre_buffer_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("start_delay", new TableInfo.Column("start_delay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("status_code", new TableInfo.Column("status_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("time_to_connect", new TableInfo.Column("time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_downloaded_bytes", new TableInfo.Column("video_downloaded_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_format", new TableInfo.Column("video_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_mode", new TableInfo.Column("video_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_time_to_connect", new TableInfo.Column("video_time_to_connect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_transfer_throughput", new TableInfo.Column("video_transfer_throughput", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_transfer_time", new TableInfo.Column("video_transfer_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("stream_quality", new TableInfo.Column("stream_quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYoutubeResultEntity.put("video_bitrate", new TableInfo.Column("video_bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // youtube_id is the only key and the only column with a non-zero key position in this
        // table.
        _columnsYoutubeResultEntity.put("youtube_id", new TableInfo.Column("youtube_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYoutubeResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYoutubeResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYoutubeResultEntity = new TableInfo("youtube_result_entity", _columnsYoutubeResultEntity, _foreignKeysYoutubeResultEntity, _indicesYoutubeResultEntity);
        final TableInfo _existingYoutubeResultEntity = TableInfo.read(_db, "youtube_result_entity");
        if (! _infoYoutubeResultEntity.equals(_existingYoutubeResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "youtube_result_entity(com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity).\n"
                  + " Expected:\n" + _infoYoutubeResultEntity + "\n"
                  + " Found:\n" + _existingYoutubeResultEntity);
        }
        // Sized for the 17 columns of tt_download_result_entity, including unit_id and address,
        // which the non-tt tables lack.
        final HashMap<String, TableInfo.Column> _columnsTtDownloadResultEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsTtDownloadResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("fetch_time", new TableInfo.Column("fetch_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("bytes_total", new TableInfo.Column("bytes_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("bytes_sec", new TableInfo.Column("bytes_sec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("bytes_sec_interval", new TableInfo.Column("bytes_sec_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("warmup_time", new TableInfo.Column("warmup_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("warmup_bytes", new TableInfo.Column("warmup_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("threads", new TableInfo.Column("threads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("tcp_retransmission", new TableInfo.Column("tcp_retransmission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("ip_version", new TableInfo.Column("ip_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here success is checked as NOT NULL, matching the tt_ DDL. In the non-tt tables and in
        // the prefixed copies in result_entity it is nullable.
        _columnsTtDownloadResultEntity.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtDownloadResultEntity.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtDownloadResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtDownloadResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtDownloadResultEntity = new TableInfo("tt_download_result_entity", _columnsTtDownloadResultEntity, _foreignKeysTtDownloadResultEntity, _indicesTtDownloadResultEntity);
        final TableInfo _existingTtDownloadResultEntity = TableInfo.read(_db, "tt_download_result_entity");
        if (! _infoTtDownloadResultEntity.equals(_existingTtDownloadResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_download_result_entity(com.calvevik.one.core.model.persistence.entity.TTDownloadResultEntity).\n"
                  + " Expected:\n" + _infoTtDownloadResultEntity + "\n"
                  + " Found:\n" + _existingTtDownloadResultEntity);
        }
        // Sized for 17 columns, mirroring tt_download_result_entity apart from the upload_id key.
        final HashMap<String, TableInfo.Column> _columnsTtUploadResultEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsTtUploadResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("fetch_time", new TableInfo.Column("fetch_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("bytes_total", new TableInfo.Column("bytes_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("bytes_sec", new TableInfo.Column("bytes_sec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("bytes_sec_interval", new TableInfo.Column("bytes_sec_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("warmup_time", new TableInfo.Column("warmup_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("warmup_bytes", new TableInfo.Column("warmup_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("threads", new TableInfo.Column("threads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("tcp_retransmission", new TableInfo.Column("tcp_retransmission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("ip_version", new TableInfo.Column("ip_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like the tt_download check, this expects success to be NOT NULL.
        _columnsTtUploadResultEntity.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtUploadResultEntity.put("upload_id", new TableInfo.Column("upload_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtUploadResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtUploadResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtUploadResultEntity = new TableInfo("tt_upload_result_entity", _columnsTtUploadResultEntity, _foreignKeysTtUploadResultEntity, _indicesTtUploadResultEntity);
        final TableInfo _existingTtUploadResultEntity = TableInfo.read(_db, "tt_upload_result_entity");
        if (! _infoTtUploadResultEntity.equals(_existingTtUploadResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_upload_result_entity(com.calvevik.one.core.model.persistence.entity.TTUploadResultEntity).\n"
                  + " Expected:\n" + _infoTtUploadResultEntity + "\n"
                  + " Found:\n" + _existingTtUploadResultEntity);
        }
        // Sized for the 19 columns of tt_latency_result_entity, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsTtLatencyResultEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsTtLatencyResultEntity.put("local_date_time", new TableInfo.Column("local_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("utc_date_time", new TableInfo.Column("utc_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("packet_size", new TableInfo.Column("packet_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("stream_rate", new TableInfo.Column("stream_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("tx_upstream", new TableInfo.Column("tx_upstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("tx_downstream", new TableInfo.Column("tx_downstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("rx_upstream", new TableInfo.Column("rx_upstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("rx_downstream", new TableInfo.Column("rx_downstream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("up_jitter", new TableInfo.Column("up_jitter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("down_jitter", new TableInfo.Column("down_jitter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("loss", new TableInfo.Column("loss", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("latency", new TableInfo.Column("latency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("mean_opinion_score", new TableInfo.Column("mean_opinion_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // success is NOT NULL here as well, so all three tt_ tables agree on this constraint.
        _columnsTtLatencyResultEntity.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLatencyResultEntity.put("latency_id", new TableInfo.Column("latency_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtLatencyResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtLatencyResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtLatencyResultEntity = new TableInfo("tt_latency_result_entity", _columnsTtLatencyResultEntity, _foreignKeysTtLatencyResultEntity, _indicesTtLatencyResultEntity);
        final TableInfo _existingTtLatencyResultEntity = TableInfo.read(_db, "tt_latency_result_entity");
        if (! _infoTtLatencyResultEntity.equals(_existingTtLatencyResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_latency_result_entity(com.calvevik.one.core.model.persistence.entity.TTLatencyResultEntity).\n"
                  + " Expected:\n" + _infoTtLatencyResultEntity + "\n"
                  + " Found:\n" + _existingTtLatencyResultEntity);
        }
        // Reached only when all nine tables have matched in turn. The message is null because
        // there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51d385bd5e1388a0797b89959e52a9bc", "ae44cf42ac9cd1b5ccd781f8588a9765");
    // Carries the context and file name from Room's configuration into the helper, and attaches
    // the callback built above. Under SupportSQLiteOpenHelper rules, a null name gives an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory named in the configuration builds the helper, so the SQLite implementation can
    // be swapped without touching this class. The file is opened, and the callback fired, only
    // when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The empty list means no automatic migrations are declared. Upgrading an older store to version
  // 6 depends on migrations supplied in the configuration, or on the destructive path that leads
  // to dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set, so the builder is never asked to supply an auto-migration spec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO class to the converter classes it needs, so that Room can match them against the
  // converter instances handed to its builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from ResultDao_Impl itself, and this entry is the only link between
    // the DAO and its converters.
    _typeConvertersMap.put(ResultDao.class, ResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns one ResultDao per database instance, created on the first call, using double-checked
  // locking on the volatile field.
  @Override
  public ResultDao resultDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock.
    if (_resultDao != null) {
      return _resultDao;
    } else {
      // Locks on the database object itself, so concurrent first callers are serialized and only
      // one of them can construct the DAO.
      synchronized(this) {
        // Checks the field again inside the lock, because another thread may have created the DAO
        // while this one was waiting. Without this check two DAO instances could be created, and
        // one caller would keep a different instance from everyone else.
        if(_resultDao == null) {
          // The DAO receives this database and runs its queries through it, so it shares this
          // instance's connection and invalidation tracker.
          _resultDao = new ResultDao_Impl(this);
        }
        // Returns the field from inside the lock, which yields either the instance just created or
        // the one another thread made first.
        return _resultDao;
      }
    }
  }
}
