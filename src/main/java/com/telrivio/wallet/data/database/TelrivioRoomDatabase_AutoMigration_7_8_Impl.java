/*
 * Moves the database from schema 7 to 8 by creating link_metadata_table, keyed by link. Only link
 * and timestamp must be set, and every other column may be null; IF NOT EXISTS keeps a rerun from
 * failing.
 */
package com.telrivio.wallet.data.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
class TelrivioRoomDatabase_AutoMigration_7_8_Impl extends Migration {
  public TelrivioRoomDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `link_metadata_table` (`link` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `originalUrl` TEXT, `imageUrl` TEXT, `description` TEXT, `siteName` TEXT, `videoUrl` TEXT, PRIMARY KEY(`link`))");
  }
}
