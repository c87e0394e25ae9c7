/*
 * Holds one immutable snapshot of the address-book screen: the contact list, the chain assets to
 * pick from, which panels are shown, the text being entered, the chosen contact and chain, and the
 * loading and validity flags. The view model builds each new snapshot with copy from the previous
 * one, starting from initial, which takes the chain assets as its only input.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.AmountValue
import com.walletconnect.PairItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * selectedContactName and selectedContactAvatar are written only after a create or update, from
 * enterNameInput and chosenAvatarUri. hasChosenContact is set together with selectedContact.
 * isValidAddress stays true until a check fails, so an empty or unchecked address shows as valid.
 */
data class AddressBookState(
    val contacts: List<UIContactItem>,
    val assets: List<UIAssetItem.UIAsset>,
    val showChooseAsset: Boolean,
    val showEnterName: Boolean,
    val showAddressInput: Boolean,

    val enterAddressInput: AmountValue,
    val selectedContact: UIContactItem?,
    val selectedContactAvatar: Uri?,
    val selectedContactName: String,
    val selectedContactAssets: List<UIAssetItem.UIAsset>,
    val userFilteredAssets: List<UIAssetItem.UIAsset>,
    val isChosenContactAbleToAddAddress: Boolean,
    val userUiAssets: List<PairItem>,
    val showContact: Boolean,
    val chosenAvatarUri: Uri?,
    val enterNameInput: String,
    val editNameInput: AmountValue,
    val selectedChain: SupportedEnumChain?,
    val hasChosenContact: Boolean,
    val isEditActive: Boolean,
    val isValidAddress: Boolean,
    val isAddressLoading: Boolean,
    val isGlobalLoading: Boolean
) {
    companion object {
        // Nothing chosen yet, the address counts as valid and contacts are still loading
        fun initial(assets: List<UIAssetItem.UIAsset>) = AddressBookState(
            contacts = persistentListOf(),
            assets = assets.toImmutableList(),
            showChooseAsset = false,
            showEnterName = false,
            showAddressInput = false,
            enterAddressInput = AmountValue(),
            selectedContact = null,
            selectedContactAvatar = null,
            selectedContactName = "",
            selectedContactAssets = persistentListOf(),
            userFilteredAssets = persistentListOf(),
            isChosenContactAbleToAddAddress = false,
            userUiAssets = persistentListOf(),
            showContact = false,
            chosenAvatarUri = null,
            enterNameInput = "",
            editNameInput = AmountValue(),
            selectedChain = null,
            hasChosenContact = false,
            isEditActive = false,
            isValidAddress = true,
            isAddressLoading = false,
            isGlobalLoading = true
        )
    }
}
