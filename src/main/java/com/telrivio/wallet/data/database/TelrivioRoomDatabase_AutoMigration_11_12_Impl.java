/*
 * Moves the database from schema 11 to 12 by rebuilding chat_dialog_table as a new table keyed by
 * the pair of topic and accountAddress, with an isSpam column. The steps must run in this order:
 * create, copy, drop, rename, then re-index.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_11_12_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_chat_dialog_table` (`topic` TEXT NOT NULL, `accountAddress` TEXT NOT NULL DEFAULT '', `listMessageQueue` TEXT NOT NULL, `isSpam` INTEGER NOT NULL DEFAULT 0, `id` TEXT, `peerName` TEXT, `text` TEXT, `timestamp` INTEGER, `author` TEXT, `status` TEXT, `isRead` INTEGER, `imageFilePath` TEXT, `replyID` TEXT, `audioFilePath` TEXT, `name` TEXT, `fileSize` TEXT, `fileStatus` TEXT, PRIMARY KEY(`topic`, `accountAddress`))");
    // isSpam is left out of the copy, so every existing row takes its default of 0. Copying before
    // the drop is what keeps the old rows.
    db.execSQL("INSERT INTO `_new_chat_dialog_table` (`topic`,`accountAddress`,`listMessageQueue`,`id`,`peerName`,`text`,`timestamp`,`author`,`status`,`isRead`,`imageFilePath`,`replyID`,`audioFilePath`,`name`,`fileSize`,`fileStatus`) SELECT `topic`,`accountAddress`,`listMessageQueue`,`id`,`peerName`,`text`,`timestamp`,`author`,`status`,`isRead`,`imageFilePath`,`replyID`,`audioFilePath`,`name`,`fileSize`,`fileStatus` FROM `chat_dialog_table`");
    db.execSQL("DROP TABLE `chat_dialog_table`");
    db.execSQL("ALTER TABLE `_new_chat_dialog_table` RENAME TO `chat_dialog_table`");
    // Indexes go away with the dropped table, so both are built again on the renamed one.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_dialog_table_accountAddress` ON `chat_dialog_table` (`accountAddress`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_dialog_table_topic` ON `chat_dialog_table` (`topic`)");
  }
}
