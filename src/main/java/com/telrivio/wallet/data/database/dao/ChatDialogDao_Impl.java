/*
 * Maps chat dialogs to and from the Room table chat_dialog_table, where each row holds a topic, an
 * account address, a spam flag, the message list as one text column, and a flattened copy of the
 * last message with its optional attached file. Writes go through one insertion adapter that binds
 * an entity into 17 positional parameters, plus one hand-built UPDATE that flags topics as spam;
 * each write is a suspend call run in its own transaction. Reads return Flows that re-run their
 * query whenever the table changes. Each read rebuilds entities column by column, turning the
 * flattened columns back into nested objects and status text back into enums through the private
 * converters at the end. The single TelrivioDBConvertor field serves the message-list column in
 * both directions.
 */
package com.telrivio.wallet.data.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.database.TelrivioDBConvertor;
import com.telrivio.wallet.data.database.entity.ChatDialogEntity;
import com.telrivio.wallet.data.database.entity.ChatDialogEntity.FileDownloadStatus;
import com.telrivio.wallet.data.database.entity.ChatDialogEntity.MessageQueue;
import com.telrivio.wallet.data.database.entity.ChatDialogEntity.Status;
import com.telrivio.wallet.data.database.entity.ChatDialogEntity.UploadFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the database handle, one converter and one insertion adapter, all set at construction
 * and never reassigned afterwards.
 */
public final class ChatDialogDao_Impl implements ChatDialogDao {
  /**
   * Used by every query and transaction here; the insertion adapter is built on the same instance,
   * so its inserts run inside the transaction that the insert methods open.
   */
  private final RoomDatabase __db;

  /**
   * One instance serves both directions of the listMessageQueue column: messageQueueToJson in bind
   * and messageQueueFromJson in each read callable.
   */
  private final TelrivioDBConvertor __telrivioDBConvertor = new TelrivioDBConvertor();

  /**
   * Built once in the constructor; it compiles the statement from createQuery and calls bind for
   * each entity, so the column order in that SQL and the parameter indices in bind must stay in
   * step.
   */
  private final EntityInsertionAdapter<ChatDialogEntity> __insertionAdapterOfChatDialogEntity;

  /**
   * The database must be stored before the adapter is built, because the adapter and every method
   * below work against it.
   */
  public ChatDialogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDialogEntity = new EntityInsertionAdapter<ChatDialogEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: 1 to 4 are the dialog's own columns, 5 to 14 the last message,
        // and 15 to 17 that message's file. With OR REPLACE, a row that conflicts with an existing
        // one on a unique or primary key replaces it instead of failing, so insert also serves as
        // update.
        return "INSERT OR REPLACE INTO `chat_dialog_table` (`topic`,`accountAddress`,`listMessageQueue`,`isSpam`,`id`,`peerName`,`text`,`timestamp`,`author`,`status`,`isRead`,`imageFilePath`,`replyID`,`audioFilePath`,`name`,`fileSize`,`fileStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position in the order of createQuery, writing every parameter on each
      // call, with NULL wherever a value is absent.
      @Override
      public void bind(final SupportSQLiteStatement statement, final ChatDialogEntity entity) {
        if (entity.getTopic() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopic());
        }
        if (entity.getAccountAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountAddress());
        }
        // The message list is stored as a single text column through TelrivioDBConvertor. When the
        // convertor returns null, the column is stored as NULL.
        final String _tmp = __telrivioDBConvertor.messageQueueToJson(entity.getListMessageQueue());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readers treat any non-zero
        // value as true.
        final int _tmp_1 = entity.isSpam() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // The last message is flattened into columns 5 to 17 instead of JSON. When it is null, the
        // else branch binds NULL to all 13 of them, which is exactly the pattern the readers test
        // to decide that the message is absent.
        final MessageQueue _tmpLastMessage = entity.getLastMessage();
        if (_tmpLastMessage != null) {
          if (_tmpLastMessage.getId() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpLastMessage.getId());
          }
          if (_tmpLastMessage.getPeerName() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpLastMessage.getPeerName());
          }
          if (_tmpLastMessage.getText() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpLastMessage.getText());
          }
          // Timestamp and isRead are primitives and always get a value here. A stored last message
          // therefore always has non-NULL timestamp and isRead columns and never reads back as
          // null, even when all its other fields are null.
          statement.bindLong(8, _tmpLastMessage.getTimestamp());
          if (_tmpLastMessage.getAuthor() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLastMessage.getAuthor());
          }
          // Status is stored as its constant name through __Status_enumToString; for example,
          // Status.SEND becomes the text SEND.
          if (_tmpLastMessage.getStatus() == null) {
            statement.bindNull(10);
          } else {
            final String _tmp_2 = __Status_enumToString(_tmpLastMessage.getStatus());
            statement.bindString(10, _tmp_2);
          }
          // Same 1 or 0 encoding as isSpam.
          final int _tmp_3 = _tmpLastMessage.isRead() ? 1 : 0;
          statement.bindLong(11, _tmp_3);
          if (_tmpLastMessage.getImageFilePath() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpLastMessage.getImageFilePath());
          }
          if (_tmpLastMessage.getReplyID() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpLastMessage.getReplyID());
          }
          if (_tmpLastMessage.getAudioFilePath() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLastMessage.getAudioFilePath());
          }
          // The attached file adds three more columns. A null file binds NULL to 15, 16 and 17,
          // and readers turn those three NULLs back into a null file.
          final UploadFile _tmpFile = _tmpLastMessage.getFile();
          if (_tmpFile != null) {
            if (_tmpFile.getName() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpFile.getName());
            }
            if (_tmpFile.getFileSize() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpFile.getFileSize());
            }
            if (_tmpFile.getFileStatus() == null) {
              statement.bindNull(17);
            } else {
              final String _tmp_4 = __FileDownloadStatus_enumToString(_tmpFile.getFileStatus());
              statement.bindString(17, _tmp_4);
            }
          } else {
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
          }
        } else {
          // No last message: all 13 flattened columns become NULL, including the primitive
          // timestamp and isRead.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
  }

  /**
   * Kotlin sees this as a suspend function returning Unit, which is why the Java signature takes a
   * Continuation and returns Object.
   */
  @Override
  public Object insert(final ChatDialogEntity item, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction on its transaction dispatcher
    // rather than as a plain query.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction. If the
        // insert throws, the finally block ends the transaction without it, and the change is
        // rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDialogEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Flags the given topics as spam for one account in a single statement. It only sets isSpam to 1
   * and never clears it. The SQL is built per call because the IN list needs one placeholder per
   * topic.
   */
  @Override
  public Object setSpamBatch(final String selfAddress, final List<String> topics,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE chat_dialog_table SET isSpam = 1 WHERE accountAddress = ? AND topic IN (");
        final int _inputSize = topics.size();
        // Writes one question mark per topic, comma-separated; with three topics the finished SQL
        // ends in topic IN (?,?,?) and has four parameters in all.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call from the built string, because the placeholder count changes
        // with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Parameter 1 is the account address, and topics follow from index 2. For selfAddress A
        // and topics [t1, t2], A binds at 1, t1 at 2 and t2 at 3. A null selfAddress binds NULL,
        // and since accountAddress = NULL is never true in SQL, nothing is updated.
        int _argIndex = 1;
        if (selfAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, selfAddress);
        }
        _argIndex = 2;
        for (String _item : topics) {
          // A null topic binds NULL, which never matches in an IN list, so that entry flags
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the execution sits inside the transaction; the binding above needs none.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch form of insert: the whole list goes through the adapter in one transaction. Either every
   * row is written or, if any bind or insert throws, none is.
   */
  @Override
  public Object insert(final List<ChatDialogEntity> items,
      final Continuation<? super Unit> continuation) {
    // Same transactional execute as the single-item insert above.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDialogEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Emits every dialog whose accountAddress equals data, and emits again whenever
   * chat_dialog_table changes.
   */
  @Override
  public Flow<List<ChatDialogEntity>> getAllByAddressFlow(final String data) {
    // Equality on accountAddress. A null data binds NULL, which matches no row, so the Flow emits
    // an empty list rather than the rows whose address is NULL.
    final String _sql = "SELECT * FROM chat_dialog_table WHERE accountAddress = ?";
    // Acquired once with one argument slot and bound here, outside the callable, so every re-run
    // of the Flow reuses the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // Room watches the listed table: any write to chat_dialog_table, including insert and
    // setSpamBatch above, makes the callable run again and the Flow emit a fresh list. The false
    // flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chat_dialog_table"}, new Callable<List<ChatDialogEntity>>() {
      @Override
      public List<ChatDialogEntity> call() throws Exception {
        // The finally block closes the cursor on every path, including when a conversion below
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so SELECT * maps correctly whatever the table's column
          // order; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddress");
          final int _cursorIndexOfListMessageQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "listMessageQueue");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeerName = CursorUtil.getColumnIndexOrThrow(_cursor, "peerName");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
          final int _cursorIndexOfReplyID = CursorUtil.getColumnIndexOrThrow(_cursor, "replyID");
          final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          // Sized to the row count so the list needs no growth. Rows come in whatever order SQLite
          // returns them, since the query has no ORDER BY.
          final List<ChatDialogEntity> _result = new ArrayList<ChatDialogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatDialogEntity _item;
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpAccountAddress;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            final List<MessageQueue> _tmpListMessageQueue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListMessageQueue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListMessageQueue);
            }
            // Called for every row, including when the column is NULL, in which case the convertor
            // receives null.
            _tmpListMessageQueue = __telrivioDBConvertor.messageQueueFromJson(_tmp);
            final boolean _tmpIsSpam;
            final int _tmp_1;
            // A 1 written by bind or by setSpamBatch reads back as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_1 != 0;
            final MessageQueue _tmpLastMessage;
            // The last message is null only when all 13 of its columns are NULL. Because bind
            // always writes timestamp and isRead for a present message, this matches only rows
            // stored with no last message; any single non-NULL column, such as id alone, yields a
            // MessageQueue.
            if (((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfPeerName)) && (_cursor.isNull(_cursorIndexOfText)) && (_cursor.isNull(_cursorIndexOfTimestamp)) && (_cursor.isNull(_cursorIndexOfAuthor)) && (_cursor.isNull(_cursorIndexOfStatus)) && (_cursor.isNull(_cursorIndexOfIsRead)) && (_cursor.isNull(_cursorIndexOfImageFilePath)) && (_cursor.isNull(_cursorIndexOfReplyID)) && (_cursor.isNull(_cursorIndexOfAudioFilePath)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfFileSize)) && (_cursor.isNull(_cursorIndexOfFileStatus)))) {
              _tmpLastMessage = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpPeerName;
              if (_cursor.isNull(_cursorIndexOfPeerName)) {
                _tmpPeerName = null;
              } else {
                _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final long _tmpTimestamp;
              // Read without a NULL check; if this column is NULL while another message column is
              // not, the Android cursor returns 0.
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final Status _tmpStatus;
              final String _tmp_2;
              // Also read without an isNull check: a NULL status column comes back from getString
              // as null, and __Status_stringToEnum turns it into a null Status.
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = __Status_stringToEnum(_tmp_2);
              final boolean _tmpIsRead;
              final int _tmp_3;
              // Same non-zero test as isSpam.
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp_3 != 0;
              final String _tmpImageFilePath;
              if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                _tmpImageFilePath = null;
              } else {
                _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
              }
              final String _tmpReplyID;
              if (_cursor.isNull(_cursorIndexOfReplyID)) {
                _tmpReplyID = null;
              } else {
                _tmpReplyID = _cursor.getString(_cursorIndexOfReplyID);
              }
              final String _tmpAudioFilePath;
              if (_cursor.isNull(_cursorIndexOfAudioFilePath)) {
                _tmpAudioFilePath = null;
              } else {
                _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
              }
              final UploadFile _tmpFile;
              // The file is null only when name, fileSize and fileStatus are all NULL, mirroring
              // the three NULLs bind writes for a missing file. A file whose three fields are all
              // null therefore also reads back as null.
              if (((_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfFileSize)) && (_cursor.isNull(_cursorIndexOfFileStatus)))) {
                _tmpFile = null;
              } else {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                final FileDownloadStatus _tmpFileStatus;
                final String _tmp_4;
                // A NULL fileStatus becomes a null enum. Any text other than LOADING or ERROR
                // throws IllegalArgumentException out of call, after the finally block closes the
                // cursor.
                _tmp_4 = _cursor.getString(_cursorIndexOfFileStatus);
                _tmpFileStatus = __FileDownloadStatus_stringToEnum(_tmp_4);
                _tmpFile = new UploadFile(_tmpName,_tmpFileSize,_tmpFileStatus);
              }
              // Constructor order differs from column order: the file comes before replyID and
              // audioFilePath. Arguments must be matched by constructor parameter, not by column
              // index.
              _tmpLastMessage = new MessageQueue(_tmpId,_tmpPeerName,_tmpText,_tmpTimestamp,_tmpAuthor,_tmpStatus,_tmpIsRead,_tmpImageFilePath,_tmpFile,_tmpReplyID,_tmpAudioFilePath);
            }
            // Likewise, ChatDialogEntity takes lastMessage before listMessageQueue and isSpam,
            // whereas the table stores the list and the flag first.
            _item = new ChatDialogEntity(_tmpTopic,_tmpAccountAddress,_tmpLastMessage,_tmpListMessageQueue,_tmpIsSpam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run; the bound statement itself stays alive for the next re-run of
          // the Flow.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the query acquired above to
      // RoomSQLiteQuery's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getAllByAddressFlow but with no filter: every dialog of every account, spam or
   * not, re-emitted on each change to the table.
   */
  @Override
  public Flow<List<ChatDialogEntity>> getAllFlow() {
    final String _sql = "select * from chat_dialog_table";
    // Zero argument slots, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chat_dialog_table"}, new Callable<List<ChatDialogEntity>>() {
      @Override
      public List<ChatDialogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The column lookup and row mapping from here on repeat those of getAllByAddressFlow
          // exactly; any schema change has to be made in all three read methods.
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddress");
          final int _cursorIndexOfListMessageQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "listMessageQueue");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeerName = CursorUtil.getColumnIndexOrThrow(_cursor, "peerName");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
          final int _cursorIndexOfReplyID = CursorUtil.getColumnIndexOrThrow(_cursor, "replyID");
          final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final List<ChatDialogEntity> _result = new ArrayList<ChatDialogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatDialogEntity _item;
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpAccountAddress;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            final List<MessageQueue> _tmpListMessageQueue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListMessageQueue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListMessageQueue);
            }
            _tmpListMessageQueue = __telrivioDBConvertor.messageQueueFromJson(_tmp);
            final boolean _tmpIsSpam;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_1 != 0;
            final MessageQueue _tmpLastMessage;
            // Same all-13-NULL test for an absent last message as in getAllByAddressFlow.
            if (((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfPeerName)) && (_cursor.isNull(_cursorIndexOfText)) && (_cursor.isNull(_cursorIndexOfTimestamp)) && (_cursor.isNull(_cursorIndexOfAuthor)) && (_cursor.isNull(_cursorIndexOfStatus)) && (_cursor.isNull(_cursorIndexOfIsRead)) && (_cursor.isNull(_cursorIndexOfImageFilePath)) && (_cursor.isNull(_cursorIndexOfReplyID)) && (_cursor.isNull(_cursorIndexOfAudioFilePath)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfFileSize)) && (_cursor.isNull(_cursorIndexOfFileStatus)))) {
              _tmpLastMessage = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpPeerName;
              if (_cursor.isNull(_cursorIndexOfPeerName)) {
                _tmpPeerName = null;
              } else {
                _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final Status _tmpStatus;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = __Status_stringToEnum(_tmp_2);
              final boolean _tmpIsRead;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp_3 != 0;
              final String _tmpImageFilePath;
              if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                _tmpImageFilePath = null;
              } else {
                _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
              }
              final String _tmpReplyID;
              if (_cursor.isNull(_cursorIndexOfReplyID)) {
                _tmpReplyID = null;
              } else {
                _tmpReplyID = _cursor.getString(_cursorIndexOfReplyID);
              }
              final String _tmpAudioFilePath;
              if (_cursor.isNull(_cursorIndexOfAudioFilePath)) {
                _tmpAudioFilePath = null;
              } else {
                _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
              }
              final UploadFile _tmpFile;
              if (((_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfFileSize)) && (_cursor.isNull(_cursorIndexOfFileStatus)))) {
                _tmpFile = null;
              } else {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                final FileDownloadStatus _tmpFileStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfFileStatus);
                _tmpFileStatus = __FileDownloadStatus_stringToEnum(_tmp_4);
                _tmpFile = new UploadFile(_tmpName,_tmpFileSize,_tmpFileStatus);
              }
              _tmpLastMessage = new MessageQueue(_tmpId,_tmpPeerName,_tmpText,_tmpTimestamp,_tmpAuthor,_tmpStatus,_tmpIsRead,_tmpImageFilePath,_tmpFile,_tmpReplyID,_tmpAudioFilePath);
            }
            _item = new ChatDialogEntity(_tmpTopic,_tmpAccountAddress,_tmpLastMessage,_tmpListMessageQueue,_tmpIsSpam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this Flow's own query to the pool when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Spam dialogs of one account: rows whose accountAddress equals sender and whose isSpam is
   * exactly 1. Rows flagged by setSpamBatch and rows inserted with isSpam true both match, because
   * both paths write 1.
   */
  @Override
  public Flow<List<ChatDialogEntity>> getSpamConversation(final String sender) {
    // A null sender binds NULL and matches no row, so the Flow emits an empty list.
    final String _sql = "SELECT * FROM chat_dialog_table WHERE accountAddress = ? AND isSpam = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    // Re-runs on any change to chat_dialog_table, so topics flagged by setSpamBatch appear in the
    // next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chat_dialog_table"}, new Callable<List<ChatDialogEntity>>() {
      @Override
      public List<ChatDialogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The row mapping below is the same as in the other two read methods.
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddress");
          final int _cursorIndexOfListMessageQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "listMessageQueue");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeerName = CursorUtil.getColumnIndexOrThrow(_cursor, "peerName");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
          final int _cursorIndexOfReplyID = CursorUtil.getColumnIndexOrThrow(_cursor, "replyID");
          final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final List<ChatDialogEntity> _result = new ArrayList<ChatDialogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatDialogEntity _item;
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpAccountAddress;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            final List<MessageQueue> _tmpListMessageQueue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListMessageQueue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListMessageQueue);
            }
            _tmpListMessageQueue = __telrivioDBConvertor.messageQueueFromJson(_tmp);
            final boolean _tmpIsSpam;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_1 != 0;
            final MessageQueue _tmpLastMessage;
            // Same absent-message test as in the other readers.
            if (((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfPeerName)) && (_cursor.isNull(_cursorIndexOfText)) && (_cursor.isNull(_cursorIndexOfTimestamp)) && (_cursor.isNull(_cursorIndexOfAuthor)) && (_cursor.isNull(_cursorIndexOfStatus)) && (_cursor.isNull(_cursorIndexOfIsRead)) && (_cursor.isNull(_cursorIndexOfImageFilePath)) && (_cursor.isNull(_cursorIndexOfReplyID)) && (_cursor.isNull(_cursorIndexOfAudioFilePath)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfFileSize)) && (_cursor.isNull(_cursorIndexOfFileStatus)))) {
              _tmpLastMessage = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpPeerName;
              if (_cursor.isNull(_cursorIndexOfPeerName)) {
                _tmpPeerName = null;
              } else {
                _tmpPeerName = _cursor.getString(_cursorIndexOfPeerName);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final Status _tmpStatus;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = __Status_stringToEnum(_tmp_2);
              final boolean _tmpIsRead;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp_3 != 0;
              final String _tmpImageFilePath;
              if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                _tmpImageFilePath = null;
              } else {
                _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
              }
              final String _tmpReplyID;
              if (_cursor.isNull(_cursorIndexOfReplyID)) {
                _tmpReplyID = null;
              } else {
                _tmpReplyID = _cursor.getString(_cursorIndexOfReplyID);
              }
              final String _tmpAudioFilePath;
              if (_cursor.isNull(_cursorIndexOfAudioFilePath)) {
                _tmpAudioFilePath = null;
              } else {
                _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
              }
              final UploadFile _tmpFile;
              if (((_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfFileSize)) && (_cursor.isNull(_cursorIndexOfFileStatus)))) {
                _tmpFile = null;
              } else {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                final FileDownloadStatus _tmpFileStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfFileStatus);
                _tmpFileStatus = __FileDownloadStatus_stringToEnum(_tmp_4);
                _tmpFile = new UploadFile(_tmpName,_tmpFileSize,_tmpFileStatus);
              }
              _tmpLastMessage = new MessageQueue(_tmpId,_tmpPeerName,_tmpText,_tmpTimestamp,_tmpAuthor,_tmpStatus,_tmpIsRead,_tmpImageFilePath,_tmpFile,_tmpReplyID,_tmpAudioFilePath);
            }
            _item = new ChatDialogEntity(_tmpTopic,_tmpAccountAddress,_tmpLastMessage,_tmpListMessageQueue,_tmpIsSpam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Stores LOADING and ERROR by name, and null maps to null so bind can write NULL. Any other
   * constant reaching this switch throws IllegalArgumentException; because bind runs inside the
   * insert's transaction, that insert rolls back.
   */
  private String __FileDownloadStatus_enumToString(final FileDownloadStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case LOADING: return "LOADING";
      case ERROR: return "ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of __FileDownloadStatus_enumToString. The match is exact and case-sensitive, so stored
   * text such as loading throws rather than mapping.
   */
  private FileDownloadStatus __FileDownloadStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "LOADING": return FileDownloadStatus.LOADING;
      case "ERROR": return FileDownloadStatus.ERROR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Writes SUCCESS, SEND or ERROR as text into the status column; null maps to null.
   */
  private String __Status_enumToString(final Status _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SUCCESS: return "SUCCESS";
      case SEND: return "SEND";
      case ERROR: return "ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse mapping used by every reader. A stored value outside the three names throws, and the
   * exception ends that run of the Flow's query.
   */
  private Status __Status_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "SUCCESS": return Status.SUCCESS;
      case "SEND": return Status.SEND;
      case "ERROR": return Status.ERROR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * This DAO needs no converter classes from outside; it builds its own TelrivioDBConvertor in the
   * field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
