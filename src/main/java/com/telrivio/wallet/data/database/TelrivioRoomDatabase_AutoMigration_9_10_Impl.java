/*
 * A Room migration from 9 to 10 that runs three statements in order: it adds a column to
 * chat_dialog_table, then creates two single-column indexes on it.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

/**
 * Version 10 adds the voice-message path to chat_dialog_table and its two indexes, which
 * AutoMigration_11_12 copies and recreates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_9_10_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Rows already in the table get NULL in audioFilePath, and the column stays nullable.
    db.execSQL("ALTER TABLE `chat_dialog_table` ADD COLUMN `audioFilePath` TEXT DEFAULT NULL");
    // IF NOT EXISTS lets either index statement pass when that index already exists.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_dialog_table_accountAddress` ON `chat_dialog_table` (`accountAddress`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_dialog_table_topic` ON `chat_dialog_table` (`topic`)");
  }
}
