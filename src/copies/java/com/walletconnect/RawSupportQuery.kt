/*
 * Wraps a raw SQL string as a SupportSQLiteQuery. Bind calls record deferred binders by index, and
 * executeQuery hands this object to SupportSQLiteDatabase.query, which calls bindTo to apply them
 * and returns a cursor wrapped in CursorAdapter. Only reading is supported; execute throws.
 */
package com.walletconnect

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class RawSupportQuery(private val sql: String, private val database: SupportSQLiteDatabase, private val argCount: Int) :
    SupportSQLiteQuery, SqlStatement {
    /**
     * Rebinding an index replaces its binder but keeps its first insertion slot, so bindTo applies
     * binders in first-bind order.
     */
    private val binder = LinkedHashMap<Int, (SupportSQLiteProgram) -> Unit>()

    override fun executeQuery(): QueryCursor {
        val cursor: Cursor = database.query(this)
        return CursorAdapter(cursor)
    }

    override fun bindLong(index: Int, value: Long?) {
        binder[index] = StatementBinder(index, 1, value)
    }

    override fun bindString(index: Int, value: String?) {
        binder[index] = StatementBinder(index, 2, value)
    }

    override fun close() = Unit

    override fun getArgCount(): Int = argCount

    override fun bindTo(statement: SupportSQLiteProgram) {
        binder.values.forEach { it(statement) }
    }

    override fun execute() {
        throw UnsupportedOperationException()
    }

    override fun getSql(): String {
        return sql
    }

    override fun toString(): String {
        return sql
    }
}
