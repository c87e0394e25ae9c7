/*
 * Updates the avatar of the contact selected in the address book, reading the view model's current
 * state when invoked.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel

internal class ContactAvatarUpdater(
    private val viewModel: AddressBookViewModel,
    private val avatar: AddressBookIntent.ChosenAvatar
) {

    suspend operator fun invoke(): Any? {
        val state = viewModel.stateFlow.value as AddressBookState

        // With no selected contact this returns null and changes nothing; a null avatar URI skips
        // the update but still returns the unit value.
        val contact = state.selectedContact ?: return null
        avatar.getUri()?.let { uri ->
            viewModel.contactsManager.updateAvatar(contact.userId, uri)
        }
        return UnitValue
    }
}
