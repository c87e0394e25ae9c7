/*
 * Stores and reads link-preview metadata in the Room table link_metadata_table, with one row per
 * link holding a timestamp and seven metadata text columns. The insertion adapter built in the
 * constructor flattens the entity's OpenGraphMetaData into columns 3 to 9, and insert runs it
 * inside its own transaction. getLinksMetadata and getLinkMetadata read the same nine columns back
 * and rebuild the entity, treating a row whose seven metadata columns are all NULL as having no
 * metadata. getLinksMetadata returns a Flow that re-runs its query when the table changes, while
 * getLinkMetadata suspends for a single read.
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
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivio.wallet.data.database.entity.LinkMetadataEntity;
import com.telrivio.wallet.data.rich_link.OpenGraphMetaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LinkMetadataDao_Impl implements LinkMetadataDao {
    /**
     * Database that every read, write and transaction in this class runs against; the insertion
     * adapter is bound to it as well.
     */
    private final RoomDatabase __db;

    /**
     * Empty because every column is bound and read as a plain string or long, so no type converter
     * classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Built once in the constructor and reused by every insert call, so the insert SQL is compiled
     * against the same database.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLinkMetadataEntity;

    public LinkMetadataDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLinkMetadataEntity = new EntityInsertionAdapter<LinkMetadataEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts with an existing row on a key or unique
                // constraint replaces it instead of failing, so writing the same entry again
                // overwrites its timestamp and metadata.
                return "INSERT OR REPLACE INTO `link_metadata_table` (`link`,`timestamp`,`title`,`url`,`originalUrl`,`imageUrl`,`description`,`siteName`,`videoUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions follow the column list in the INSERT: 1 is link, 2 is
            // timestamp, and 3 to 9 are the metadata fields in the order title, url, originalUrl,
            // imageUrl, description, siteName, videoUrl.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LinkMetadataEntity entity) {
                if (entity.getLink() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getLink());
                }
                // The timestamp is a primitive long, so unlike the string columns it has no null
                // branch.
                statement.bindLong(2, entity.getTimestamp());
                final OpenGraphMetaData _tmpMetadata = entity.getMetadata();
                if (_tmpMetadata != null) {
                    if (_tmpMetadata.getTitle() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpMetadata.getTitle());
                    }
                    if (_tmpMetadata.getUrl() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpMetadata.getUrl());
                    }
                    if (_tmpMetadata.getOriginalUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpMetadata.getOriginalUrl());
                    }
                    if (_tmpMetadata.getImageUrl() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpMetadata.getImageUrl());
                    }
                    if (_tmpMetadata.getDescription() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpMetadata.getDescription());
                    }
                    if (_tmpMetadata.getSiteName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpMetadata.getSiteName());
                    }
                    if (_tmpMetadata.getVideoUrl() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpMetadata.getVideoUrl());
                    }
                } else {
                    // Null metadata is written as seven NULLs. On reading, an all-NULL set becomes
                    // null metadata again, so metadata whose seven fields are all null also reads
                    // back as null rather than as an empty object.
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
            }
        };
    }

    /**
     * Runs on Room's coroutine executor with the transaction flag set, suspending the caller until
     * the write finishes; the row commits only if the adapter's insert returns without throwing.
     */
    @Override
    public Object insert(final LinkMetadataEntity metadataEntity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLinkMetadataEntity.insert(metadataEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even when the insert throws; if setTransactionSuccessful was not
                    // reached, the transaction is rolled back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Builds an IN clause with one placeholder per list element; for example ["a","b","c"] gives
     * "in (?,?,?)" with the three strings bound to arguments 1 to 3. Only links that have a row
     * appear in the result, in whatever order SQLite returns them, not in the order of the input
     * list.
     */
    @Override
    public Flow<List<LinkMetadataEntity>> getLinksMetadata(final List<String> link) {
        final StringBuilder _stringBuilder = new StringBuilder("select * from link_metadata_table where link in (");
        final int _inputSize = link.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size, and the values are bound here, before the Flow
        // is collected, so every re-run of the query uses this same list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : link) {
            // A null element binds SQL NULL, which an IN comparison never matches, so it adds no
            // rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The Flow observes link_metadata_table and calls the Callable again after each change to
        // that table, emitting a fresh list each time.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"link_metadata_table"}, new Callable<List<LinkMetadataEntity>>() {
            @Override
            public List<LinkMetadataEntity> call() throws Exception {
                // A new cursor is opened on every run and closed in the finally block, but the
                // statement is kept open because later re-runs reuse it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    // The cursor's row count is used only to presize the list.
                    final List<LinkMetadataEntity> _result = new ArrayList<LinkMetadataEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final OpenGraphMetaData _tmpMetadata;
                        // The embedded metadata is null only when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOriginalUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfVideoUrl))) {
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            }
                            final String _tmpOriginalUrl;
                            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
                                _tmpOriginalUrl = null;
                            } else {
                                _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
                            }
                            final String _tmpImageUrl;
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSiteName;
                            if (_cursor.isNull(_cursorIndexOfSiteName)) {
                                _tmpSiteName = null;
                            } else {
                                _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                            }
                            final String _tmpVideoUrl;
                            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                                _tmpVideoUrl = null;
                            } else {
                                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                            }
                            // All seven arguments are Strings, so their order must match
                            // OpenGraphMetaData's constructor exactly; a swapped pair would still
                            // compile and silently mix fields.
                            _tmpMetadata = new OpenGraphMetaData(_tmpTitle,_tmpUrl,_tmpOriginalUrl,_tmpImageUrl,_tmpDescription,_tmpSiteName,_tmpVideoUrl);
                        } else {
                            _tmpMetadata = null;
                        }
                        final LinkMetadataEntity _item_1;
                        // The constructor takes link, metadata and then timestamp, which is not
                        // the column order used in the INSERT.
                        _item_1 = new LinkMetadataEntity(_tmpLink,_tmpMetadata,_tmpTimestamp);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is returned to Room's pool only when this Callable is finalized,
            // because the Flow may run the query many times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Single suspend lookup by exact link that yields the matching entity, or null when no row
     * matches.
     */
    @Override
    public Object getLinkMetadata(final String link,
            final Continuation<? super LinkMetadataEntity> $completion) {
        // "= (?)" is a plain equality test against one bound value.
        final String _sql = "select * from link_metadata_table where link = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null link binds NULL, and "link = NULL" is never true in SQL, so this case always
        // yields null.
        if (link == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, link);
        }
        // The signal is handed to Room so that cancelling the calling coroutine can also cancel
        // the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LinkMetadataEntity>() {
            @Override
            public LinkMetadataEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final LinkMetadataEntity _result;
                    // An empty result makes moveToFirst return false and the method return null;
                    // any rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final OpenGraphMetaData _tmpMetadata;
                        // The embedded metadata is null only when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOriginalUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfVideoUrl))) {
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            }
                            final String _tmpOriginalUrl;
                            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
                                _tmpOriginalUrl = null;
                            } else {
                                _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
                            }
                            final String _tmpImageUrl;
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSiteName;
                            if (_cursor.isNull(_cursorIndexOfSiteName)) {
                                _tmpSiteName = null;
                            } else {
                                _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                            }
                            final String _tmpVideoUrl;
                            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                                _tmpVideoUrl = null;
                            } else {
                                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                            }
                            _tmpMetadata = new OpenGraphMetaData(_tmpTitle,_tmpUrl,_tmpOriginalUrl,_tmpImageUrl,_tmpDescription,_tmpSiteName,_tmpVideoUrl);
                        } else {
                            _tmpMetadata = null;
                        }
                        _result = new LinkMetadataEntity(_tmpLink,_tmpMetadata,_tmpTimestamp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow query, this statement is used once, so it is released as
                    // soon as the read finishes, even on failure.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
