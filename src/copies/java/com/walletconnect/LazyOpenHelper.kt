/*
 * Builds the DatabaseOpenHelper only when a database is first requested, so constructing this
 * class opens nothing. The write-ahead logging flag is kept in a field and applied to the helper
 * when it is built. After that, each change is also passed straight to the helper. close does
 * nothing if the helper was never built.
 */
package com.walletconnect

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class LazyOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: OpenHelperCallback,
    val useNoBackupDirectory: Boolean,
    val enableForeignKeys: Boolean,
) : SupportSQLiteOpenHelper {
    // The underlying helper is only created on first access
    val lazyHelper: Lazy<DatabaseOpenHelper> = lazy {
        DatabaseOpenHelper(
            context = context,
            name = databaseName,
            dbCallback = callback,
            useNoBackupDirectory = useNoBackupDirectory,
            enableForeignKeys = enableForeignKeys,
        ).also { it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled) }
    }

    override fun close() {
        if (lazyHelper.isInitialized()) {
            lazyHelper.value.close()
        }
    }

    override val writableDatabase: SupportSQLiteDatabase
        get() = lazyHelper.value.getDatabase(true)

    /**
     * Holds the last requested setting so that a helper built later starts with it; it is false
     * until set.
     */
    var writeAheadLoggingEnabled: Boolean = false
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        // Checking isInitialized avoids building the helper just to set the flag.
        if (lazyHelper.isInitialized()) {
            lazyHelper.value.setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }
}
