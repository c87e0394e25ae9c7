/*
 * Lists every kind of change the address book screen's state can take, each a data class, so two
 * updates with equal values compare equal. Most carry the new value of one field or flag: global
 * loading, which dialogs show, the name, the address and its validity, the picked image, the
 * chosen chain, contact and assets. OnCreateNewContact and OnUpdateCurrentContact instead carry a
 * whole AddressBookState. OnAssetSelected alone carries two values: the chosen assets and which of
 * the three selection flows chose them.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.AmountValue

/** Where assets are being chosen: for a new address, for a contact, or while editing. */
enum class AddressBookAssetSelectionType { TX, CONTACT, EDIT }

/** One change of the address book state, folded by the view model's scan. */
sealed class AddressBookStateUpdate {
    data class GlobalLoading(val value: Boolean) : AddressBookStateUpdate()
    data class OnContactsChange(val value: List<UIContactItem>) : AddressBookStateUpdate()
    data class OnDisplayChooseAsset(val value: Boolean) : AddressBookStateUpdate()
    data class OnDisplayEnterNameChange(val value: Boolean) : AddressBookStateUpdate()
    /**
     * The edited name and the entered address travel as AmountValue, while OnNameChange carries a
     * plain String.
     */
    data class OnEditNameSetTo(val value: AmountValue) : AddressBookStateUpdate()
    data class OnNameChange(val value: String) : AddressBookStateUpdate()
    data class OnEnterAddressSetTo(val value: AmountValue) : AddressBookStateUpdate()
    data class OnIsValidAddressSetTo(val value: Boolean) : AddressBookStateUpdate()
    data class OnIsAddressLoadingChange(val value: Boolean) : AddressBookStateUpdate()
    /**
     * The Uri may be null, as may the chain and the selected contact below.
     */
    data class OnImagePicked(val value: Uri?) : AddressBookStateUpdate()
    data class OnAddressInputChainSelected(val value: SupportedEnumChain?) : AddressBookStateUpdate()
    data class OnSelectedContactChange(val value: UIContactItem?) : AddressBookStateUpdate()
    data class OnHasChosenContactChange(val value: Boolean) : AddressBookStateUpdate()
    data class OnSelectedContactAssetsChange(val value: List<UIAssetItem.UIAsset>) : AddressBookStateUpdate()
    data class OnCreateNewContact(val value: AddressBookState) : AddressBookStateUpdate()
    data class OnUpdateCurrentContact(val value: AddressBookState) : AddressBookStateUpdate()
    data class OnDeleteButtonClick(val value: Boolean) : AddressBookStateUpdate()
    data class OnAssetSelected(
        val value: List<UIAssetItem.UIAsset>,
        val type: AddressBookAssetSelectionType
    ) : AddressBookStateUpdate()
    data class OnShowContactToggle(val value: Boolean) : AddressBookStateUpdate()
    data class OnEnterAddressButtonClicked(val value: Boolean) : AddressBookStateUpdate()
    data class OnDisplayAddressInputChange(val value: Boolean) : AddressBookStateUpdate()
}
