/*
 * Moves the database from schema 6 to 7. It adds three nullable text columns to chat_dialog_table
 * and creates two tables: one keyed by address, and one keyed by the pair of topic and
 * accountAddress.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_6_7_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // DEFAULT NULL means rows already stored read null for name, fileSize and fileStatus.
    db.execSQL("ALTER TABLE `chat_dialog_table` ADD COLUMN `name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `chat_dialog_table` ADD COLUMN `fileSize` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `chat_dialog_table` ADD COLUMN `fileStatus` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ens_address_table` (`address` TEXT NOT NULL, `ens` TEXT NOT NULL, PRIMARY KEY(`address`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `chat_dialog_settings_table` (`accountAddress` TEXT NOT NULL DEFAULT '', `topic` TEXT NOT NULL, `nickName` TEXT NOT NULL, `clearedAtTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`topic`, `accountAddress`))");
  }
}
