package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.database.entity.ContactEntity
import com.walletconnect.ContactRepository
import kotlinx.coroutines.flow.Flow

/** The address book's stored contacts, as the send screen reads them. */
val ContactRepository.d: Flow<List<ContactEntity>>
    get() = contactDao.getAllContacts()
