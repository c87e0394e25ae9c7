package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.AmountValue
import com.walletconnect.ke

/** An asset the choose-asset sheet offers: one per supported chain, as the state's `assets` holds them. */
typealias UISupportedAsset = UIAssetItem.UIAsset

/**
 * What the address book screen's controls do. [AddressBookViewModel.dispatch] turns each action into the
 * view model's intents, reading the state at the moment of the tap.
 */
sealed interface AddressBookAction {

    /** The intents this action stands for in [state]. */
    fun intents(state: AddressBookState): List<ke>

    /** "Add to book": opens the address sheet, empty and with no network chosen, and the new contact's name starts empty. */
    object AddContact : AddressBookAction {
        override fun intents(state: AddressBookState) =
            listOf(AddressBookIntent.EnterAddressClick(true), AddressBookIntent.SelectChain(null), AddressBookIntent.ChangeName(""))
    }

    object HideAddAddress : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.EnterAddressClick(false))
    }

    data class AddressChanged(val value: AmountValue) : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.EnterAddress(value))
    }

    /** The chain field of the address sheet: opens the asset list. */
    data class ChooseChain(val current: SupportedEnumChain?) : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.DisplayChooseAsset(true))
    }

    object HideChooseAsset : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.DisplayChooseAsset(false))
    }

    object ChooseAssetBack : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.DisplayChooseAsset(false))
    }

    /** An asset picked in the list: its chain becomes the address's chain. */
    data class AssetChosen(val asset: UISupportedAsset, val contact: UIContactItem?) : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(
            AddressBookIntent.SelectChain(SupportedEnumChain.entries.find { it.blockchainId == asset.blockchainId }),
            AddressBookIntent.DisplayChooseAsset(false)
        )
    }

    /**
     * The address sheet's save: the address joins the open contact, or, with none open, the new
     * contact's details are asked for next.
     */
    data class SaveAddress(val value: AmountValue) : AddressBookAction {
        override fun intents(state: AddressBookState) =
            if (state.hasChosenContact && state.selectedChain != null) {
                listOf(AddressBookIntent.UpdateContact, AddressBookIntent.EnterAddressClick(false))
            } else {
                listOf(AddressBookIntent.DisplayEnterName(true))
            }
    }

    /**
     * A contact of the list: opens its details with its own name to edit, on the chain of its first
     * address (saving it again needs one).
     */
    data class ShowContactInfo(val contact: UIContactItem) : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(
            AddressBookIntent.SelectChain(SupportedEnumChain.entries.find { it.blockchainId == contact.assetsAddresses.firstOrNull()?.blockchainId }),
            AddressBookIntent.ChangeName(contact.userName),
            AddressBookIntent.SelectContact(contact)
        )
    }

    object HideContactDetails : AddressBookAction {
        override fun intents(state: AddressBookState) =
            listOf(AddressBookIntent.DisplayEnterName(false), AddressBookIntent.CloseContact)
    }

    data class ContactNameChanged(val name: String) : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.ChangeName(name))
    }

    data class AvatarChosen(val uri: Uri?) : AddressBookAction {
        override fun intents(state: AddressBookState) = listOf(AddressBookIntent.PickImage(uri))
    }

    /**
     * The details sheet's save: a new contact is created with the entered address and chain, an
     * open one is saved again (which needs a chain). The sheets close afterwards.
     */
    object SaveContact : AddressBookAction {
        override fun intents(state: AddressBookState): List<ke> {
            val save = when {
                state.selectedChain == null -> null
                state.hasChosenContact -> AddressBookIntent.UpdateContact
                else -> AddressBookIntent.CreateContact
            }
            return listOfNotNull(
                save,
                AddressBookIntent.DisplayEnterName(false),
                AddressBookIntent.EnterAddressClick(false),
                AddressBookIntent.CloseContact
            )
        }
    }

    object DeleteContact : AddressBookAction {
        override fun intents(state: AddressBookState) =
            listOf(AddressBookIntent.DeleteContact(state.selectedContact?.userId.orEmpty()))
    }
}

// What the screen reads from the state, under the names it uses.

/** The address sheet shows while the address is entered and no details sheet is over it. */
val AddressBookState.showAddAddress: Boolean get() = showAddressInput && !showEnterName

val AddressBookState.addressInput: AmountValue get() = enterAddressInput

val AddressBookState.showAddressError: Boolean get() = !isValidAddress

/** Saving an address needs its chain, some text valid for that chain (or a name found), and no lookup in progress. */
val AddressBookState.isAddEnabled: Boolean
    get() = selectedChain != null && isValidAddress && !isAddressLoading && enterAddressInput.text.isNotBlank()

/** The details sheet: of the open contact, or of the new one being named. */
val AddressBookState.showContactDetails: Boolean get() = hasChosenContact || showEnterName

val AddressBookState.contactDetailsName: String get() = enterNameInput

val AddressBookState.isNameValid: Boolean get() = enterNameInput.isNotBlank()

/** The open contact's addresses, shown under its avatar. */
val AddressBookState.avatars: List<UIAssetItem.UIAsset> get() = selectedContactAssets

val UIContactItem.name: String get() = userName
