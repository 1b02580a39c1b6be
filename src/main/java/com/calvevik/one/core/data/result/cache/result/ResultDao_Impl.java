/*
 * Writes ResultEntity rows into the Result table of a Room database. The constructor builds an
 * insertion adapter whose SQL uses INSERT OR REPLACE, so a row that conflicts with an existing one
 * on a unique key replaces it instead of failing. The adapter's bind fills placeholders 1 to 15
 * from the entity's getters in the query's column order. insert runs that adapter inside a
 * transaction and returns the new row id.
 */
package com.calvevik.one.core.data.result.cache.result;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ResultDao_Impl implements ResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResultEntity> __insertionAdapterOfResultEntity;

  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is tied to the same database as __db, so its statements run inside the
    // transactions that insert opens.
    this.__insertionAdapterOfResultEntity = new EntityInsertionAdapter<ResultEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used in bind, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `Result` (`resultSummaryId`,`download`,`upload`,`latency`,`packetLoss`,`jitter`,`latitude`,`longitude`,`inVehicle`,`testerName`,`serverName`,`connectionType`,`downloadSuccessful`,`uploadSuccessful`,`latencySuccessful`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultEntity value) {
        // Each nullable getter is checked before binding so that a missing value is stored as SQL
        // NULL rather than passed to bindString.
        if (value.getResultSummaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResultSummaryId());
        }
        if (value.getDownload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownload());
        }
        if (value.getUpload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpload());
        }
        if (value.getLatency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatency());
        }
        if (value.getPacketLoss() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPacketLoss());
        }
        if (value.getJitter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJitter());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          // Coordinates are stored as REAL via bindDouble, and unboxing is only reached after the
          // null check.
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        // Booleans become integers with true as 1, false as 0 and null kept as NULL; for example
        // inVehicle true binds position 9 to 1.
        final Integer _tmp;
        if (value.getInVehicle() == null) {
          _tmp = null;
        } else {
          _tmp = value.getInVehicle() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getTesterName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTesterName());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerName());
        }
        if (value.getConnectionType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getConnectionType());
        }
        final Integer _tmp_1;
        if (value.getDownloadSuccessful() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDownloadSuccessful() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getUploadSuccessful() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getUploadSuccessful() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getLatencySuccessful() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLatencySuccessful() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
      }
    };
  }

  @Override
  public long insert(final ResultEntity data) {
    // Room's guard against running this blocking call inside a suspending transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfResultEntity.insertAndReturnId(data);
      // Success is marked only after the insert returns, so if insertAndReturnId throws, the
      // finally block ends the transaction without committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are listed because every column binds directly as a string, a double or a
   * boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
