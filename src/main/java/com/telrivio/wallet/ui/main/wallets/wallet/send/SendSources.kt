package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem
import com.walletconnect.ContactRepository
import kotlinx.coroutines.flow.Flow

/** The address book's contacts, as the send screen reads them. */
val ContactRepository.d: Flow<List<UIContactItem>>
    get() = contacts
