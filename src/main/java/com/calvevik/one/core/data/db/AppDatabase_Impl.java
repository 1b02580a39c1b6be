/*
 * Concrete Room database. It builds the SQLite open helper whose callback creates, drops, opens
 * and validates the tables, sets up change tracking for them, clears them all on request, and
 * hands out one lazily built DAO of each kind. Each DAO is built with this database, so all DAOs
 * share its connection and transaction state.
 */
package com.calvevik.one.core.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvevik.one.core.data.contact.cache.ContactDao;
import com.calvevik.one.core.data.contact.cache.ContactDao_Impl;
import com.calvevik.one.core.data.result.cache.result.ResultDao;
import com.calvevik.one.core.data.result.cache.result.ResultDao_Impl;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDao;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDao_Impl;
import com.calvevik.one.core.data.testCondition.cache.TestConditionDao;
import com.calvevik.one.core.data.testCondition.cache.TestConditionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database at schema version 1 with four tables: Result, result_summary, contacts and
 * TestConditionEntity. Table names appear in five places below (clear, tracker, create, drop,
 * validate), and those places must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the double-checked getters below publish a fully built DAO to
  // other threads; it stays null until first requested.
  private volatile ResultDao _resultDao;

  private volatile ResultSummaryDao _resultSummaryDao;

  private volatile ContactDao _contactDao;

  private volatile TestConditionDao _testConditionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is passed on to SQLite's user_version check, which decides whether
    // the file is created, upgraded or just opened; the two hashes after the delegate are compared
    // with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Result has one row per resultSummaryId value, its TEXT primary key; measurement columns
        // such as download and jitter are TEXT, coordinates are REAL, flags are INTEGER, and every
        // column except the key accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Result` (`resultSummaryId` TEXT NOT NULL, `download` TEXT, `upload` TEXT, `latency` TEXT, `packetLoss` TEXT, `jitter` TEXT, `latitude` REAL, `longitude` REAL, `inVehicle` INTEGER, `testerName` TEXT, `serverName` TEXT, `connectionType` TEXT, `downloadSuccessful` INTEGER, `uploadSuccessful` INTEGER, `latencySuccessful` INTEGER, PRIMARY KEY(`resultSummaryId`))");
        // result_summary is keyed by a TEXT id that the caller supplies, since SQLite assigns keys
        // only for integer primary keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `result_summary` (`id` TEXT NOT NULL, `testId` TEXT, `timestamp` TEXT, `intendedSubmissionCategory` TEXT, `actualSubmissionCategory` TEXT, `deviceId` TEXT, PRIMARY KEY(`id`))");
        // One index for each @ColumnInfo(index = true) of ResultSummaryEntity.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_result_summary_timestamp` ON `result_summary` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_result_summary_intendedSubmissionCategory` ON `result_summary` (`intendedSubmissionCategory`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_result_summary_actualSubmissionCategory` ON `result_summary` (`actualSubmissionCategory`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_result_summary_deviceId` ON `result_summary` (`deviceId`)");
        // Only contacts uses AUTOINCREMENT, so its ids only grow and are not reused after deletes;
        // ContactDao_Impl.select depends on that order to find the newest row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `phone` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestConditionEntity` (`id` INTEGER NOT NULL, `inVehicle` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that Room reads on later opens to
        // recognise a schema it created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8f1e0f704142ad6204e41d56741121f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four tables for a destructive migration; their indices go with them, as SQLite
        // drops a table's indices together with the table.
        _db.execSQL("DROP TABLE IF EXISTS `Result`");
        _db.execSQL("DROP TABLE IF EXISTS `result_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `TestConditionEntity`");
        // The callback list may be null, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in list order, after all drops have finished.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs only when the file is first created, after createAllTables has built the
            // schema.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts, so later queries and the invalidation tracker use this
        // open connection; the callbacks run last and can rely on both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrating; none of the tables declared here are
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file, returning at the first mismatch; a false result stops
      // Room from opening the database and carries the Expected and Found text into the error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column the boolean marks NOT NULL and the int is the position in the primary
        // key, 0 for columns outside it, so resultSummaryId is the only key column.
        final HashMap<String, TableInfo.Column> _columnsResult = new HashMap<String, TableInfo.Column>(15);
        _columnsResult.put("resultSummaryId", new TableInfo.Column("resultSummaryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("download", new TableInfo.Column("download", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("upload", new TableInfo.Column("upload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("latency", new TableInfo.Column("latency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("packetLoss", new TableInfo.Column("packetLoss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("jitter", new TableInfo.Column("jitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("inVehicle", new TableInfo.Column("inVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("testerName", new TableInfo.Column("testerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("connectionType", new TableInfo.Column("connectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("downloadSuccessful", new TableInfo.Column("downloadSuccessful", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("uploadSuccessful", new TableInfo.Column("uploadSuccessful", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("latencySuccessful", new TableInfo.Column("latencySuccessful", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Result declares no foreign keys or indices, so both sets are empty, and the file must
        // have none either for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResult = new TableInfo("Result", _columnsResult, _foreignKeysResult, _indicesResult);
        final TableInfo _existingResult = TableInfo.read(_db, "Result");
        // TableInfo.equals compares columns, foreign keys and indices together; any difference
        // returns at once with both descriptions.
        if (! _infoResult.equals(_existingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "Result(com.calvevik.one.core.data.result.cache.result.ResultEntity).\n"
                  + " Expected:\n" + _infoResult + "\n"
                  + " Found:\n" + _existingResult);
        }
        final HashMap<String, TableInfo.Column> _columnsResultSummary = new HashMap<String, TableInfo.Column>(6);
        _columnsResultSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultSummary.put("testId", new TableInfo.Column("testId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultSummary.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultSummary.put("intendedSubmissionCategory", new TableInfo.Column("intendedSubmissionCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultSummary.put("actualSubmissionCategory", new TableInfo.Column("actualSubmissionCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultSummary.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultSummary = new HashSet<TableInfo.ForeignKey>(0);
        // The four expected indices must match the CREATE INDEX statements in createAllTables by
        // name, column and ASC order, or even a freshly created file would fail validation.
        final HashSet<TableInfo.Index> _indicesResultSummary = new HashSet<TableInfo.Index>(4);
        _indicesResultSummary.add(new TableInfo.Index("index_result_summary_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesResultSummary.add(new TableInfo.Index("index_result_summary_intendedSubmissionCategory", false, Arrays.asList("intendedSubmissionCategory"), Arrays.asList("ASC")));
        _indicesResultSummary.add(new TableInfo.Index("index_result_summary_actualSubmissionCategory", false, Arrays.asList("actualSubmissionCategory"), Arrays.asList("ASC")));
        _indicesResultSummary.add(new TableInfo.Index("index_result_summary_deviceId", false, Arrays.asList("deviceId"), Arrays.asList("ASC")));
        final TableInfo _infoResultSummary = new TableInfo("result_summary", _columnsResultSummary, _foreignKeysResultSummary, _indicesResultSummary);
        final TableInfo _existingResultSummary = TableInfo.read(_db, "result_summary");
        if (! _infoResultSummary.equals(_existingResultSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "result_summary(com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity).\n"
                  + " Expected:\n" + _infoResultSummary + "\n"
                  + " Found:\n" + _existingResultSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(5);
        // id is the only key column of contacts and the only one declared NOT NULL.
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.calvevik.one.core.data.contact.cache.ContactEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsTestConditionEntity = new HashMap<String, TableInfo.Column>(2);
        // TestConditionEntity has an INTEGER id as its single key column and a nullable INTEGER
        // inVehicle.
        _columnsTestConditionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestConditionEntity.put("inVehicle", new TableInfo.Column("inVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestConditionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestConditionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestConditionEntity = new TableInfo("TestConditionEntity", _columnsTestConditionEntity, _foreignKeysTestConditionEntity, _indicesTestConditionEntity);
        final TableInfo _existingTestConditionEntity = TableInfo.read(_db, "TestConditionEntity");
        if (! _infoTestConditionEntity.equals(_existingTestConditionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TestConditionEntity(com.calvevik.one.core.data.testCondition.cache.TestConditionEntity).\n"
                  + " Expected:\n" + _infoTestConditionEntity + "\n"
                  + " Found:\n" + _existingTestConditionEntity);
        }
        // Reaching this point means all four tables matched, so the result is valid and carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8f1e0f704142ad6204e41d56741121f", "7b06f2931b60270552c34a176eaf99c6");
    // The open helper gets the file name from the builder's configuration along with the callback
    // above and the context; the factory from the same configuration decides how SQLite is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper does not open the file yet; opening, and the callback, happen on the first
    // getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables or views, both maps are empty, and the tracker watches only the
    // four table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any listed table notify Room's observers, such as reactive queries; a table left
    // off this list would never notify them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Result","result_summary","contacts","TestConditionEntity");
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The deletes run in one transaction, so the tables empty together or not at all; their
      // order does not matter because no foreign keys link them.
      _db.execSQL("DELETE FROM `Result`");
      _db.execSQL("DELETE FROM `result_summary`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `TestConditionEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletes into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, so the check skips it
      // when this call was nested in an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs; ContactDao_Impl's list is empty,
    // and Room checks these lists against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResultDao.class, ResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultSummaryDao.class, ResultSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestConditionDao.class, TestConditionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public ResultDao resultDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the recheck
    // under the lock on this database builds exactly one ResultDao_Impl even when threads race.
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }

  @Override
  public ResultSummaryDao resultSummaryDao() {
    if (_resultSummaryDao != null) {
      return _resultSummaryDao;
    } else {
      // Same double-checked pattern; all four getters lock on this database, so first builds of
      // different DAOs wait on one another.
      synchronized(this) {
        if(_resultSummaryDao == null) {
          _resultSummaryDao = new ResultSummaryDao_Impl(this);
        }
        return _resultSummaryDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          // Passes this database, so ContactDao_Impl runs its statements and transactions on this
          // database's connection.
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public TestConditionDao testConditionsDao() {
    if (_testConditionDao != null) {
      return _testConditionDao;
    } else {
      synchronized(this) {
        if(_testConditionDao == null) {
          // Built on first call like the others, and kept in _testConditionDao for every later
          // call.
          _testConditionDao = new TestConditionDao_Impl(this);
        }
        return _testConditionDao;
      }
    }
  }
}
