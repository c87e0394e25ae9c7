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

/**
 * Converters registered here apply to every entity and DAO of this database, so these list fields
 * are stored as JSON text.
 */
@TypeConverters(TelrivioDBConvertor::class)
abstract class TelrivioRoomDatabase : RoomDatabase() {
    /**
     * Room generates the implementation. DAO accessors can be functions or abstract vals.
     */
    abstract fun walletDataDao(): WalletDataDao
    abstract fun userDataDao(): UserDataDao
    abstract val linkMetadataDao: LinkMetadataDao
    abstract val chatDialogDao: ChatDialogDao
    abstract val contactsDao: ContactDao
    abstract val wCVerifyContextDao: WCVerifyContextDao
    abstract val ensAddressDao: EnsAddressDao
    abstract val chatDialogSettingsDao: DialogSettingsDao
}
