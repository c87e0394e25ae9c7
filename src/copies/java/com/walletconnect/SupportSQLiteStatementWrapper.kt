/*
 * Exposes a platform SQLiteStatement as a SupportSQLiteStatement. It forwards execute,
 * executeInsert and executeUpdateDelete to the delegate, which QueryAdapter also receives.
 */
package com.walletconnect

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class SupportSQLiteStatementWrapper(private val delegate: SQLiteStatement) :
    QueryAdapter(delegate), SupportSQLiteStatement {
    override
    fun execute() {
        delegate.execute()
    }

    override
    fun executeInsert() = delegate.executeInsert()

    override
    fun executeUpdateDelete() = delegate.executeUpdateDelete()

}
