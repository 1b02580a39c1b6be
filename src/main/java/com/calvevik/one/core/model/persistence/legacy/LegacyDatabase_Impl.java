/*
 * Room database implementation for the three legacy tables test_batch, test_result and
 * passive_metric at schema version 2. createOpenHelper wires a RoomOpenHelper delegate that
 * creates or drops the tables, forwards lifecycle events to registered callbacks and, on open,
 * compares each live table with its expected column layout. The invalidation tracker watches the
 * same three tables, and clearAllTables empties them in one transaction. resultDao lazily builds
 * one LegacyResultDao_Impl that all callers share, and that DAO's converter needs are reported
 * through getRequiredTypeConverters.
 */
package com.calvevik.one.core.model.persistence.legacy;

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

import com.calvevik.one.core.model.persistence.legacy.dao.LegacyResultDao;
import com.calvevik.one.core.model.persistence.legacy.dao.LegacyResultDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LegacyDatabase_Impl extends LegacyDatabase {
   /**
    * Volatile so that the unlocked first read in resultDao sees a DAO fully built by another
    * thread.
    */
   private volatile LegacyResultDao _legacyResultDao;

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // No shadow or view tables exist, so both maps are empty; the array names the tables whose
      // changes reach observers.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"test_batch", "test_result", "passive_metric"});
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 2 is the schema version RoomOpenHelper compares with the version stored on disk to
      // decide whether migrations must run.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            // Column types and nullability here must match onValidateSchema below, or a freshly
            // created database would fail its own validation.
            database.execSQL("CREATE TABLE IF NOT EXISTS `test_batch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `dtime` INTEGER NOT NULL, `manual` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `test_result` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `dtime` INTEGER NOT NULL, `location` TEXT, `success` INTEGER, `result` REAL, `batch_id` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `passive_metric` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `metric` TEXT NOT NULL, `dtime` INTEGER NOT NULL, `value` TEXT, `type` TEXT, `batch_id` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the identity hash also passed to RoomOpenHelper below, so a later open can
            // detect a schema that changed without a version bump; the fixed id and INSERT OR
            // REPLACE keep this table at one row.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6804e06f068b09bcb0989bcd521921b1')");
         }
   
         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `test_batch`");
            database.execSQL("DROP TABLE IF EXISTS `test_result`");
            database.execSQL("DROP TABLE IF EXISTS `passive_metric`");
            // Callbacks hear of the destructive drop only after all three tables are gone; with a
            // null callback list only the drop happens.
            if(LegacyDatabase_Impl.this.mCallbacks != null) {
               int size = LegacyDatabase_Impl.this.mCallbacks.size();
   
               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)LegacyDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }
   
         }
   
         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            // These callbacks fire only when the database is first built, not on every open.
            if(LegacyDatabase_Impl.this.mCallbacks != null) {
               int size = LegacyDatabase_Impl.this.mCallbacks.size();
   
               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)LegacyDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
               }
            }
   
         }
   
         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // The handle is stored and the tracker initialized before any callback runs, so
            // callbacks can already use the database and its invalidation tracking.
            LegacyDatabase_Impl.this.mDatabase = database;
            LegacyDatabase_Impl.this.internalInitInvalidationTracker(database);
            if(LegacyDatabase_Impl.this.mCallbacks != null) {
               int size = LegacyDatabase_Impl.this.mCallbacks.size();
   
               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)LegacyDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
               }
            }
   
         }
   
         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }
   
         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Clears full-text-search sync triggers before any migration alters tables.
            DBUtil.dropFtsSyncTriggers(database);
         }
   
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Each column gives name, SQL type, not-null flag, primary-key position and default;
            // _id is key position 1 and the rest 0. Tables are checked in order, and the first
            // mismatch returns a message naming its entity class with the expected and found
            // layouts.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
            columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
            columns.put("dtime", new TableInfo.Column("dtime", "INTEGER", true, 0, null, 1));
            columns.put("manual", new TableInfo.Column("manual", "INTEGER", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("test_batch", columns, foreignKeys, indices);
            // TableInfo.read builds the layout from the live table, so equals compares its
            // columns, foreign keys and indices against the expected ones.
            TableInfo existing = TableInfo.read(database, "test_batch");
            if(!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "test_batch(com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestBatchEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               columns = new HashMap<>(7);
               columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
               columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
               columns.put("dtime", new TableInfo.Column("dtime", "INTEGER", true, 0, null, 1));
               columns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
               // Columns such as success and result are nullable here and in CREATE TABLE alike,
               // because nullability is part of the compared layout.
               columns.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, 1));
               columns.put("result", new TableInfo.Column("result", "REAL", false, 0, null, 1));
               columns.put("batch_id", new TableInfo.Column("batch_id", "INTEGER", false, 0, null, 1));
               foreignKeys = new HashSet<>(0);
               indices = new HashSet<>(0);
               expected = new TableInfo("test_result", columns, foreignKeys, indices);
               existing = TableInfo.read(database, "test_result");
               if(!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(false, "test_result(com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestResultEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
               } else {
                  columns = new HashMap<>(6);
                  columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                  columns.put("metric", new TableInfo.Column("metric", "TEXT", true, 0, null, 1));
                  columns.put("dtime", new TableInfo.Column("dtime", "INTEGER", true, 0, null, 1));
                  columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                  columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                  columns.put("batch_id", new TableInfo.Column("batch_id", "INTEGER", false, 0, null, 1));
                  foreignKeys = new HashSet<>(0);
                  indices = new HashSet<>(0);
                  expected = new TableInfo("passive_metric", columns, foreignKeys, indices);
                  existing = TableInfo.read(database, "passive_metric");
                  if(!expected.equals(existing)) {
                     return new RoomOpenHelper.ValidationResult(false, "passive_metric(com.calvevik.one.core.model.persistence.legacy.entity.LegacyPassiveMetricEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                  } else {
                     // All three tables matched, so the open goes on and no message is needed.
                     return new RoomOpenHelper.ValidationResult(true, null);
                  }
               }
            }
         }
      }, "6804e06f068b09bcb0989bcd521921b1", "134ed76831a8032ebf5d1581d79d5412");
      // The RoomOpenHelper becomes the SQLite callback, so its create, upgrade and open hooks run
      // when the factory-made helper opens the database file.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public void clearAllTables() {
      // Refuses to run on the main thread before anything is opened.
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         // All three DELETEs commit together, or none do if one throws, because
         // setTransactionSuccessful is reached only after the last.
         super.beginTransaction();
         writableDatabase.execSQL("DELETE FROM `test_batch`");
         writableDatabase.execSQL("DELETE FROM `test_result`");
         writableDatabase.execSQL("DELETE FROM `passive_metric`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // After the transaction ends, a full WAL checkpoint writes logged pages into the main
         // file, and VACUUM then compacts it; VACUUM is skipped while an outer transaction is
         // still open, since SQLite cannot vacuum inside one.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         if(!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations are declared, so the list is empty, and the next method likewise
      // reports no required specs.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap map = new HashMap<>();
      // Maps the DAO interface to the converter classes LegacyResultDao_Impl reports it needs.
      map.put(LegacyResultDao.class, LegacyResultDao_Impl.getRequiredConverters());
      return map;
   }

   @Override
   public LegacyResultDao resultDao() {
      // Double-checked locking: the first read skips the lock once the DAO exists, and the second
      // check inside synchronized stops two threads from each building one.
      if(this._legacyResultDao != null) {
         return this._legacyResultDao;
      } else {
         synchronized(this) {
            if(this._legacyResultDao == null) {
               this._legacyResultDao = new LegacyResultDao_Impl(this);
            }

            return this._legacyResultDao;
         }
      }
   }
}
