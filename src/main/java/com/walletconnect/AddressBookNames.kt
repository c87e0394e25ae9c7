package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel

// The names of the address book's other shape (self-reducing changes, delete results), as its files use them.

/**
 * A change of the address book state that reduces it itself (ShowChooseAssetAction). Another shape than the
 * screen's controls, `address_book.AddressBookAction`, which the fragment dispatches.
 */
interface AddressBookAction {
    fun reduce(state: AddressBookState): AddressBookState
}

/** DeleteContactCollector's delete of a contact: DeleteContactCoroutine, which deletes it by id. */
internal typealias DeleteContactTask = DeleteContactCoroutine

/** DeleteContactCollector's delete of one of a contact's addresses: the one on the intent's chain. */
internal class DeleteContactAddressTask(
    private val viewModel: AddressBookViewModel,
    private val intent: AddressBookIntent.DeleteContactAddress
) {
    suspend operator fun invoke() =
        viewModel.contactsManager.removeAsset(intent.getContactId(), intent.getBlockChainId())
}

/** DeleteContactCollector's result once a contact is deleted. */
object ContactDeleted

/** DeleteContactCollector's result once a contact's address on chain [blockChainId] is deleted. */
data class ContactAddressDeleted(val blockChainId: Int)
