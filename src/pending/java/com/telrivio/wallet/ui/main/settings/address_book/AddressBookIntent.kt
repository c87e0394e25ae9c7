package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri
import com.walletconnect.jxb
import com.walletconnect.ke

class AddressBookIntent {

    data class ChosenAvatar(private val uri: Uri?) : ke {
        fun getUri() = uri
    }

    data class ContactNameInput(private val inputValue: String) : ke {

        fun getInputValue() = inputValue
    }

    data class DeleteContact(private val id: String) : ke {
        fun getId() = id
    }

    /**
     * Both ids are needed: the contact id picks the contact, and the blockchain id picks which of
     * its addresses to delete.
     */
    data class DeleteContactAddress(private val contactId: String, private val blockChainId: Int) :
        ke {
        fun getContactId() = contactId
        fun getBlockChainId() = blockChainId
    }

    data class NewAddressInput(private val inputValue: jxb) : ke {
        fun getInputValue() = inputValue
    }

    data class RenameContact(private val newName: jxb) : ke {
        fun getNewName() = newName
    }
}
