/*
 * Abstract Room database with one accessor per DAO. It registers TelrivioDBConvertor, so entity
 * fields of the list types that converter handles are stored as JSON text. Callers get each DAO
 * from an instance that Room builds, and every DAO runs its queries against this database's
 * tables.
 */
package com.telrivio.wallet.data.database

import androidx.room.TypeConverters
import com.telrivio.wallet.data.database.dao.ChatDialogDao
import com.telrivio.wallet.data.database.dao.ContactDao
import com.telrivio.wallet.data.database.dao.EnsAddressDao
import com.telrivio.wallet.data.database.dao.LinkMetadataDao
import com.telrivio.wallet.data.database.dao.UserDataDao
import com.telrivio.wallet.data.database.dao.WCVerifyContextDao
import com.telrivio.wallet.data.database.dao.WalletDataDao
import com.telrivio.wallet.data.database.dao.chats.DialogSettingsDao
import com.walletconnect.RoomDatabase

@TypeConverters(TelrivioDBConvertor::class)
abstract class TelrivioRoomDatabase : RoomDatabase() {
    /**
     * Room generates the implementation. DAO accessors are functions, as TelrivioRoomDatabase_Impl overrides them.
     */
    abstract fun walletDataDao(): WalletDataDao
    abstract fun userDataDao(): UserDataDao
    abstract fun getLinkMetadataDao(): LinkMetadataDao
    abstract fun getChatDialogDao(): ChatDialogDao
    abstract fun getContactsDao(): ContactDao
    abstract fun getWCVerifyContextDao(): WCVerifyContextDao
    abstract fun getEnsAddressDao(): EnsAddressDao
    abstract fun getChatDialogSettingsDao(): DialogSettingsDao
}
