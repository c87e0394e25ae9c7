/*
 * Room-backed implementation of DialogSettingsDao over chat_dialog_settings_table, where each row
 * holds an account address, a topic, a nickname and a cleared-at timestamp. insert is the Java
 * form of a suspend function: it hands a transactional write and the caller's continuation to
 * CoroutinesRoom.execute, which returns an Object as Kotlin suspend calls do. getAsFlow emits the
 * whole table as a list and emits it again each time Room marks that table as changed. Both paths
 * share the one database and the adapter built in the constructor.
 */
package com.telrivio.wallet.data.database.dao.chats;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.database.entity.DialogSettingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogSettingsDao_Impl implements DialogSettingsDao {
  private final RoomDatabase __db;

  // Binds each DialogSettingsEntity into the INSERT OR REPLACE statement, so a row that collides
  // on the table's key overwrites the stored settings.
  private final EntityInsertionAdapter __insertionAdapterOfDialogSettingsEntity;

  public DialogSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogSettingsEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here sets the placeholder indices 1 to 4 that bind fills below.
        return "INSERT OR REPLACE INTO `chat_dialog_settings_table` (`accountAddress`,`topic`,`nickName`,`clearedAtTimeStamp`) VALUES (?,?,?,?)";
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DialogSettingsEntity entity) {
        // Each of the three text fields is bound as SQL NULL when it is null, so a null entity
        // field round-trips as null.
        if (entity.getAccountAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccountAddress());
        }
        if (entity.getTopic() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopic());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickName());
        }
        // clearedAtTimeStamp is a primitive long and is always bound as a number.
        statement.bindLong(4, entity.getClearedAtTimeStamp());
      }

      // Untyped override that forwards to the typed bind above.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (DialogSettingsEntity) entity);
      }
    };
  }

  @Override
  @Nullable
  public Object insert(@NonNull final DialogSettingsEntity settings,
      @NonNull final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable inside a transaction, and the continuation resumes the
    // caller with Unit after the commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A conflict on the key replaces the stored row instead of throwing, and any other
          // failure rolls back in the finally block.
          __insertionAdapterOfDialogSettingsEntity.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Flow<List<DialogSettingsEntity>> getAsFlow() {
    final String _sql = "select * from chat_dialog_settings_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to chat_dialog_settings_table re-trigger this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_dialog_settings_table"}, new Callable<List<DialogSettingsEntity>>() {
      @Override
      @NonNull
      public List<DialogSettingsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name, so the read does not depend on the order of the
          // columns in the table; a missing column throws.
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddress");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfClearedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "clearedAtTimeStamp");
          // The list is sized from the cursor count, so an empty table emits an empty list.
          final List<DialogSettingsEntity> _result = new ArrayList<DialogSettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DialogSettingsEntity _item;
            final String _tmpAccountAddress;
            // A SQL NULL is kept as a Java null instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final long _tmpClearedAtTimeStamp;
            // The timestamp is read with no null check, to match its primitive long field.
            _tmpClearedAtTimeStamp = _cursor.getLong(_cursorIndexOfClearedAtTimeStamp);
            _item = new DialogSettingsEntity(_tmpAccountAddress,_tmpTopic,_tmpNickName,_tmpClearedAtTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even if building an entity throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a string or a long, so no type converters are needed.
    return Collections.emptyList();
  }
}
