/*
 * Room implementation of ContactDao over the contacts table. insert binds a ContactEntity into a
 * prepared INSERT OR ABORT statement inside its own transaction and returns the new row id. select
 * wraps a one-row query in a Maybe that reads the newest contact by descending id. Both use the
 * database passed to the constructor.
 */
package com.calvevik.one.core.data.contact.cache;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; the statement text comes from createQuery and
  // the values are filled in by bind.
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the id 0 of a new contact into NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `contacts` (`id`,`first_name`,`last_name`,`email`,`phone`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Binds the id even when it is 0, and the nullif in the SQL then lets SQLite pick the key;
        // a nonzero id is inserted as given, and one that matches an existing row fails the
        // insert.
        stmt.bindLong(1, value.getId());
        // Each nullable text field goes in as SQL NULL when absent, since bindString does not
        // accept null.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
      }
    };
  }

  @Override
  public long insert(final ContactEntity contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContactEntity.insertAndReturnId(contactEntity);
      // Marking success before endTransaction commits the row; if insertAndReturnId throws, this
      // step is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ContactEntity> select() {
    // The query runs each time the Maybe is subscribed; with no row it completes empty.
    final String _sql = "SELECT * FROM contacts ORDER BY id DESC LIMIT 1";
    // Acquired once when select is called, with no arguments to bind, and released only when the
    // callable is finalized, so every subscription uses this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<ContactEntity>() {
      @Override
      public ContactEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final ContactEntity _result;
          // LIMIT 1 gives at most one row; moveToFirst returns false only when the table is empty,
          // and the null result then makes fromCallable complete the Maybe without a value.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result = new ContactEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
