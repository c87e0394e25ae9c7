/*
 * Nested types that each implement one method a, which turns an AddressBookState into the next
 * AddressBookState. ChangeAvatar and ContactsData build that result themselves with copy, so the
 * given state is left unchanged. The others pass themselves and the state to uld.H, t37.G or u37.V
 * and return the result.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.jxb
import com.walletconnect.me
import com.walletconnect.oe
import com.walletconnect.qe
import com.walletconnect.t37
import com.walletconnect.u37
import com.walletconnect.uld
import com.walletconnect.ze

class AddressBookPartialState {

    class Address {

        data class AddContactToAddress(private val uiAssetItem: UIAssetItem.UIAsset) : me {
            override fun a(state: AddressBookState) =
                uld.H(this, state)

            fun getUiAssetItem() = uiAssetItem
        }
    }

    /**
     * Both avatar fields are replaced together. A null argument clears that field, because copy
     * takes the given values as they are.
     */
    data class ChangeAvatar(private val avatar: Uri?, private val avatarUri: Uri?) : ze {
        override fun a(viewState: AddressBookState) = viewState.copy(
            avatar = avatar,
            avatarUri = avatarUri
        )
    }

    class ChooseAsset {

        data class OnAssetChosen(private val blockchain: SupportedEnumChain) : oe {
            override fun a(state: AddressBookState) =
                t37.G(this, state)

            fun getBlockchain() = blockchain
        }
    }

    class Data {

        data class ContactsData(private val list: List<UIContactItem>) : ze {
            override fun a(viewState: AddressBookState): AddressBookState {
                // Re-resolve the selected contact against the refreshed list
                val selectedContactId = viewState.getSelectedContact()?.getUserId()
                // find returns the first item with a matching id, so among duplicates the earliest
                // wins. For example, if the selected id "7" is missing from the new list,
                // selectedContact becomes null while contacts is still replaced.
                return viewState.copy(
                    contacts = list,
                    selectedContact = list.find { it.getUserId() == selectedContactId }
                )
            }
        }
    }

    class Input {

        /**
         * uri defaults to null, so ChosenAvatar() is a valid instance with no image.
         */
        data class ChosenAvatar(private var uri: Uri? = null) : qe {
            override fun a(state: AddressBookState): AddressBookState {
                return u37.V(this, state)
            }

            fun getUri() = uri
        }

        data class EditNameInput(private val value: jxb) : qe {
            override fun a(state: AddressBookState) =
                u37.V(this, state)

            fun getValue() = value
        }

        /**
         * The validity flag is supplied by the caller alongside the raw value. Nothing in this
         * class checks the address.
         */
        data class EnterAddressInput(private val value: jxb, private val isValidAddress: Boolean) : qe {
            override fun a(state: AddressBookState) =
                u37.V(this, state)

            fun getValue() = value

            fun isValidAddress() = isValidAddress
        }

        data class EnterNameInput(private val value: String) : qe {
            override fun a(state: AddressBookState) =
                u37.V(this, state)

            fun getValue() = value
        }
    }
}
