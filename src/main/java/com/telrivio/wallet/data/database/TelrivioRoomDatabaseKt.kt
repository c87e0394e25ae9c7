/*
 * Holds the SQL steps that move an existing database from schema version 1 to 6, one Migration per
 * pair of versions. Once they are registered, Room runs them in sequence, so a version 3 file goes
 * through 3→4, 4→5 and 5→6. After each step the tables must match what the entities expect, or
 * Room fails its schema check when the database opens.
 */
@file:JvmName("TelrivioRoomDatabaseKt")

package com.telrivio.wallet.data.database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.walletconnect.Migration

internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS SignalCoinKeyEntity (type TEXT NOT NULL, key TEXT NOT NULL, PRIMARY KEY (type, key))")
    }
}

@Suppress("MaxLineLength")
internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default for a NOT NULL column added by ALTER TABLE, and '1' marks every
        // existing wallet as imported.
        database.execSQL("ALTER TABLE WalletDataEntity ADD COLUMN isImported INTEGER NOT NULL DEFAULT '1'")
        // The key (walletId, blockchainId) allows one address per wallet on each blockchain.
        database.execSQL("CREATE TABLE IF NOT EXISTS AddressEntity (walletId TEXT NOT NULL, address TEXT NOT NULL, blockchainId INTEGER NOT NULL, isCompletelySent INTEGER NOT NULL, PRIMARY KEY (walletId, blockchainId))")
    }
}

@Suppress("MaxLineLength")
internal val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Background is left out of the INSERT below, so each copied row gets this column default.
        database.execSQL("CREATE TABLE IF NOT EXISTS `WalletDataEntity_temp` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `isImported` INTEGER NOT NULL, `background` INTEGER NOT NULL DEFAULT 2131230893, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO `WalletDataEntity_temp` (`id`, `title`, `position`, `isImported`) SELECT `id`, `title`, `position`, `isImported` FROM `WalletDataEntity`")
        database.execSQL("DROP TABLE `WalletDataEntity`")
        database.execSQL("ALTER TABLE `WalletDataEntity_temp` RENAME TO `WalletDataEntity`")
    }
}

@Suppress("MaxLineLength")
internal val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite cannot change a column type with ALTER TABLE, so background moves from INTEGER to
        // TEXT by copy, drop and rename. The copy must finish before the drop, or the rows are
        // lost.
        database.execSQL("CREATE TABLE IF NOT EXISTS `WalletDataEntity_temp` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `isImported` INTEGER NOT NULL, `background` TEXT NOT NULL DEFAULT 'com.telrivio.wallet:drawable/card_green', PRIMARY KEY(`id`))")
        // Old background values are discarded, and every copied row gets the same literal.
        database.execSQL("INSERT INTO `WalletDataEntity_temp` (`id`, `title`, `position`, `isImported`, `background`) SELECT `id`, `title`, `position`, `isImported`, 'com.telrivio.wallet:drawable/card_green' FROM `WalletDataEntity`")
        database.execSQL("DROP TABLE `WalletDataEntity`")
        database.execSQL("ALTER TABLE `WalletDataEntity_temp` RENAME TO `WalletDataEntity`")
    }
}

@Suppress("MaxLineLength")
internal val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The listMessageQueue column holds the JSON that TelrivioDBConvertor writes, and the key
        // (topic, accountAddress) allows one row per topic for each account.
        database.execSQL("CREATE TABLE IF NOT EXISTS chat_dialog_table (`peerName` TEXT, `accountAddress` TEXT NOT NULL DEFAULT '', `author` TEXT, `isRead` INTEGER, `topic` TEXT NOT NULL, `imageFilePath` TEXT, `id` TEXT, `text` TEXT, `listMessageQueue` TEXT NOT NULL, `timestamp` INTEGER, `status` TEXT, PRIMARY KEY(`topic`, `accountAddress`))")
    }
}
