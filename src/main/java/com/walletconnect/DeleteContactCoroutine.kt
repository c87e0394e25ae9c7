/*
 * Deletes the contact named by a delete intent, passing its id straight to the contacts DAO with
 * no further checks.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel

internal class DeleteContactCoroutine(private val viewModel: AddressBookViewModel, private val contact: AddressBookIntent.DeleteContact) {

    suspend operator fun invoke() {
        viewModel.contactsManager.contactDao.deleteContact(contact.getId())
    }
}
