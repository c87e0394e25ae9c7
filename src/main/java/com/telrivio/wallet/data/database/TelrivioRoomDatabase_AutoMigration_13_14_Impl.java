/*
 * Moves the database from schema 13 to 14 by adding ensAvatarUrl to ens_address_table.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_13_14_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite only accepts an added NOT NULL column if it has a non-null default, so existing rows
    // get an empty string.
    db.execSQL("ALTER TABLE `ens_address_table` ADD COLUMN `ensAvatarUrl` TEXT NOT NULL DEFAULT ''");
  }
}
