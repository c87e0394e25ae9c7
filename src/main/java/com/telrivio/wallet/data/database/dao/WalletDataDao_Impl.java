/*
 * Implements the wallet DAO over a Room database. It writes wallet rows, coin-key rows and two
 * wallet-to-key junction tables, deletes them either whole or by wallet id, counts wallets, and
 * streams wallets joined with their coin keys. Each write runs through CoroutinesRoom inside its
 * own transaction, and all work shares the one RoomDatabase given to the constructor. The Flow
 * reads re-run whenever any of the four tables changes. Each run loads the wallet rows, collects
 * their ids, and then fills two maps of key sets through the private relationship fetchers before
 * building the results. CoinType values are stored as their names and converted both ways by two
 * private helpers.
 */
package com.telrivio.wallet.data.database.dao;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.coin.CoinType;
import com.telrivio.wallet.data.database.entity.CoinKeyEntity;
import com.telrivio.wallet.data.database.entity.WalletDataCoinKeyCrossRef;
import com.telrivio.wallet.data.database.entity.WalletDataEntity;
import com.telrivio.wallet.data.database.entity.WalletDataSelectedCoinKeyCrossRef;
import com.telrivio.wallet.data.database.entity.WalletDataWithCoinKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one insertion adapter per table, one update adapter for wallets and one reusable prepared
 * statement per bulk or by-id delete, all built once in the constructor and bound to the same
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDataDao_Impl implements WalletDataDao {
  // The database that every adapter, statement and query here runs against; transactions are begun
  // and ended on it directly.
  private final RoomDatabase __db;

  // Writes whole wallet rows with INSERT OR REPLACE, so a row that conflicts on a unique key
  // replaces the stored row instead of failing the insert.
  private final EntityInsertionAdapter<WalletDataEntity> __insertionAdapterOfWalletDataEntity;

  // The coin-key and both junction adapters follow the same INSERT OR REPLACE pattern as the
  // wallet adapter.
  private final EntityInsertionAdapter<CoinKeyEntity> __insertionAdapterOfCoinKeyEntity;

  private final EntityInsertionAdapter<WalletDataSelectedCoinKeyCrossRef> __insertionAdapterOfWalletDataSelectedCoinKeyCrossRef;

  private final EntityInsertionAdapter<WalletDataCoinKeyCrossRef> __insertionAdapterOfWalletDataCoinKeyCrossRef;

  // Updates wallet rows matched by the id each entity carries; that id is bound both in SET and in
  // WHERE, so one call cannot move a row to a new id.
  private final EntityDeletionOrUpdateAdapter<WalletDataEntity> __updateAdapterOfWalletDataEntity;

  // Each SharedSQLiteStatement compiles its DELETE once and hands it out through acquire and
  // release; the methods below release it in finally blocks after every use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWalletById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedCoinsByWalletId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoinsByWalletId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedCoins;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoins;

  // Each anonymous adapter pairs the SQL text from createQuery with a bind method whose 1-based
  // placeholder indexes must match that text's column order.
  public WalletDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletDataEntity = new EntityInsertionAdapter<WalletDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns appear in the same order as bind indexes 1 to 5 below, so reordering one side
        // requires reordering the other.
        return "INSERT OR REPLACE INTO `WalletDataEntity` (`title`,`id`,`position`,`isImported`,`background`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletDataEntity value) {
        // Nullable string fields are branched so that a null becomes SQL NULL through bindNull
        // rather than being passed to bindString.
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        statement.bindLong(3, value.getPosition());
        // The boolean is stored as integer 1 or 0, and the readers below treat any nonzero value
        // as true.
        final int _tmp = value.isImported() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.getBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBackground());
        }
      }
    };
    this.__insertionAdapterOfCoinKeyEntity = new EntityInsertionAdapter<CoinKeyEntity>(__db) {
      @Override
      public String createQuery() {
        // Type is bound at index 1 and key at index 2, matching this column list.
        return "INSERT OR REPLACE INTO `CoinKeyEntity` (`type`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoinKeyEntity value) {
        if (value.getType() == null) {
          statement.bindNull(1);
        } else {
          // The enum is converted through __CoinType_toDbString, so CoinType.CUSTOM is stored as
          // the text CUSTOM.
          statement.bindString(1, __CoinType_toDbString(value.getType()));
        }
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
      }
    };
    // Both junction adapters have the same shape: an (id, key) pair linking one wallet id to one
    // coin key. They differ only in their target table.
    this.__insertionAdapterOfWalletDataSelectedCoinKeyCrossRef = new EntityInsertionAdapter<WalletDataSelectedCoinKeyCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WalletDataSelectedCoinKeyCrossRef` (`id`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletDataSelectedCoinKeyCrossRef value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
      }
    };
    this.__insertionAdapterOfWalletDataCoinKeyCrossRef = new EntityInsertionAdapter<WalletDataCoinKeyCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WalletDataCoinKeyCrossRef` (`id`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletDataCoinKeyCrossRef value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
      }
    };
    this.__updateAdapterOfWalletDataEntity = new EntityDeletionOrUpdateAdapter<WalletDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including id, while the WHERE clause selects the row
        // by the same id value, which is bound at index 6.
        return "UPDATE OR REPLACE `WalletDataEntity` SET `title` = ?,`id` = ?,`position` = ?,`isImported` = ?,`background` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletDataEntity value) {
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        statement.bindLong(3, value.getPosition());
        final int _tmp = value.isImported() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.getBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBackground());
        }
        // A null id is bound as NULL here, and because id = NULL is never true in SQL, such an
        // entity updates no row.
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getId());
        }
      }
    };
    // Unconditional delete of every wallet row.
    this.__preparedStmtOfDeleteWallet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletDataEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWalletById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null id bound, id = (NULL) matches no row, so nothing is deleted.
        final String _query = "DELETE FROM WalletDataEntity WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedCoinsByWalletId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same by-id pattern as the wallet delete, applied to the selected-key junction table.
        final String _query = "DELETE FROM WalletDataSelectedCoinKeyCrossRef WHERE  id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCoinsByWalletId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletDataCoinKeyCrossRef WHERE  id = (?)";
        return _query;
      }
    };
    // Unfiltered counterparts of the by-id junction deletes; these two empty the selected-key
    // table and the plain junction table for all wallets.
    this.__preparedStmtOfDeleteSelectedCoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletDataSelectedCoinKeyCrossRef";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletDataCoinKeyCrossRef";
        return _query;
      }
    };
  }

  // Inserts one wallet; the true flag tells CoroutinesRoom the callable is transactional.
  // endTransaction in finally rolls back whenever setTransactionSuccessful was not reached, for
  // example when the adapter throws.
  @Override
  public Object insert(final WalletDataEntity walletData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletDataEntity.insert(walletData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same flow as the wallet insert, applied to one coin key.
  @Override
  public Object insert(final CoinKeyEntity coinKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoinKeyEntity.insert(coinKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Links a wallet id to a coin key in the selected-key junction. Whether either side exists is
  // not checked here beyond any constraints the table itself declares.
  @Override
  public Object insert(final WalletDataSelectedCoinKeyCrossRef crossRef,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletDataSelectedCoinKeyCrossRef.insert(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same as the selected-key link insert, but for the plain junction table, which the second
  // relationship fetcher reads.
  @Override
  public Object insert(final WalletDataCoinKeyCrossRef crossRef,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletDataCoinKeyCrossRef.insert(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies the update adapter to every wallet in the list within one transaction. A failure
  // partway through commits none of the updates, and an empty list changes nothing.
  @Override
  public Object updateWalletsData(final List<WalletDataEntity> wallets,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element; an element whose id matches no row
          // leaves the table unchanged.
          __updateAdapterOfWalletDataEntity.handleMultiple(wallets);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Streams all wallets, each with two sets of coin keys. The query re-runs and a new list is
  // emitted whenever any of the four listed tables is invalidated.
  @Override
  public Flow<List<WalletDataWithCoinKeys>> getWalletDataWithSelectedCoinKeys() {
    // ORDER BY position sets the order of the emitted list; wallets with equal positions come back
    // in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM WalletDataEntity ORDER BY position ASC";
    // This statement is acquired once for the life of the Flow and reused by every re-run, so it
    // is released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"WalletDataSelectedCoinKeyCrossRef",
        "CoinKeyEntity",
        "WalletDataCoinKeyCrossRef",
        "WalletDataEntity"
    }, new Callable<List<WalletDataWithCoinKeys>>() {
      @Override
      public List<WalletDataWithCoinKeys> call() throws Exception {
        // The wallet query and both relationship queries run in one transaction, so the rows and
        // their key sets come from a single state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsImported = CursorUtil.getColumnIndexOrThrow(_cursor, "isImported");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            // Both maps are keyed by wallet id and start with an empty set per id; the fetchers
            // then add keys into these same set objects.
            final ArrayMap<String, HashSet<CoinKeyEntity>> _collectionCoins = new ArrayMap<String, HashSet<CoinKeyEntity>>();
            final ArrayMap<String, HashSet<CoinKeyEntity>> _collectionSelectedCoins = new ArrayMap<String, HashSet<CoinKeyEntity>>();
            // This first pass only collects ids. An id seen twice keeps the single set created for
            // it the first time.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionCoins.get(_tmpKey) == null) {
                _collectionCoins.put(_tmpKey, new HashSet<CoinKeyEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionSelectedCoins.get(_tmpKey_1) == null) {
                _collectionSelectedCoins.put(_tmpKey_1, new HashSet<CoinKeyEntity>());
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row zero.
            _cursor.moveToPosition(-1);
            // This call fills _collectionCoins from WalletDataSelectedCoinKeyCrossRef, and the
            // next call fills _collectionSelectedCoins from WalletDataCoinKeyCrossRef.
            // _collectionCoins then becomes the second WalletDataWithCoinKeys constructor argument
            // and _collectionSelectedCoins the third.
            __fetchRelationshipselectedCoinKeys(_collectionCoins);
            __fetchRelationshipselectedCoins(_collectionSelectedCoins);
            // The list is sized from the row count because each row yields exactly one result
            // item.
            final List<WalletDataWithCoinKeys> _result = new ArrayList<WalletDataWithCoinKeys>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WalletDataWithCoinKeys _item;
              final WalletDataEntity _tmpWalletData;
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpIsImported;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsImported);
              // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
              _tmpIsImported = _tmp != 0;
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              _tmpWalletData = new WalletDataEntity(_tmpTitle,_tmpId,_tmpPosition,_tmpIsImported,_tmpBackground);
              // The id is re-read from the cursor to look up the same map key used in the first
              // pass. The null check guarantees that the constructor always receives a non-null
              // set.
              HashSet<CoinKeyEntity> _tmpCoinKeys = _collectionCoins.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpCoinKeys == null) {
                _tmpCoinKeys = new HashSet<CoinKeyEntity>();
              }
              HashSet<CoinKeyEntity> _tmpSelectedCoinKeys = _collectionSelectedCoins.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpSelectedCoinKeys == null) {
                _tmpSelectedCoinKeys = new HashSet<CoinKeyEntity>();
              }
              _item = new WalletDataWithCoinKeys(_tmpWalletData,_tmpCoinKeys,_tmpSelectedCoinKeys);
              _result.add(_item);
            }
            // The transaction is marked successful even though nothing was written, so it ends
            // with a commit rather than a rollback.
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
      public void finalize() {
        // Returns the query object to Room's pool once this callable is finalized; until then
        // every Flow re-run reuses it.
        _statement.release();
      }
    });
  }

  // Streams one wallet by id together with its key sets, emitting null when no row matches. For
  // example, a null id is bound as NULL, id = (NULL) matches nothing, and every emission is null.
  @Override
  public Flow<WalletDataWithCoinKeys> getWalletDataWithSelectedCoinKeys(final String id) {
    final String _sql = "SELECT * FROM WalletDataEntity WHERE  id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once, outside the callable, so every re-run of the Flow uses the same
    // id.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // These four table names decide which changes trigger a re-run; a change to a table not listed
    // here does not refresh the stream.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"WalletDataSelectedCoinKeyCrossRef",
        "CoinKeyEntity",
        "WalletDataCoinKeyCrossRef",
        "WalletDataEntity"
    }, new Callable<WalletDataWithCoinKeys>() {
      @Override
      public WalletDataWithCoinKeys call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsImported = CursorUtil.getColumnIndexOrThrow(_cursor, "isImported");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final ArrayMap<String, HashSet<CoinKeyEntity>> _collectionCoins = new ArrayMap<String, HashSet<CoinKeyEntity>>();
            final ArrayMap<String, HashSet<CoinKeyEntity>> _collectionSelectedCoins = new ArrayMap<String, HashSet<CoinKeyEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionCoins.get(_tmpKey) == null) {
                _collectionCoins.put(_tmpKey, new HashSet<CoinKeyEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionSelectedCoins.get(_tmpKey_1) == null) {
                _collectionSelectedCoins.put(_tmpKey_1, new HashSet<CoinKeyEntity>());
              }
            }
            // Same collect, rewind and fetch sequence as the list query; afterwards only the first
            // row, if there is one, is turned into the result.
            _cursor.moveToPosition(-1);
            __fetchRelationshipselectedCoinKeys(_collectionCoins);
            __fetchRelationshipselectedCoins(_collectionSelectedCoins);
            final WalletDataWithCoinKeys _result;
            // If several rows shared the id, only the first would be returned, although the ids of
            // all of them were fetched above.
            if(_cursor.moveToFirst()) {
              final WalletDataEntity _tmpWalletData;
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpIsImported;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsImported);
              _tmpIsImported = _tmp != 0;
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              _tmpWalletData = new WalletDataEntity(_tmpTitle,_tmpId,_tmpPosition,_tmpIsImported,_tmpBackground);
              HashSet<CoinKeyEntity> _tmpCoinKeys_1 = _collectionCoins.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpCoinKeys_1 == null) {
                _tmpCoinKeys_1 = new HashSet<CoinKeyEntity>();
              }
              HashSet<CoinKeyEntity> _tmpSelectedCoinKeys_1 = _collectionSelectedCoins.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpSelectedCoinKeys_1 == null) {
                _tmpSelectedCoinKeys_1 = new HashSet<CoinKeyEntity>();
              }
              _result = new WalletDataWithCoinKeys(_tmpWalletData,_tmpCoinKeys_1,_tmpSelectedCoinKeys_1);
            } else {
              // When no wallet matches, the Flow emits null instead of failing.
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Counts wallet rows with a one-shot, non-transactional read. The CancellationSignal lets
  // cancellation of the calling coroutine abort the running query.
  @Override
  public Object getWalletsCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM WalletDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row even on an empty table, where its value is 0; the else
          // branch returns 0 if no row came back at all.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this statement is used once, so it goes back to the pool as
          // soon as the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The body comes from the interface's DefaultImpls, which receives this instance so it can
    // call the DAO methods defined here. Which deletes it runs, and in what order, is decided
    // there.
    return DefaultImpls.deleteAll(WalletDataDao_Impl.this, $completion);
  }

  // Clears all wallet rows in one transaction. The shared statement is released in finally whether
  // or not the delete succeeds.
  @Override
  public Object deleteWallet(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released only after
        // the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallet.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteWallet.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the wallet row with this id. Matching zero rows is not an error, and the affected-row
  // count from executeUpdateDelete is discarded.
  @Override
  public Object deleteWallet(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWalletById.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL, which the WHERE clause never matches, so that call
        // deletes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteWalletById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Also defers to the interface's DefaultImpls, passing this DAO and the wallet id; the steps it
  // takes are defined there.
  @Override
  public Object deleteWalletWithCoins(final String id,
      final Continuation<? super Unit> $completion) {
    return DefaultImpls.deleteWalletWithCoins(WalletDataDao_Impl.this, id, $completion);
  }

  // Removes the selected-key junction rows for one wallet id in its own transaction, leaving other
  // wallets' links untouched.
  @Override
  public Object deleteSelectedCoinsByWalletId(final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedCoinsByWalletId.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSelectedCoinsByWalletId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same as the selected-key delete but on WalletDataCoinKeyCrossRef. Calling both methods with
  // one id does not share a transaction, because each opens its own.
  @Override
  public Object deleteCoinsByWalletId(final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoinsByWalletId.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCoinsByWalletId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the selected-key junction table for all wallets with one statement.
  @Override
  public Object deleteSelectedCoins(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedCoins.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSelectedCoins.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the plain junction table for all wallets; this statement does not delete the
  // CoinKeyEntity rows themselves.
  @Override
  public Object deleteCoins(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoins.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCoins.release(_stmt);
        }
      }
    }, $completion);
  }

  // Adds to each set in _map the coin keys linked to that wallet id through
  // WalletDataSelectedCoinKeyCrossRef. It returns nothing and writes only into sets already
  // present, so callers must create an entry for every id beforehand.
  private void __fetchRelationshipselectedCoinKeys(
      final ArrayMap<String, HashSet<CoinKeyEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids, no query runs at all, which also avoids building an empty IN () list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list to at most 999 bound parameters, the classic SQLite host-parameter limit.
    // With 2500 ids it recurses on chunks of 999, 999 and 502, and each chunk takes the
    // single-query path because its size is no longer above 999.
    if (_map.size() > 999) {
      ArrayMap<String, HashSet<CoinKeyEntity>> _tmpInnerMap = new ArrayMap<String, HashSet<CoinKeyEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same HashSet objects as _map, so keys added during the recursive
        // call land in the caller's sets.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 entries it is queried, and a fresh map is started with the
        // counter reset to 0.
        if (_tmpIndex == 999) {
          __fetchRelationshipselectedCoinKeys(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, HashSet<CoinKeyEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the size is an exact multiple of 999, the counter is
      // already back at 0 and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipselectedCoinKeys(_tmpInnerMap);
      }
      return;
    }
    // Joins the junction table to CoinKeyEntity on key and returns the junction id as the third
    // column, which tells each row which wallet's set it belongs to.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `CoinKeyEntity`.`type` AS `type`,`CoinKeyEntity`.`key` AS `key`,_junction.`id` FROM `WalletDataSelectedCoinKeyCrossRef` AS _junction INNER JOIN `CoinKeyEntity` ON (_junction.`key` = `CoinKeyEntity`.`key`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per id, separated by commas, so 3 ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, and binding indexes run from 1 in
    // key-set iteration order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs inside whatever transaction the caller holds; both Flow readers call this
    // fetcher inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.id;
      final int _itemKeyIndex = 2;
      // Columns are read by fixed position because the SELECT list above fixes their order: type
      // at 0, key at 1 and junction id at 2.
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfKey = 1;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose junction id is not a key of _map are skipped.
        final HashSet<CoinKeyEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CoinKeyEntity _item_1;
          final CoinType _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            // A stored type string other than ENUM or CUSTOM throws here, which fails the whole
            // query run.
            _tmpType = __CoinType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          }
          // Builds a new CoinKeyEntity for each joined row from its type and key columns; a NULL
          // type column gives a null type.
          _item_1 = new CoinKeyEntity(_tmpType,_tmpKey_1);
          // Because the target is a HashSet, two rows giving equal CoinKeyEntity values, as judged
          // by that class's equals and hashCode, are kept only once.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when the enum conversion throws.
      _cursor.close();
    }
  }

  // Uses the same chunking and fill logic as the method above, but reads the
  // WalletDataCoinKeyCrossRef junction; both Flow readers pass it _collectionSelectedCoins.
  private void __fetchRelationshipselectedCoins(
      final ArrayMap<String, HashSet<CoinKeyEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, HashSet<CoinKeyEntity>> _tmpInnerMap = new ArrayMap<String, HashSet<CoinKeyEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipselectedCoins(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, HashSet<CoinKeyEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipselectedCoins(_tmpInnerMap);
      }
      return;
    }
    // Identical to the other fetcher's query except for the junction table name.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `CoinKeyEntity`.`type` AS `type`,`CoinKeyEntity`.`key` AS `key`,_junction.`id` FROM `WalletDataCoinKeyCrossRef` AS _junction INNER JOIN `CoinKeyEntity` ON (_junction.`key` = `CoinKeyEntity`.`key`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.id;
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfKey = 1;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The set is looked up by junction id, so each coin key goes to the wallet that links it;
        // a key linked to two wallets is added to both sets.
        final HashSet<CoinKeyEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CoinKeyEntity _item_1;
          final CoinType _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = __CoinType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          }
          _item_1 = new CoinKeyEntity(_tmpType,_tmpKey_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps a CoinType to the text stored in the type column. A null stays null, and the default
  // branch throws for any constant other than ENUM and CUSTOM.
  private String __CoinType_toDbString(final CoinType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ENUM: return "ENUM";
      case CUSTOM: return "CUSTOM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __CoinType_toDbString. The match is exact and case-sensitive, so stored text such
  // as enum throws instead of converting.
  private CoinType __CoinType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ENUM": return CoinType.ENUM;
      case "CUSTOM": return CoinType.CUSTOM;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports that this DAO needs no TypeConverter classes; the CoinType conversion is done by the
  // two private helpers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
