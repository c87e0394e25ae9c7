/*
 * Moves the Room database from schema 10 to 11 by adding contacts_table, keyed by id, with four
 * non-null text columns; IF NOT EXISTS lets the step pass when the table is already there.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_10_11_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_table` (`userName` TEXT NOT NULL, `assets` TEXT NOT NULL, `id` TEXT NOT NULL, `avatarUri` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
