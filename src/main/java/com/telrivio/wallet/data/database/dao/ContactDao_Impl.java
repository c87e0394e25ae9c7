/*
 * Stores and reads rows of contacts_table through Room. The write methods each run their statement
 * in a transaction on the calling thread. getAllContacts returns a Flow that reruns its query
 * whenever contacts_table changes. A contact's asset list is kept as a JSON string: the converter
 * field turns it into text on save and parses it back on read.
 */
package com.telrivio.wallet.data.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.database.TelrivioDBConvertor;
import com.telrivio.wallet.data.database.entity.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContactEntity;

  // This DAO owns the converter itself, so both directions of the asset conversion go through this
  // one instance.
  private final TelrivioDBConvertor __telrivioDBConvertor = new TelrivioDBConvertor();

  // The SQL is compiled once, and the same statement is handed out again after each release, so
  // each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllContacts;

  public ContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means saving a contact whose id is already stored overwrites that row instead
        // of failing on the primary key.
        return "INSERT OR REPLACE INTO `contacts_table` (`userName`,`assets`,`id`,`avatarUri`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactEntity entity) {
        // Bind positions 1 to 4 follow the column order in the query above; changing one without
        // the other would put values in the wrong columns.
        if (entity.getUserName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserName());
        }
        // The asset list becomes JSON text here. A null result binds SQL NULL, which the NOT NULL
        // assets column does not accept.
        final String _tmp = __telrivioDBConvertor.listAssetsToJson(entity.getAssets());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getAvatarUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatarUri());
        }
      }
    };
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_table WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts_table";
        return _query;
      }
    };
  }

  @Override
  public void saveContact(@NonNull final ContactEntity contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contact);
      // Without this mark, endTransaction rolls back, so an exception from insert leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContact(@NonNull final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored removes zero rows and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse only after the transaction ends, whether or not the
      // delete threw.
      __preparedStmtOfDeleteContact.release(_stmt);
    }
  }

  @Override
  public void removeAllContacts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllContacts.release(_stmt);
    }
  }

  @Override
  @NonNull
  public Flow<List<ContactEntity>> getAllContacts() {
    final String _sql = "select * from contacts_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call after each write to contacts_table, so saveContact, deleteContact and
    // removeAllContacts each lead to a new emission for collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts_table"}, new Callable<List<ContactEntity>>() {
      @Override
      @NonNull
      public List<ContactEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so a missing column throws instead of reading the wrong
          // one.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUri");
          // The list is sized to the row count up front; an empty table gives an empty list, not
          // null.
          final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactEntity _item;
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final List<ContactEntity.AssetInfo> _tmpAssets;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __telrivioDBConvertor.listAssetsFromJson(_tmp);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAvatarUri;
            if (_cursor.isNull(_cursorIndexOfAvatarUri)) {
              _tmpAvatarUri = null;
            } else {
              _tmpAvatarUri = _cursor.getString(_cursorIndexOfAvatarUri);
            }
            // Values are passed in the order userName, assets, id, avatarUri, the same order the
            // insert binds them.
            _item = new ContactEntity(_tmpUserName,_tmpAssets,_tmpId,_tmpAvatarUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the Callable is finalized, so it stays with this
        // Flow for as long as the Flow lives.
        _statement.release();
      }
    });
  }

  // This is empty because TelrivioDBConvertor is created directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
