/*
 * Keeps contacts with an asset whose blockchainId matches the selected network's parsed chain id.
 * Each one becomes a UIContact built from its saved avatar, its user name and the first matching
 * asset's address, and the list is wrapped as ContactsData.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.database.entity.ContactEntity
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.UIContact

/**
 * Keeps the contacts that hold an asset on the selected network and maps them to [UIContact]s.
 */
suspend fun SendViewModel.`mapContactsToUi$1`(
    selectedNetwork: CoinKey?,
    list: List<ContactEntity>
) = list.filter { contact ->
    contact.assets.any {
        // A null network matches no asset, so ContactsData then holds an empty list.
        selectedNetwork != null && it.blockchainId == selectedNetwork.parseChainId()
    }
}.map {
    UIContact(
        contactsManager.saveAvatar(it.id, it.avatarUri),
        it.userName,
        it.assets.first {
            selectedNetwork != null && it.blockchainId == selectedNetwork.parseChainId()
        }.address
    )
}.let { SendPartialState.Contact.ContactsData(it) }
