/*
 * Moves the database from schema 8 to 9 by adding a nullable replyID text column to
 * chat_dialog_table; rows already stored read it as null.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_8_9_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `chat_dialog_table` ADD COLUMN `replyID` TEXT DEFAULT NULL");
  }
}
