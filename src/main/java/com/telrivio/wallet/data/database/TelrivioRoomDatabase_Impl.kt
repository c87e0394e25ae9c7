/*
 * Defines the concrete Room database for the wallet, covering twelve tables that hold wallets,
 * coin keys, addresses, chat dialogs and settings, ENS names, link previews, WalletConnect verify
 * records and contacts. createOpenHelper hands Room a delegate that creates, drops, migrates and
 * validates that schema at version 14, with the same identity hash written into room_master_table.
 * getAutoMigrations supplies the step chain that brings older stored versions up to 14. Each DAO
 * is built lazily on first request and shares this database instance. clearAllTables, the
 * invalidation tracker and the converter map all use the same twelve table names, so any table
 * added or renamed must be changed in every one of these places.
 */
package com.telrivio.wallet.data.database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec

import com.telrivio.wallet.data.database.dao.ChatDialogDao
import com.telrivio.wallet.data.database.dao.ChatDialogDao_Impl
import com.telrivio.wallet.data.database.dao.ContactDao
import com.telrivio.wallet.data.database.dao.ContactDao_Impl
import com.telrivio.wallet.data.database.dao.EnsAddressDao
import com.telrivio.wallet.data.database.dao.EnsAddressDao_Impl
import com.telrivio.wallet.data.database.dao.LinkMetadataDao
import com.telrivio.wallet.data.database.dao.LinkMetadataDao_Impl
import com.telrivio.wallet.data.database.dao.UserDataDao
import com.telrivio.wallet.data.database.dao.UserDataDao_Impl
import com.telrivio.wallet.data.database.dao.WCVerifyContextDao
import com.telrivio.wallet.data.database.dao.WCVerifyContextDao_Impl
import com.telrivio.wallet.data.database.dao.WalletDataDao
import com.telrivio.wallet.data.database.dao.WalletDataDao_Impl
import com.telrivio.wallet.data.database.dao.chats.DialogSettingsDao
import com.telrivio.wallet.data.database.dao.chats.DialogSettingsDao_Impl
import androidx.room.migration.Migration
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker

/**
 * Extends TelrivioRoomDatabase and fills in the hooks Room calls while opening, migrating and
 * clearing the database, along with one accessor for each of the eight DAOs.
 */
class TelrivioRoomDatabase_Impl : TelrivioRoomDatabase() {
  /**
   * Every DAO field follows this pattern: Kotlin's default lazy is synchronized, so the first call
   * to the matching accessor builds one DAO bound to this database and later calls return that
   * same instance.
   */
  private val _walletDataDao: Lazy<WalletDataDao> = lazy {
    WalletDataDao_Impl(this)
  }

  private val _userDataDao: Lazy<UserDataDao> = lazy {
    UserDataDao_Impl(this)
  }

  private val _chatDialogDao: Lazy<ChatDialogDao> = lazy {
    ChatDialogDao_Impl(this)
  }

  private val _linkMetadataDao: Lazy<LinkMetadataDao> = lazy {
    LinkMetadataDao_Impl(this)
  }

  private val _ensAddressDao: Lazy<EnsAddressDao> = lazy {
    EnsAddressDao_Impl(this)
  }

  private val _dialogSettingsDao: Lazy<DialogSettingsDao> = lazy {
    DialogSettingsDao_Impl(this)
  }

  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  private val _wCVerifyContextDao: Lazy<WCVerifyContextDao> = lazy {
    WCVerifyContextDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper in three steps: wrap the schema delegate in a RoomOpenHelper
   * callback, put that callback together with the context and file name into a Configuration, then
   * ask the configured factory for the helper.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 14 passed here is the schema version that the delegate creates and validates, and it is
    // also where the auto-migration chain ends. Raising it requires matching changes to the SQL,
    // the validation and the migrations.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(14) {
      // Every statement uses IF NOT EXISTS, so running this on a database that already has some of
      // the tables leaves them unchanged. Room validates this exact SQL shape later, so any
      // column, type or default edited here must also be edited in onValidateSchema.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletDataEntity` (`title` TEXT NOT NULL, `id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isImported` INTEGER NOT NULL, `background` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoinKeyEntity` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletDataSelectedCoinKeyCrossRef` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`id`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletDataCoinKeyCrossRef` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`id`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SignalCoinKeyEntity` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AddressEntity` (`walletId` TEXT NOT NULL, `address` TEXT NOT NULL, `blockchainId` INTEGER NOT NULL, `isCompletelySent` INTEGER NOT NULL, PRIMARY KEY(`walletId`, `blockchainId`))")
        // The primary key is the pair (topic, accountAddress). The defaults '' and 0 must match
        // the "''" and "0" default strings in the validation for this table. For example, changing
        // DEFAULT '' to DEFAULT 'x' here without changing the validation makes every fresh install
        // fail its schema check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_dialog_table` (`topic` TEXT NOT NULL, `accountAddress` TEXT NOT NULL DEFAULT '', `listMessageQueue` TEXT NOT NULL, `isSpam` INTEGER NOT NULL DEFAULT 0, `id` TEXT, `peerName` TEXT, `text` TEXT, `timestamp` INTEGER, `author` TEXT, `status` TEXT, `isRead` INTEGER, `imageFilePath` TEXT, `replyID` TEXT, `audioFilePath` TEXT, `name` TEXT, `fileSize` TEXT, `fileStatus` TEXT, PRIMARY KEY(`topic`, `accountAddress`))")
        // These two non-unique single-column indexes must match, by name and column, the two
        // TableInfo.Index entries expected for chat_dialog_table, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_dialog_table_accountAddress` ON `chat_dialog_table` (`accountAddress`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_dialog_table_topic` ON `chat_dialog_table` (`topic`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ens_address_table` (`address` TEXT NOT NULL, `ens` TEXT NOT NULL, `ensAvatarUrl` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`address`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_dialog_settings_table` (`accountAddress` TEXT NOT NULL DEFAULT '', `topic` TEXT NOT NULL, `nickName` TEXT NOT NULL, `clearedAtTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`topic`, `accountAddress`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `link_metadata_table` (`link` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `originalUrl` TEXT, `imageUrl` TEXT, `description` TEXT, `siteName` TEXT, `videoUrl` TEXT, PRIMARY KEY(`link`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `wc_verify_context_table` (`lastVerifyTime` INTEGER NOT NULL, `serviceUrl` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`serviceUrl`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_table` (`userName` TEXT NOT NULL, `assets` TEXT NOT NULL, `id` TEXT NOT NULL, `avatarUri` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table holds the identity hash. Room compares that stored value with the hash
        // passed to RoomOpenHelper, so the literal inserted below must equal the string given to
        // the delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '573263339887320d0c4959dcd7f816a3')")
      }

      // Drops all twelve entity tables, for example before a destructive rebuild. The
      // chat_dialog_table indexes go with their table, and room_master_table is left in place.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `WalletDataEntity`")
        db.execSQL("DROP TABLE IF EXISTS `CoinKeyEntity`")
        db.execSQL("DROP TABLE IF EXISTS `WalletDataSelectedCoinKeyCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `WalletDataCoinKeyCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `SignalCoinKeyEntity`")
        db.execSQL("DROP TABLE IF EXISTS `AddressEntity`")
        db.execSQL("DROP TABLE IF EXISTS `chat_dialog_table`")
        db.execSQL("DROP TABLE IF EXISTS `ens_address_table`")
        db.execSQL("DROP TABLE IF EXISTS `chat_dialog_settings_table`")
        db.execSQL("DROP TABLE IF EXISTS `link_metadata_table`")
        db.execSQL("DROP TABLE IF EXISTS `wc_verify_context_table`")
        db.execSQL("DROP TABLE IF EXISTS `contacts_table`")
      }

      // Nothing extra runs after the tables are first created. All table setup is done in
      // createAllTables.
      override fun onCreate(db: SupportSQLiteDatabase) {
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Starts the invalidation tracker on the newly opened connection so that queries observing
        // the tables listed in createInvalidationTracker receive change notifications.
        internalInitInvalidationTracker(db)
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop the FTS content sync triggers before migrating.
        val triggerNames = buildList<String> {
          // The trigger names are read into a list first. Because use closes the cursor when the
          // block ends, no DROP runs while the query over sqlite_master is still open.
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in triggerNames) {
          // Only triggers whose names start with this prefix are dropped. Any other trigger in the
          // file survives the migration.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each block below builds one table's expected shape and compares it with TableInfo.a for the
        // same table name. The first mismatch returns at once with false and an Expected/Found
        // message, so tables after it are not checked in that pass. The map capacity equals the
        // column count, here 5.
        val _columnsWalletDataEntity: HashMap<String, TableInfo.Column> = HashMap(5)
        // The fourth argument is the column's position in the primary key, with 0 meaning the
        // column is not part of it. Here only id has 1, which matches PRIMARY KEY(`id`) in the
        // create SQL.
        _columnsWalletDataEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWalletDataEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsWalletDataEntity.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        _columnsWalletDataEntity.put("isImported", TableInfo.Column("isImported", "INTEGER", true, 0, null, 1))
        _columnsWalletDataEntity.put("background", TableInfo.Column("background", "TEXT", true, 0, null, 1))
        // This table is expected to have no indices, and the HashSet(0) passed alongside it means
        // no foreign keys are expected. If either appears in the stored table, the comparison
        // fails.
        val _indicesWalletDataEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWalletDataEntity: TableInfo = TableInfo("WalletDataEntity", _columnsWalletDataEntity,
            HashSet(0), _indicesWalletDataEntity)
        // Reads the table's actual columns, foreign keys and indices from the open database so
        // they can be compared with the expected description built above.
        val _existingWalletDataEntity: TableInfo = TableInfo.read(db, "WalletDataEntity")
        // Both the mismatch and the Expected/Found text come from TableInfo's equals and toString.
        // The entity class name inside the message is only a fixed string, so renaming the class
        // does not change this check.
        if (!_infoWalletDataEntity.equals(_existingWalletDataEntity)) {
          return RoomOpenHelper.ValidationResult(false, "WalletDataEntity(com.telrivio.wallet.data.database.entity.WalletDataEntity).\n Expected:\n" +
              _infoWalletDataEntity + "\n Found:\n" + _existingWalletDataEntity)
        }
        val _columnsCoinKeyEntity: HashMap<String, TableInfo.Column> = HashMap(2)
        // Positions 1 and 2 give the composite key order (type, key), matching PRIMARY KEY(`type`,
        // `key`). Swapping them, or the columns in the SQL, produces a mismatch.
        _columnsCoinKeyEntity.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
        _columnsCoinKeyEntity.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        val _indicesCoinKeyEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCoinKeyEntity: TableInfo = TableInfo("CoinKeyEntity", _columnsCoinKeyEntity,
            HashSet(0), _indicesCoinKeyEntity)
        val _existingCoinKeyEntity: TableInfo = TableInfo.read(db, "CoinKeyEntity")
        if (!_infoCoinKeyEntity.equals(_existingCoinKeyEntity)) {
          return RoomOpenHelper.ValidationResult(false, "CoinKeyEntity(com.telrivio.wallet.data.database.entity.CoinKeyEntity).\n Expected:\n" +
              _infoCoinKeyEntity + "\n Found:\n" + _existingCoinKeyEntity)
        }
        val _columnsWalletDataSelectedCoinKeyCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsWalletDataSelectedCoinKeyCrossRef.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsWalletDataSelectedCoinKeyCrossRef.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        val _indicesWalletDataSelectedCoinKeyCrossRef: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWalletDataSelectedCoinKeyCrossRef: TableInfo =
            TableInfo("WalletDataSelectedCoinKeyCrossRef", _columnsWalletDataSelectedCoinKeyCrossRef,
            HashSet(0), _indicesWalletDataSelectedCoinKeyCrossRef)
        val _existingWalletDataSelectedCoinKeyCrossRef: TableInfo =
            TableInfo.read(db, "WalletDataSelectedCoinKeyCrossRef")
        if (!_infoWalletDataSelectedCoinKeyCrossRef.equals(_existingWalletDataSelectedCoinKeyCrossRef))
            {
          return RoomOpenHelper.ValidationResult(false, "WalletDataSelectedCoinKeyCrossRef(com.telrivio.wallet.data.database.entity.WalletDataSelectedCoinKeyCrossRef).\n Expected:\n" +
              _infoWalletDataSelectedCoinKeyCrossRef + "\n Found:\n" +
              _existingWalletDataSelectedCoinKeyCrossRef)
        }
        val _columnsWalletDataCoinKeyCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsWalletDataCoinKeyCrossRef.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsWalletDataCoinKeyCrossRef.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        val _indicesWalletDataCoinKeyCrossRef: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWalletDataCoinKeyCrossRef: TableInfo = TableInfo("WalletDataCoinKeyCrossRef",
            _columnsWalletDataCoinKeyCrossRef, HashSet(0),
            _indicesWalletDataCoinKeyCrossRef)
        val _existingWalletDataCoinKeyCrossRef: TableInfo = TableInfo.read(db,
            "WalletDataCoinKeyCrossRef")
        if (!_infoWalletDataCoinKeyCrossRef.equals(_existingWalletDataCoinKeyCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "WalletDataCoinKeyCrossRef(com.telrivio.wallet.data.database.entity.WalletDataCoinKeyCrossRef).\n Expected:\n" +
              _infoWalletDataCoinKeyCrossRef + "\n Found:\n" + _existingWalletDataCoinKeyCrossRef)
        }
        val _columnsSignalCoinKeyEntity: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsSignalCoinKeyEntity.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
        _columnsSignalCoinKeyEntity.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        val _indicesSignalCoinKeyEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSignalCoinKeyEntity: TableInfo = TableInfo("SignalCoinKeyEntity",
            _columnsSignalCoinKeyEntity, HashSet(0),
            _indicesSignalCoinKeyEntity)
        val _existingSignalCoinKeyEntity: TableInfo = TableInfo.read(db, "SignalCoinKeyEntity")
        if (!_infoSignalCoinKeyEntity.equals(_existingSignalCoinKeyEntity)) {
          return RoomOpenHelper.ValidationResult(false, "SignalCoinKeyEntity(com.telrivio.wallet.data.database.entity.SignalCoinKeyEntity).\n Expected:\n" +
              _infoSignalCoinKeyEntity + "\n Found:\n" + _existingSignalCoinKeyEntity)
        }
        val _columnsAddressEntity: HashMap<String, TableInfo.Column> = HashMap(4)
        // In this table, walletId is key position 1, blockchainId is position 2 and address is 0,
        // which matches PRIMARY KEY(`walletId`, `blockchainId`). So one wallet can hold only one
        // address for each blockchainId.
        _columnsAddressEntity.put("walletId", TableInfo.Column("walletId", "TEXT", true, 1, null, 1))
        _columnsAddressEntity.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsAddressEntity.put("blockchainId", TableInfo.Column("blockchainId", "INTEGER", true,
            2, null, 1))
        _columnsAddressEntity.put("isCompletelySent", TableInfo.Column("isCompletelySent",
            "INTEGER", true, 0, null, 1))
        val _indicesAddressEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAddressEntity: TableInfo = TableInfo("AddressEntity", _columnsAddressEntity,
            HashSet(0), _indicesAddressEntity)
        val _existingAddressEntity: TableInfo = TableInfo.read(db, "AddressEntity")
        if (!_infoAddressEntity.equals(_existingAddressEntity)) {
          return RoomOpenHelper.ValidationResult(false, "AddressEntity(com.telrivio.wallet.data.database.entity.AddressEntity).\n Expected:\n" +
              _infoAddressEntity + "\n Found:\n" + _existingAddressEntity)
        }
        val _columnsChatDialogEntity: HashMap<String, TableInfo.Column> = HashMap(17)
        _columnsChatDialogEntity.put("topic", TableInfo.Column("topic", "TEXT", true, 1, null, 1))
        // The default is given as SQL text, "''" for an empty-string literal. It has to match
        // DEFAULT '' in the create statement, just as "0" for isSpam matches DEFAULT 0.
        _columnsChatDialogEntity.put("accountAddress", TableInfo.Column("accountAddress", "TEXT",
            true, 2, "''", 1))
        _columnsChatDialogEntity.put("listMessageQueue", TableInfo.Column("listMessageQueue", "TEXT",
            true, 0, null, 1))
        _columnsChatDialogEntity.put("isSpam", TableInfo.Column("isSpam", "INTEGER", true, 0, "0", 1))
        _columnsChatDialogEntity.put("id", TableInfo.Column("id", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("peerName", TableInfo.Column("peerName", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0,
            null, 1))
        _columnsChatDialogEntity.put("author", TableInfo.Column("author", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("isRead", TableInfo.Column("isRead", "INTEGER", false, 0, null, 1))
        _columnsChatDialogEntity.put("imageFilePath", TableInfo.Column("imageFilePath", "TEXT", false,
            0, null, 1))
        _columnsChatDialogEntity.put("replyID", TableInfo.Column("replyID", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("audioFilePath", TableInfo.Column("audioFilePath", "TEXT", false,
            0, null, 1))
        _columnsChatDialogEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("fileSize", TableInfo.Column("fileSize", "TEXT", false, 0, null, 1))
        _columnsChatDialogEntity.put("fileStatus", TableInfo.Column("fileStatus", "TEXT", false, 0,
            null, 1))
        // The two indices both sort ascending and are not unique, which matches the plain CREATE
        // INDEX statements. This is the only table with an expected index.
        val _indicesChatDialogEntity: HashSet<TableInfo.Index> = HashSet(2)
        _indicesChatDialogEntity.add(TableInfo.Index("index_chat_dialog_table_accountAddress", false,
            listOf("accountAddress"), listOf("ASC")))
        _indicesChatDialogEntity.add(TableInfo.Index("index_chat_dialog_table_topic", false,
            listOf("topic"), listOf("ASC")))
        val _infoChatDialogEntity: TableInfo = TableInfo("chat_dialog_table",
            _columnsChatDialogEntity, HashSet(0), _indicesChatDialogEntity)
        val _existingChatDialogEntity: TableInfo = TableInfo.read(db, "chat_dialog_table")
        if (!_infoChatDialogEntity.equals(_existingChatDialogEntity)) {
          return RoomOpenHelper.ValidationResult(false, "chat_dialog_table(com.telrivio.wallet.data.database.entity.ChatDialogEntity).\n Expected:\n" +
              _infoChatDialogEntity + "\n Found:\n" + _existingChatDialogEntity)
        }
        val _columnsEnsAddressEntity: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsEnsAddressEntity.put("address", TableInfo.Column("address", "TEXT", true, 1, null, 1))
        _columnsEnsAddressEntity.put("ens", TableInfo.Column("ens", "TEXT", true, 0, null, 1))
        _columnsEnsAddressEntity.put("ensAvatarUrl", TableInfo.Column("ensAvatarUrl", "TEXT", true, 0,
            "''", 1))
        val _indicesEnsAddressEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoEnsAddressEntity: TableInfo = TableInfo("ens_address_table",
            _columnsEnsAddressEntity, HashSet(0), _indicesEnsAddressEntity)
        val _existingEnsAddressEntity: TableInfo = TableInfo.read(db, "ens_address_table")
        if (!_infoEnsAddressEntity.equals(_existingEnsAddressEntity)) {
          return RoomOpenHelper.ValidationResult(false, "ens_address_table(com.telrivio.wallet.data.database.entity.EnsAddressEntity).\n Expected:\n" +
              _infoEnsAddressEntity + "\n Found:\n" + _existingEnsAddressEntity)
        }
        val _columnsDialogSettingsEntity: HashMap<String, TableInfo.Column> = HashMap(4)
        // Here accountAddress is the second primary-key column and topic is the first, the same
        // composite key as chat_dialog_table. The empty-string default also matches.
        _columnsDialogSettingsEntity.put("accountAddress", TableInfo.Column("accountAddress", "TEXT",
            true, 2, "''", 1))
        _columnsDialogSettingsEntity.put("topic", TableInfo.Column("topic", "TEXT", true, 1, null, 1))
        _columnsDialogSettingsEntity.put("nickName", TableInfo.Column("nickName", "TEXT", true, 0,
            null, 1))
        _columnsDialogSettingsEntity.put("clearedAtTimeStamp", TableInfo.Column("clearedAtTimeStamp",
            "INTEGER", true, 0, null, 1))
        val _indicesDialogSettingsEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDialogSettingsEntity: TableInfo = TableInfo("chat_dialog_settings_table",
            _columnsDialogSettingsEntity, HashSet(0),
            _indicesDialogSettingsEntity)
        val _existingDialogSettingsEntity: TableInfo = TableInfo.read(db, "chat_dialog_settings_table")
        if (!_infoDialogSettingsEntity.equals(_existingDialogSettingsEntity)) {
          return RoomOpenHelper.ValidationResult(false, "chat_dialog_settings_table(com.telrivio.wallet.data.database.entity.DialogSettingsEntity).\n Expected:\n" +
              _infoDialogSettingsEntity + "\n Found:\n" + _existingDialogSettingsEntity)
        }
        val _columnsLinkMetadataEntity: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsLinkMetadataEntity.put("link", TableInfo.Column("link", "TEXT", true, 1, null, 1))
        _columnsLinkMetadataEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, 1))
        _columnsLinkMetadataEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsLinkMetadataEntity.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsLinkMetadataEntity.put("originalUrl", TableInfo.Column("originalUrl", "TEXT", false, 0,
            null, 1))
        _columnsLinkMetadataEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsLinkMetadataEntity.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, 1))
        _columnsLinkMetadataEntity.put("siteName", TableInfo.Column("siteName", "TEXT", false, 0, null, 1))
        _columnsLinkMetadataEntity.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1))
        val _indicesLinkMetadataEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLinkMetadataEntity: TableInfo = TableInfo("link_metadata_table",
            _columnsLinkMetadataEntity, HashSet(0),
            _indicesLinkMetadataEntity)
        val _existingLinkMetadataEntity: TableInfo = TableInfo.read(db, "link_metadata_table")
        if (!_infoLinkMetadataEntity.equals(_existingLinkMetadataEntity)) {
          return RoomOpenHelper.ValidationResult(false, "link_metadata_table(com.telrivio.wallet.data.database.entity.LinkMetadataEntity).\n Expected:\n" +
              _infoLinkMetadataEntity + "\n Found:\n" + _existingLinkMetadataEntity)
        }
        val _columnsWCVerifyContextEntity: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsWCVerifyContextEntity.put("lastVerifyTime", TableInfo.Column("lastVerifyTime",
            "INTEGER", true, 0, null, 1))
        _columnsWCVerifyContextEntity.put("serviceUrl", TableInfo.Column("serviceUrl", "TEXT", true, 1,
            null, 1))
        _columnsWCVerifyContextEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val _indicesWCVerifyContextEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWCVerifyContextEntity: TableInfo = TableInfo("wc_verify_context_table",
            _columnsWCVerifyContextEntity, HashSet(0),
            _indicesWCVerifyContextEntity)
        val _existingWCVerifyContextEntity: TableInfo = TableInfo.read(db, "wc_verify_context_table")
        if (!_infoWCVerifyContextEntity.equals(_existingWCVerifyContextEntity)) {
          return RoomOpenHelper.ValidationResult(false, "wc_verify_context_table(com.telrivio.wallet.data.database.entity.WCVerifyContextEntity).\n Expected:\n" +
              _infoWCVerifyContextEntity + "\n Found:\n" + _existingWCVerifyContextEntity)
        }
        val _columnsContactEntity: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsContactEntity.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsContactEntity.put("assets", TableInfo.Column("assets", "TEXT", true, 0, null, 1))
        _columnsContactEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsContactEntity.put("avatarUri", TableInfo.Column("avatarUri", "TEXT", true, 0, null, 1))
        val _indicesContactEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoContactEntity: TableInfo = TableInfo("contacts_table", _columnsContactEntity,
            HashSet(0), _indicesContactEntity)
        val _existingContactEntity: TableInfo = TableInfo.read(db, "contacts_table")
        if (!_infoContactEntity.equals(_existingContactEntity)) {
          return RoomOpenHelper.ValidationResult(false, "contacts_table(com.telrivio.wallet.data.database.entity.ContactEntity).\n Expected:\n" +
              _infoContactEntity + "\n Found:\n" + _existingContactEntity)
        }
        // This is reached only after all twelve tables have compared equal, and the success result
        // carries no message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "573263339887320d0c4959dcd7f816a3", "573263339887320d0c4959dcd7f816a3")
    // The database file name comes from config.name. The callback built above is attached here, so
    // the factory's helper will call the delegate on create, upgrade and open.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The !! throws a NullPointerException if the configuration has no open-helper factory, and no
    // database is opened in that case.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * The auto-migration specs map is not read here, because every step is built with no arguments.
   * That agrees with getRequiredAutoMigrationSpecs, which asks for no specs.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The steps run from 6→7 through 13→14 with no gap, and 14 is also the number passed to RoomOpenHelper.Delegate
    // above. A stored version from 6 up to 13 therefore reaches 14 through consecutive steps.
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(TelrivioRoomDatabase_AutoMigration_13_14_Impl())
    return _autoMigrations
  }

  /**
   * No shadow tables and no views are registered, so only these twelve names are tracked. A table
   * left out of this list would not notify observers when it is written.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WalletDataEntity",
        "CoinKeyEntity", "WalletDataSelectedCoinKeyCrossRef", "WalletDataCoinKeyCrossRef",
        "SignalCoinKeyEntity", "AddressEntity", "chat_dialog_table", "ens_address_table",
        "chat_dialog_settings_table", "link_metadata_table", "wc_verify_context_table",
        "contacts_table")
  }

  /**
   * Deletes every row from all twelve tables inside one transaction, then checkpoints the
   * write-ahead log and compacts the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // If any DELETE throws, setTransactionSuccessful is never reached and endTransaction rolls
      // back, so either all twelve tables are cleared or none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `WalletDataEntity`")
      _db.execSQL("DELETE FROM `CoinKeyEntity`")
      _db.execSQL("DELETE FROM `WalletDataSelectedCoinKeyCrossRef`")
      _db.execSQL("DELETE FROM `WalletDataCoinKeyCrossRef`")
      _db.execSQL("DELETE FROM `SignalCoinKeyEntity`")
      _db.execSQL("DELETE FROM `AddressEntity`")
      _db.execSQL("DELETE FROM `chat_dialog_table`")
      _db.execSQL("DELETE FROM `ens_address_table`")
      _db.execSQL("DELETE FROM `chat_dialog_settings_table`")
      _db.execSQL("DELETE FROM `link_metadata_table`")
      _db.execSQL("DELETE FROM `wc_verify_context_table`")
      _db.execSQL("DELETE FROM `contacts_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full write-ahead-log checkpoint copies the committed deletes into the main database file
      // before VACUUM rebuilds it. The cursor it returns is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller already had a transaction open,
      // the nested endTransaction leaves it active, and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the eight DAO interfaces to the type converter classes its implementation
   * reports, so Room can check that those converters were supplied when the database was built.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(WalletDataDao::class.java, WalletDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDataDao::class.java, UserDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatDialogDao::class.java, ChatDialogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LinkMetadataDao::class.java, LinkMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnsAddressDao::class.java, EnsAddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DialogSettingsDao::class.java,
        DialogSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactDao::class.java, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WCVerifyContextDao::class.java,
        WCVerifyContextDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so building this database never demands an AutoMigrationSpec instance
   * for any of the auto-migration steps.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor reads its lazy field. The first call on any thread creates the DAO, and every
   * later call returns that same object.
   */
  public override fun walletDataDao(): WalletDataDao = _walletDataDao.value

  public override fun userDataDao(): UserDataDao = _userDataDao.value

  public override fun getChatDialogDao(): ChatDialogDao = _chatDialogDao.value

  public override fun getLinkMetadataDao(): LinkMetadataDao = _linkMetadataDao.value

  public override fun getEnsAddressDao(): EnsAddressDao = _ensAddressDao.value

  public override fun getChatDialogSettingsDao(): DialogSettingsDao = _dialogSettingsDao.value

  public override fun getContactsDao(): ContactDao = _contactDao.value

  public override fun getWCVerifyContextDao(): WCVerifyContextDao = _wCVerifyContextDao.value
}
