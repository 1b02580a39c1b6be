/*
 * Reads and writes result summary rows in the result_summary table through Room. The constructor
 * prepares one insert adapter and one reusable UPDATE statement, both tied to the same database.
 * insert and updateTestId run at once on the calling thread, each in its own transaction. The
 * query methods bind their arguments immediately but put the read itself inside an RxJava Single
 * or Maybe, so the database is touched only on subscription. __readResultSummaryEntity turns a
 * cursor row into a ResultSummaryEntity for select and selectSummaryAndResult, and the latter also
 * runs the relationship fetch to attach the matching Result row.
 */
package com.calvevik.one.core.data.result.cache.summary;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvevik.one.core.data.result.cache.result.ResultEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.Boolean;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The SQL strings name result_summary columns as text, so a renamed column must be changed in the
 * insert, the queries and the index lookups alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultSummaryDao_Impl implements ResultSummaryDao {
  // Database that every statement and query here runs against; it also owns the transactions
  // opened below.
  private final RoomDatabase __db;

  // Binds a ResultSummaryEntity's six fields to the insert placeholders in column order, binding
  // NULL for any null field.
  private final EntityInsertionAdapter<ResultSummaryEntity> __insertionAdapterOfResultSummaryEntity;

  // One compiled UPDATE kept for reuse; each acquire must be matched by a release so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTestId;

  public ResultSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultSummaryEntity = new EntityInsertionAdapter<ResultSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a second row with the same id fails instead of replacing the first.
        return "INSERT OR ABORT INTO `result_summary` (`id`,`testId`,`timestamp`,`intendedSubmissionCategory`,`actualSubmissionCategory`,`deviceId`) VALUES (?,?,?,?,?,?)";
      }

      // Positions 1 to 6 follow the column list in createQuery; reordering either side without the
      // other stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ResultSummaryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimestamp());
        }
        if (value.getIntendedSubmissionCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntendedSubmissionCategory());
        }
        if (value.getActualSubmissionCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActualSubmissionCategory());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
      }
    };
    // Parameter 1 is the new testId and parameter 2 the id to match, the order the bindings in
    // updateTestId rely on.
    this.__preparedStmtOfUpdateTestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE result_summary SET testId = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the new row. If the insert aborts, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so nothing is written.
  @Override
  public long insert(final ResultSummaryEntity resultSummaryEntity) {
    // Room check that this blocking call is not made while a suspending transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfResultSummaryEntity.insertAndReturnId(resultSummaryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets testId on the summary with the given id and returns how many rows changed. A null id
  // binds NULL, which equals no id, so the result is 0.
  @Override
  public int updateTestId(final String id, final String testId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTestId.acquire();
    int _argIndex = 1;
    if (testId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed: 0 when no summary has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally, after the transaction ends, so the shared statement goes back
      // even when the update throws.
      __preparedStmtOfUpdateTestId.release(_stmt);
    }
  }

  // Emits true when result_summary holds at least one row and false when it is empty; EXISTS
  // yields one row with 0 or 1, so the null branches are not reached.
  @Override
  public Single<Boolean> exists() {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM result_summary LIMIT 1)";
    // The pooled query is held until finalize below, so every subscription to the returned Single
    // reruns the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The integer becomes a Boolean: 0 gives false, any other value gives true, for
            // example 1 gives true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists each distinct deviceId once, in the order SQLite returns them; rows with a NULL deviceId
  // add a single null entry.
  @Override
  public Single<List<String>> getDeviceIds() {
    final String _sql = "SELECT DISTINCT deviceId FROM result_summary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list does not grow while it fills.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when this callable is garbage collected, not after
      // each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getDeviceIds but limited to timestamps between from and until, both inclusive; with from
  // equal to until only rows with exactly that timestamp match. A null bound binds NULL, the
  // comparison is then never true, and the list is empty.
  @Override
  public Single<List<String>> getDeviceIdsWithRange(final String from, final String until) {
    final String _sql = "SELECT DISTINCT deviceId FROM result_summary WHERE timestamp >= ? AND timestamp <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (until == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, until);
    }
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every summary whose actualSubmissionCategory is in the given list, in timestamp order.
  // The IN list gets one placeholder per element: for two categories the SQL ends "IN (?,?) ORDER
  // BY timestamp" and they bind to positions 1 and 2. A null element binds NULL, which matches no
  // row.
  @Override
  public Maybe<List<ResultSummaryEntity>> select(final List<String> submissionCategories) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM result_summary WHERE actualSubmissionCategory IN (");
    // A null list throws NullPointerException here, at call time rather than on subscription.
    final int _inputSize = submissionCategories.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY timestamp");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : submissionCategories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<ResultSummaryEntity>>() {
      @Override
      public List<ResultSummaryEntity> call() throws Exception {
        // The read runs inside a transaction that is committed only after every row has become an
        // entity.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are found by name once, before the loop; getColumnIndexOrThrow fails if the
            // result lacks any of the six columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfIntendedSubmissionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "intendedSubmissionCategory");
            final int _cursorIndexOfActualSubmissionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "actualSubmissionCategory");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            // With no matching rows the list is empty, so the Maybe still emits it.
            final List<ResultSummaryEntity> _result = new ArrayList<ResultSummaryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ResultSummaryEntity _item_1;
              _item_1 = __readResultSummaryEntity(_cursor, _cursorIndexOfId, _cursorIndexOfTestId, _cursorIndexOfTimestamp, _cursorIndexOfIntendedSubmissionCategory, _cursorIndexOfActualSubmissionCategory, _cursorIndexOfDeviceId);
              _result.add(_item_1);
            }
            // Marked successful only after all rows are read; an exception while reading ends the
            // transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives the first timestamp in ascending sort order and reads only that row. SQLite sorts NULL
  // first, so one row with a NULL timestamp makes the Maybe empty even when other rows have
  // values.
  @Override
  public Maybe<String> selectFirstResultSummaryTimestamp() {
    final String _sql = "SELECT timestamp FROM result_summary ORDER BY timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No row, or a NULL timestamp, gives null and so an empty Maybe.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the summary with this id together with its Result row. With no summary of this id the
  // callable returns null, which RxJava's Single.fromCallable reports as an error, not a value.
  @Override
  public Single<SummaryAndResult> selectSummaryAndResult(final String summaryId) {
    final String _sql = "SELECT * FROM result_summary WHERE id = ? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (summaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, summaryId);
    }
    return Single.fromCallable(new Callable<SummaryAndResult>() {
      @Override
      public SummaryAndResult call() throws Exception {
        // The summary and its result are read in one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfIntendedSubmissionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "intendedSubmissionCategory");
            final int _cursorIndexOfActualSubmissionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "actualSubmissionCategory");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            // First pass: each row's id becomes a key with a null value, for the relationship
            // fetch to fill.
            final HashMap<String, ResultEntity> _collectionResult = new HashMap<String, ResultEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionResult.put(_tmpKey, null);
            }
            // Rewinds before the second pass; the fetch below runs its own query and does not move
            // this cursor.
            _cursor.moveToPosition(-1);
            __fetchRelationshipResultAscomCalvevikOneCoreDataResultCacheResultResultEntity(_collectionResult);
            final SummaryAndResult _result;
            // Only the first row is used; with ORDER BY timestamp, that is the earliest if several
            // rows matched.
            if(_cursor.moveToFirst()) {
              final ResultSummaryEntity _tmpSummary;
              _tmpSummary = __readResultSummaryEntity(_cursor, _cursorIndexOfId, _cursorIndexOfTestId, _cursorIndexOfTimestamp, _cursorIndexOfIntendedSubmissionCategory, _cursorIndexOfActualSubmissionCategory, _cursorIndexOfDeviceId);
              ResultEntity _tmpResult = null;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // Null when no Result row carries this summary's id, so SummaryAndResult can hold a
              // null result.
              _tmpResult = _collectionResult.get(_tmpKey_1);
              _result = new SummaryAndResult(_tmpSummary,_tmpResult);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO lists no type converters; every column is read with plain cursor getters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ResultSummaryEntity from the cursor's current row using indexes the caller found
  // once. Each NULL column becomes null, and the constructor arguments run id, testId, timestamp,
  // intended category, actual category, deviceId.
  private ResultSummaryEntity __readResultSummaryEntity(final Cursor _cursor,
      final int _cursorIndexOfId, final int _cursorIndexOfTestId,
      final int _cursorIndexOfTimestamp, final int _cursorIndexOfIntendedSubmissionCategory,
      final int _cursorIndexOfActualSubmissionCategory, final int _cursorIndexOfDeviceId) {
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTestId;
    if (_cursor.isNull(_cursorIndexOfTestId)) {
      _tmpTestId = null;
    } else {
      _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
    }
    final String _tmpTimestamp;
    if (_cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
    }
    final String _tmpIntendedSubmissionCategory;
    if (_cursor.isNull(_cursorIndexOfIntendedSubmissionCategory)) {
      _tmpIntendedSubmissionCategory = null;
    } else {
      _tmpIntendedSubmissionCategory = _cursor.getString(_cursorIndexOfIntendedSubmissionCategory);
    }
    final String _tmpActualSubmissionCategory;
    if (_cursor.isNull(_cursorIndexOfActualSubmissionCategory)) {
      _tmpActualSubmissionCategory = null;
    } else {
      _tmpActualSubmissionCategory = _cursor.getString(_cursorIndexOfActualSubmissionCategory);
    }
    final String _tmpDeviceId;
    if (_cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
    }
    return new ResultSummaryEntity(_tmpId,_tmpTestId,_tmpTimestamp,_tmpIntendedSubmissionCategory,_tmpActualSubmissionCategory,_tmpDeviceId);
  }

  // Fills each key of _map with the Result row whose resultSummaryId equals it; a key without a
  // row keeps null.
  private void __fetchRelationshipResultAscomCalvevikOneCoreDataResultCacheResultResultEntity(
      final HashMap<String, ResultEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no query with an empty IN list is built and the map is
    // left unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `resultSummaryId`,`download`,`upload`,`latency`,`packetLoss`,`jitter`,`latitude`,`longitude`,`inVehicle`,`testerName`,`serverName`,`connectionType`,`downloadSuccessful`,`uploadSuccessful`,`latencySuccessful` FROM `Result` WHERE `resultSummaryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind from position 1 in the key set's iteration order; that order does not change which
    // rows IN matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a resultSummaryId column nothing can be matched, so every value stays null; the
      // finally still closes the cursor and releases the query.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "resultSummaryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the SELECT list above: 0 is resultSummaryId and 14 is
      // latencySuccessful, so both must change together.
      final int _cursorIndexOfResultSummaryId = 0;
      final int _cursorIndexOfDownload = 1;
      final int _cursorIndexOfUpload = 2;
      final int _cursorIndexOfLatency = 3;
      final int _cursorIndexOfPacketLoss = 4;
      final int _cursorIndexOfJitter = 5;
      final int _cursorIndexOfLatitude = 6;
      final int _cursorIndexOfLongitude = 7;
      final int _cursorIndexOfInVehicle = 8;
      final int _cursorIndexOfTesterName = 9;
      final int _cursorIndexOfServerName = 10;
      final int _cursorIndexOfConnectionType = 11;
      final int _cursorIndexOfDownloadSuccessful = 12;
      final int _cursorIndexOfUploadSuccessful = 13;
      final int _cursorIndexOfLatencySuccessful = 14;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped.
        if (_map.containsKey(_tmpKey)) {
          final ResultEntity _item_1;
          final String _tmpResultSummaryId;
          if (_cursor.isNull(_cursorIndexOfResultSummaryId)) {
            _tmpResultSummaryId = null;
          } else {
            _tmpResultSummaryId = _cursor.getString(_cursorIndexOfResultSummaryId);
          }
          final String _tmpDownload;
          if (_cursor.isNull(_cursorIndexOfDownload)) {
            _tmpDownload = null;
          } else {
            _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
          }
          final String _tmpUpload;
          if (_cursor.isNull(_cursorIndexOfUpload)) {
            _tmpUpload = null;
          } else {
            _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
          }
          final String _tmpLatency;
          if (_cursor.isNull(_cursorIndexOfLatency)) {
            _tmpLatency = null;
          } else {
            _tmpLatency = _cursor.getString(_cursorIndexOfLatency);
          }
          final String _tmpPacketLoss;
          if (_cursor.isNull(_cursorIndexOfPacketLoss)) {
            _tmpPacketLoss = null;
          } else {
            _tmpPacketLoss = _cursor.getString(_cursorIndexOfPacketLoss);
          }
          final String _tmpJitter;
          if (_cursor.isNull(_cursorIndexOfJitter)) {
            _tmpJitter = null;
          } else {
            _tmpJitter = _cursor.getString(_cursorIndexOfJitter);
          }
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            // Latitude and longitude are read as doubles; NULL stays null rather than becoming
            // 0.0.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          final Boolean _tmpInVehicle;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfInVehicle)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfInVehicle);
          }
          // Stored integers map to Boolean as 0 to false, non-zero to true and NULL to null; the
          // three success flags below use the same rule.
          _tmpInVehicle = _tmp == null ? null : _tmp != 0;
          final String _tmpTesterName;
          if (_cursor.isNull(_cursorIndexOfTesterName)) {
            _tmpTesterName = null;
          } else {
            _tmpTesterName = _cursor.getString(_cursorIndexOfTesterName);
          }
          final String _tmpServerName;
          if (_cursor.isNull(_cursorIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
          }
          final String _tmpConnectionType;
          if (_cursor.isNull(_cursorIndexOfConnectionType)) {
            _tmpConnectionType = null;
          } else {
            _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
          }
          final Boolean _tmpDownloadSuccessful;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDownloadSuccessful)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadSuccessful);
          }
          _tmpDownloadSuccessful = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpUploadSuccessful;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUploadSuccessful)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfUploadSuccessful);
          }
          _tmpUploadSuccessful = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpLatencySuccessful;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLatencySuccessful)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfLatencySuccessful);
          }
          _tmpLatencySuccessful = _tmp_3 == null ? null : _tmp_3 != 0;
          _item_1 = new ResultEntity(_tmpResultSummaryId,_tmpDownload,_tmpUpload,_tmpLatency,_tmpPacketLoss,_tmpJitter,_tmpLatitude,_tmpLongitude,_tmpInVehicle,_tmpTesterName,_tmpServerName,_tmpConnectionType,_tmpDownloadSuccessful,_tmpUploadSuccessful,_tmpLatencySuccessful);
          // If several Result rows share a resultSummaryId, each put replaces the one before, so
          // the row read last wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // This query is used once, so it is released here directly rather than through finalize as
      // in the Rx queries.
      _cursor.close();
      _stmt.release();
    }
  }
}
