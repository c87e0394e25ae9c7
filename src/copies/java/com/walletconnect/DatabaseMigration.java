/*
 * Base for one schema step: a subclass implements migrate to move a database from startVersion to
 * endVersion, both fixed at construction.
 */
package com.walletconnect;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseMigration {
    public final int startVersion;

    public abstract void migrate(SupportSQLiteDatabase database);

    public final int endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
