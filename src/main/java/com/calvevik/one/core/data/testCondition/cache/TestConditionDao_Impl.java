/*
 * Reads and writes TestConditionEntity rows through Room on the given RoomDatabase. insert() runs
 * a prepared INSERT OR REPLACE inside its own transaction and returns the row id. select() returns
 * a Maybe whose callable queries the table only when subscribed and maps the first row back to an
 * entity. The nullable Boolean inVehicle is stored as an INTEGER column holding NULL, 1 or 0.
 */
package com.calvevik.one.core.data.testCondition.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TestConditionDao_Impl implements TestConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestConditionEntity> __insertionAdapterOfTestConditionEntity;

  public TestConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestConditionEntity = new EntityInsertionAdapter<TestConditionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an entity whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `TestConditionEntity` (`id`,`inVehicle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestConditionEntity value) {
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // Three states are kept: null binds SQL NULL, true binds 1 and false binds 0, so a missing
        // value survives the round trip through select().
        if (value.getInVehicle() == null) {
          _tmp = null;
        } else {
          _tmp = value.getInVehicle() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(TestConditionEntity entity) {
    // The transaction commits only if insertAndReturnId finishes; on an exception, endTransaction
    // runs without setTransactionSuccessful and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTestConditionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<TestConditionEntity> select() {
    final String _sql = "SELECT * FROM TestConditionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<TestConditionEntity>() {
      @Override
      public TestConditionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "inVehicle");
          final TestConditionEntity _result;
          // Only the first row is read and any further rows are ignored; with an empty table the
          // result stays null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpInVehicle;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfInVehicle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfInVehicle);
            }
            if (_tmp == null) {
              _tmpInVehicle = null;
            } else {
              // Any nonzero integer reads as true, e.g. a stored 2 gives true, while 0 gives
              // false.
              _tmpInVehicle = _tmp != 0;
            }
            _result = new TestConditionEntity(_tmpId,_tmpInVehicle);
          } else {
            _result = null;
          }
          // A null return makes the Maybe complete empty instead of emitting a value.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
