/*
 * Creates SQLite cursors in one of two ways, chosen by index: with 0, arg is a query whose
 * arguments are bound to the compiled statement before a plain cursor is built; with any other
 * index, arg is a function that builds the cursor itself.
 */
package com.walletconnect

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class SqlCursorFactory(private val index: Int, private val arg: Any?) :
    SQLiteDatabase.CursorFactory {
    override fun newCursor(
        sQLiteDatabase: SQLiteDatabase?,
        cursorDriver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor? {
        return if (index == 0) {
            (arg as SupportSQLiteQuery).bindTo(QueryAdapter(query!!))
            SQLiteCursor(cursorDriver, editTable, query)
        } else (arg as CursorFunction).invoke(
            sQLiteDatabase,
            cursorDriver,
            editTable,
            query
        ) as Cursor
    }
}
