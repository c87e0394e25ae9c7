/*
 * Persists two Room tables: SignalCoinKeyEntity, which pairs a coin type with a key, and
 * AddressEntity, which holds a wallet's address per blockchain id with a sent flag. Writes go
 * through insertion and update adapters or shared delete statements built once in the constructor,
 * and each write runs in its own transaction through CoroutinesRoom.execute. Reads are either
 * one-shot suspend queries or a Flow that re-queries when AddressEntity changes. CoinType is
 * stored as text through two private converters, so the type column must hold exactly "ENUM" or
 * "CUSTOM" for a read to succeed.
 */
package com.telrivio.wallet.data.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.coin.CoinType;
import com.telrivio.wallet.data.database.entity.AddressEntity;
import com.telrivio.wallet.data.database.entity.SignalCoinKeyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserDataDao_Impl implements UserDataDao {
    private final RoomDatabase __db;

    /**
     * Empty because the CoinType conversion is done by the private helpers in this class rather
     * than by a converter class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Insertion adapter and shared statements are all created once in the constructor; the shared
     * statements hand out a compiled statement through acquire, and each caller must release it
     * afterwards.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSignalCoinKeyEntity;
    private final EntityInsertionAdapter __insertionAdapterOfAddressEntity;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAddressEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSignalCoins;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAddresses;

    public UserDataDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSignalCoinKeyEntity = new EntityInsertionAdapter<SignalCoinKeyEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that conflicts with an existing row on a key or
                // unique constraint overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `SignalCoinKeyEntity` (`type`,`key`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SignalCoinKeyEntity entity) {
                if (entity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    // The enum is stored as its name text; a constant the converter does not know
                    // throws here and aborts the insert.
                    final String _tmp = __CoinType_enumToString(entity.getType());
                    statement.bindString(1, _tmp);
                }
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
            }
        };
        this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
            @Override
            public String createQuery() {
                // Same replace-on-conflict rule, applied to address rows.
                return "INSERT OR REPLACE INTO `AddressEntity` (`walletId`,`address`,`blockchainId`,`isCompletelySent`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final AddressEntity entity) {
                if (entity.getWalletId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWalletId());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAddress());
                }
                statement.bindLong(3, entity.getBlockchainId());
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                final int _tmp = entity.isCompletelySent() ? 1 : 0;
                statement.bindLong(4, _tmp);
            }
        };
        this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause takes walletId and blockchainId from the same entity, bound at
                // positions 5 and 6, so the update only changes address and isCompletelySent of
                // the row already holding that pair. For example, (w1, addrX, 60, true) rewrites
                // the row with walletId w1 and blockchainId 60; if no such row exists, nothing is
                // written.
                return "UPDATE OR REPLACE `AddressEntity` SET `walletId` = ?,`address` = ?,`blockchainId` = ?,`isCompletelySent` = ? WHERE `walletId` = ? AND `blockchainId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final AddressEntity entity) {
                if (entity.getWalletId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWalletId());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAddress());
                }
                statement.bindLong(3, entity.getBlockchainId());
                final int _tmp = entity.isCompletelySent() ? 1 : 0;
                statement.bindLong(4, _tmp);
                // A null walletId binds NULL in the WHERE clause, which matches no row, so the
                // update has no effect.
                if (entity.getWalletId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getWalletId());
                }
                statement.bindLong(6, entity.getBlockchainId());
            }
        };
        // Has no WHERE clause, so running it removes every signal coin key.
        this.__preparedStmtOfDeleteSignalCoins = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SignalCoinKeyEntity";
            }
        };
        this.__preparedStmtOfDeleteAddresses = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Its single placeholder is bound with the wallet id on each call to
                // deleteAddresses.
                return "DELETE FROM AddressEntity WHERE walletId = (?)";
            }
        };
    }

    /**
     * Writes one coin key in its own transaction and suspends until the write is done.
     */
    @Override
    public Object insert(final SignalCoinKeyEntity coinKey,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSignalCoinKeyEntity.insert(coinKey);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The whole list is inserted in one transaction, so if any row throws, none of the rows are
     * kept.
     */
    @Override
    public Object insert(final List<AddressEntity> addresses,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAddressEntity.insert(addresses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * handleMultiple runs the UPDATE once per entity, all inside this single transaction, so the
     * list is applied as a whole or not at all.
     */
    @Override
    public Object update(final List<AddressEntity> addresses,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfAddressEntity.handleMultiple(addresses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The statement is acquired before the transaction starts and released in the finally block
     * after it ends, so it goes back to the shared pool even if the delete throws.
     */
    @Override
    public Object deleteSignalCoins(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSignalCoins.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteSignalCoins.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAddresses(final String walletId,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddresses.acquire();
                int _argIndex = 1;
                // A null walletId binds NULL, and "walletId = NULL" is never true in SQL, so that
                // call deletes nothing.
                if (walletId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, walletId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAddresses.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * One-shot read of every stored coin key; the statement is released in the finally block once
     * the read completes.
     */
    @Override
    public Object getAllSignalCoins(
            final Continuation<? super List<SignalCoinKeyEntity>> $completion) {
        final String _sql = "SELECT * FROM SignalCoinKeyEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SignalCoinKeyEntity>>() {
            @Override
            public List<SignalCoinKeyEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final List<SignalCoinKeyEntity> _result = new ArrayList<SignalCoinKeyEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CoinType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // The converter maps null to null but throws on any other text it does not
                        // know, so one bad row fails the whole read.
                        _tmpType = __CoinType_stringToEnum(_tmp);
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final SignalCoinKeyEntity _item;
                        _item = new SignalCoinKeyEntity(_tmpType,_tmpKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns a Flow that re-runs the query and emits the full list each time the AddressEntity
     * table changes.
     */
    @Override
    public Flow<List<AddressEntity>> getAllAddresses() {
        final String _sql = "SELECT * FROM AddressEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"AddressEntity"}, new Callable<List<AddressEntity>>() {
            @Override
            public List<AddressEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfBlockchainId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchainId");
                    final int _cursorIndexOfIsCompletelySent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompletelySent");
                    final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpWalletId;
                        if (_cursor.isNull(_cursorIndexOfWalletId)) {
                            _tmpWalletId = null;
                        } else {
                            _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final int _tmpBlockchainId;
                        _tmpBlockchainId = _cursor.getInt(_cursorIndexOfBlockchainId);
                        final boolean _tmpIsCompletelySent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCompletelySent);
                        // Any nonzero value counts as true; for example, 1 reads as true and 0
                        // reads as false.
                        _tmpIsCompletelySent = _tmp != 0;
                        final AddressEntity _item;
                        _item = new AddressEntity(_tmpWalletId,_tmpAddress,_tmpBlockchainId,_tmpIsCompletelySent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the Callable is finalized, because every Flow
            // emission reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Each constant maps to its exact name text. A new CoinType constant must be added to this
     * switch and to the one in __CoinType_stringToEnum, or inserts of that constant will throw
     * IllegalArgumentException.
     */
    private String __CoinType_enumToString(final CoinType _value) {
        if (_value == null) {
            return null;
        } else {
            switch (_value) {
                case ENUM:
                return "ENUM";
                case CUSTOM:
                return "CUSTOM";
                default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Inverse of __CoinType_enumToString: matching is exact and case-sensitive, so "enum" throws
     * while "ENUM" returns CoinType.ENUM.
     */
    private CoinType __CoinType_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        } else {
            switch (_value) {
                case "ENUM":
                return CoinType.ENUM;
                case "CUSTOM":
                return CoinType.CUSTOM;
                default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }
}
