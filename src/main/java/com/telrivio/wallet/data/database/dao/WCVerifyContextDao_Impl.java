/*
 * Room-backed implementation of WCVerifyContextDao over wc_verify_context_table, where each row
 * holds a verify time, a service URL and a DAppConnectionType status. The constructor builds one
 * insertion adapter, and save pushes each entity through it inside a blocking transaction. getAll
 * returns a Flow that reruns the full-table select whenever Room reports that the table changed,
 * and maps each cursor row back into an entity. The status crosses the database boundary as text,
 * through two private switch converters that must list the same names.
 */
package com.telrivio.wallet.data.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.database.entity.WCVerifyContextEntity;
import com.telrivio.wallet.ui.components.DAppConnectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WCVerifyContextDao_Impl implements WCVerifyContextDao {
  // Shared by the insertion adapter, the transactions in save and the queries behind getAll.
  private final RoomDatabase __db;

  // Turns each entity into one execution of the INSERT OR REPLACE statement from createQuery, so a
  // row that collides on the table's key replaces the stored row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfWCVerifyContextEntity;

  public WCVerifyContextDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWCVerifyContextEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder indices 1 to 3 that bind uses below.
        return "INSERT OR REPLACE INTO `wc_verify_context_table` (`lastVerifyTime`,`serviceUrl`,`status`) VALUES (?,?,?)";
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WCVerifyContextEntity entity) {
        // lastVerifyTime is a primitive long, so it is bound with no null check.
        statement.bindLong(1, entity.getLastVerifyTime());
        if (entity.getServiceUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          // A status such as DOMAIN_MISMATCH is stored as the text "DOMAIN_MISMATCH"; a null
          // status was already bound as SQL NULL above.
          final String _tmp = __DAppConnectionType_enumToString(entity.getStatus());
          statement.bindString(3, _tmp);
        }
      }

      // Untyped override that forwards to the typed bind above.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (WCVerifyContextEntity) entity);
      }
    };
  }

  @Override
  public void save(@NonNull final WCVerifyContextEntity entity) {
    // This is a blocking call, and Room rejects it here if it runs inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWCVerifyContextEntity.insert(entity);
      // The insert is committed only if this line is reached; if insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Flow<List<WCVerifyContextEntity>> getAll() {
    final String _sql = "select * from wc_verify_context_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what the Flow watches for changes, and false means the query runs
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"wc_verify_context_table"}, new Callable<List<WCVerifyContextEntity>>() {
      @Override
      @NonNull
      public List<WCVerifyContextEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved once per query run and throw if a column is absent, so
          // each row below reads by index.
          final int _cursorIndexOfLastVerifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifyTime");
          final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count, so an empty table emits an empty list, not null.
          final List<WCVerifyContextEntity> _result = new ArrayList<WCVerifyContextEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WCVerifyContextEntity _item;
            final long _tmpLastVerifyTime;
            _tmpLastVerifyTime = _cursor.getLong(_cursorIndexOfLastVerifyTime);
            final String _tmpServiceUrl;
            if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
              _tmpServiceUrl = null;
            } else {
              _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
            }
            final DAppConnectionType _tmpStatus;
            final String _tmp;
            // Status has no isNull check; a NULL column reaches the converter as null and comes
            // back as a null status.
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __DAppConnectionType_stringToEnum(_tmp);
            _item = new WCVerifyContextEntity(_tmpLastVerifyTime,_tmpServiceUrl,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even when a converter throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the acquired query to Room's pool once the callable is collected.
        _statement.release();
      }
    });
  }

  private String __DAppConnectionType_enumToString(@Nullable final DAppConnectionType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case VERIFY: return "VERIFY";
      case UNSAFE: return "UNSAFE";
      case CANNOT_VERIFY: return "CANNOT_VERIFY";
      case DOMAIN_MISMATCH: return "DOMAIN_MISMATCH";
      // An enum constant with no case here makes save throw IllegalArgumentException before
      // anything is written.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private DAppConnectionType __DAppConnectionType_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "VERIFY": return DAppConnectionType.VERIFY;
      case "UNSAFE": return DAppConnectionType.UNSAFE;
      case "CANNOT_VERIFY": return DAppConnectionType.CANNOT_VERIFY;
      case "DOMAIN_MISMATCH": return DAppConnectionType.DOMAIN_MISMATCH;
      // Stored text that matches no case, such as lowercase "verify", throws while the Flow is
      // mapping rows.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The enum mapping is written inline above, so no type converter classes are listed.
    return Collections.emptyList();
  }
}
