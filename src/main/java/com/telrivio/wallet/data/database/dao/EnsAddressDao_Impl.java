/*
 * Writes and reads rows of ens_address_table through Room. Both saveEns overloads share one
 * insertion adapter and run inside a transaction on the calling thread. getAllEns returns a Flow
 * that rereads the whole table whenever it changes, so writes made through either overload reach
 * its collectors.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.database.entity.EnsAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnsAddressDao_Impl implements EnsAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEnsAddressEntity;

  public EnsAddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnsAddressEntity = new EntityInsertionAdapter<EnsAddressEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Address is the primary key, so OR REPLACE makes a save of a known address overwrite its
        // ens and ensAvatarUrl.
        return "INSERT OR REPLACE INTO `ens_address_table` (`address`,`ens`,`ensAvatarUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EnsAddressEntity entity) {
        // Positions 1 to 3 match the column list address, ens, ensAvatarUrl in the query above.
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getEns() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEns());
        }
        if (entity.getEnsAvatarUrl() == null) {
          // ensAvatarUrl is NOT NULL in the schema, and an explicit NULL does not fall back to the
          // empty-string default, so a null here makes the insert fail.
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEnsAvatarUrl());
        }
      }
    };
  }

  @Override
  public void saveEns(@NonNull final EnsAddressEntity ens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row commits through setTransactionSuccessful; an exception from insert skips that
      // call, and the transaction rolls back.
      __insertionAdapterOfEnsAddressEntity.insert(ens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveEns(@NonNull final List<EnsAddressEntity> ens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if any insert throws, none of the list is kept. For a
      // list holding A with ens x and then A with ens y, the second replaces the first and one row
      // remains, with ens y; an empty list commits nothing.
      __insertionAdapterOfEnsAddressEntity.insert((Iterable) ens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Flow<List<EnsAddressEntity>> getAllEns() {
    final String _sql = "select * from ens_address_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable after each write to ens_address_table and emits the full table
    // every time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ens_address_table"}, new Callable<List<EnsAddressEntity>>() {
      @Override
      @NonNull
      public List<EnsAddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so a schema without ensAvatarUrl throws here instead of
          // misreading.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEns = CursorUtil.getColumnIndexOrThrow(_cursor, "ens");
          final int _cursorIndexOfEnsAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ensAvatarUrl");
          final List<EnsAddressEntity> _result = new ArrayList<EnsAddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EnsAddressEntity _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpEns;
            if (_cursor.isNull(_cursorIndexOfEns)) {
              _tmpEns = null;
            } else {
              _tmpEns = _cursor.getString(_cursorIndexOfEns);
            }
            final String _tmpEnsAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfEnsAvatarUrl)) {
              _tmpEnsAvatarUrl = null;
            } else {
              _tmpEnsAvatarUrl = _cursor.getString(_cursorIndexOfEnsAvatarUrl);
            }
            // The constructor order address, ens, ensAvatarUrl matches the insert's bind order.
            _item = new EnsAddressEntity(_tmpAddress,_tmpEns,_tmpEnsAvatarUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the Callable is finalized, which ties its
        // lifetime to this Flow.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
