/*
 * Nested action types, each implementing ke. The data classes each carry a payload: a Uri, text,
 * ids, a flag, a chain, a contact or an asset. The four objects carry none. No type here has logic
 * beyond getters.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.AmountValue
import com.walletconnect.jxb
import com.walletconnect.ke

class AddressBookIntent {

    /**
     * The payload is private behind a getter and may be null, so readers must handle the case of
     * no Uri.
     */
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
     * Carries two keys, the contact id and an Int blockchain id. Two instances are equal only when
     * both match, because a data class compares all its constructor fields.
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

    data class DisplayChooseAsset(val value: Boolean) : ke
    data class DisplayEnterName(val value: Boolean) : ke
    data class EditName(val value: AmountValue) : ke
    data class ChangeName(val value: String) : ke
    data class EnterAddress(val value: AmountValue) : ke
    data class EnterAddressClick(val value: Boolean) : ke
    data class PickImage(val value: Uri?) : ke
    data class SelectChain(val value: SupportedEnumChain?) : ke
    data class SelectContact(val value: UIContactItem) : ke
    /**
     * This is the only type here that exposes two payloads as public vals: an asset and the
     * selection type that goes with it.
     */
    data class SelectAsset(val asset: UIAssetItem.UIAsset, val type: AddressBookAssetSelectionType) : ke
    data class QrDataRead(val value: String) : ke
    object CreateContact : ke
    object UpdateContact : ke
    object ToggleContact : ke
    /** Closes the open contact: none is selected afterwards. */
    object CloseContact : ke
}
