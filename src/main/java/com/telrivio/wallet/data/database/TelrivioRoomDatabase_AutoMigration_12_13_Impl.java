/*
 * A Room migration from 12 to 13 that runs one statement and alters no existing table.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

/**
 * Version 13 adds the table of dApp verification results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_12_13_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS skips the statement when the table is already present; the key makes each
    // serviceUrl one row.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wc_verify_context_table` (`lastVerifyTime` INTEGER NOT NULL, `serviceUrl` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`serviceUrl`))");
  }
}
