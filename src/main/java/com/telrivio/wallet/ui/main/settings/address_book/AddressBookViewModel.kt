/*
 * Turns the screen's intents and the repository's contact list into one AddressBookState stream.
 * Each intent type is filtered out of the shared intent flow and mapped to one or more
 * AddressBookStateUpdate values. All these flows are merged and folded by scan into stateFlow.
 * Several handlers read stateFlow.value for the current chain, address or selection, so they act
 * on the last folded state as well as on their intent. The contacts and assets flows are views of
 * stateFlow, and dispatch(action) turns a screen action into intents built from the current state.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.AddressResolver
import com.walletconnect.AmountValue
import com.walletconnect.ContactRepository
import com.walletconnect.IntentChannel
import com.walletconnect.isValidAddress
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * contactsManager supplies the contact list flow and does the create, update, delete and asset
 * lookups; ensAddressManager is only called for text containing .eth.
 */
internal class AddressBookViewModel(
    internal val contactsManager: ContactRepository,
    private val ensAddressManager: AddressResolver
) : IntentChannel() {

    /**
     * Assigned once at the end of init. The handler lambdas read its value only when an intent
     * arrives, to see the state folded so far.
     */
    val stateFlow: StateFlow<AddressBookState>

    init {
        // Assets start as one entry per chain, holding the chain's name, numeric id and colored
        // icon. Contacts start empty and the screen starts in global loading.
        val initialState = AddressBookState.initial(
            SupportedEnumChain.entries.map {
                UIAssetItem.UIAsset(
                    it.chainName,
                    it.blockchainId,
                    ico = it.networkIconColored
                )
            }
        )

        val sharedIntents = share(intents)

        // Each new contact list replaces the stored one and then ends the global loading that
        // initial sets, so the spinner lasts until the first list arrives.
        val contactsUpdates = share(contactsManager.contacts.transformLatest { contacts ->
            emit(AddressBookStateUpdate.OnContactsChange(contacts))
            emit(AddressBookStateUpdate.GlobalLoading(false))
        })
        val chooseAssetUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.DisplayChooseAsset>()
                .map { AddressBookStateUpdate.OnDisplayChooseAsset(it.value) }
        )
        val enterNameUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.DisplayEnterName>()
                .map { AddressBookStateUpdate.OnDisplayEnterNameChange(it.value) }
        )
        val editNameUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.EditName>()
                .map { AddressBookStateUpdate.OnEditNameSetTo(it.value) }
        )
        val nameUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.ChangeName>()
                .map { AddressBookStateUpdate.OnNameChange(it.value) }
        )
        // transformLatest drops a pending name resolution when newer text arrives, so an older
        // result cannot overwrite the validity of the current text. For example, typing name.eth
        // first emits the text, which the reducer turns into loading on and valid on; a null
        // resolution then sets valid off and loading off.
        val enterAddressUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.EnterAddress>()
                .transformLatest { intent ->
                    emit(AddressBookStateUpdate.OnEnterAddressSetTo(intent.value))
                    // Only text containing ".eth" in any case is resolved; other text is checked as
                    // an address of the selected chain (the first commit's EnterAddressFlow) and
                    // never shows loading.
                    if (!intent.value.text.contains(".eth", ignoreCase = true)) {
                        // addressCheck yields nothing for empty text or while no chain is
                        // selected, so validity keeps the true that OnEnterAddressSetTo has just
                        // set.
                        addressCheck(intent.value.text, stateFlow.value.selectedChain)?.let { emit(it) }
                    } else {
                        val resolved = ensAddressManager.resolveEns(intent.value.text)
                        // Only a non-null resolution counts as valid; the resolved address itself
                        // is not kept in the state.
                        emit(AddressBookStateUpdate.OnIsValidAddressSetTo(resolved != null))
                        emit(AddressBookStateUpdate.OnIsAddressLoadingChange(false))
                    }
                }
        )
        // The picked image goes only into chosenAvatarUri; it becomes selectedContactAvatar after
        // a create or update.
        val imageUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.PickImage>()
                .map { AddressBookStateUpdate.OnImagePicked(it.value) }
        )
        // The entered address is checked again for the chain chosen after it.
        val chainUpdates = sharedIntents.filterIsInstance<AddressBookIntent.SelectChain>()
            .transform { intent ->
                emit(AddressBookStateUpdate.OnAddressInputChainSelected(intent.value))
                // Text containing .eth is skipped here, so a chain change neither resolves it
                // again nor changes its validity; empty text is skipped inside addressCheck.
                stateFlow.value.enterAddressInput.text.takeUnless { it.contains(".eth", ignoreCase = true) }
                    ?.let { addressCheck(it, intent.value) }?.let { emit(it) }
            }
        // Emits the contact, then the chosen flag, then the contact's assets once getContactAssets
        // returns. A newer selection cancels a lookup still running for an older one.
        val contactSelectionUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.SelectContact>()
                .transformLatest { intent ->
                    emit(AddressBookStateUpdate.OnSelectedContactChange(intent.value))
                    emit(AddressBookStateUpdate.OnHasChosenContactChange(true))
                    emit(
                        AddressBookStateUpdate.OnSelectedContactAssetsChange(
                            contactsManager.getContactAssets(intent.value)
                        )
                    )
                }
        )
        // Reads the state at the time of the intent and passes it to createNewContact with its
        // address text, chain id and filtered assets. The same snapshot then sets the shown name
        // and avatar. A chain must already be selected, because selectedChain is force-unwrapped.
        val createContactUpdates = sharedIntents.filterIsInstance<AddressBookIntent.CreateContact>()
            .transformLatest {
                val current = stateFlow.value
                contactsManager.createNewContact(
                    state = current,
                    address = current.enterAddressInput.text,
                    eip155 = current.selectedChain!!.blockchainId,
                    filteredAssets = current.userFilteredAssets
                )
                emit(AddressBookStateUpdate.OnCreateNewContact(current))
            }
        val deleteContactUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.DeleteContact>()
                .transformLatest {
                    // Wraps the delete with loading on and off. The second update also clears the
                    // selection, panels and chain, and both updates are emitted even when no
                    // contact is selected and nothing is deleted.
                    emit(AddressBookStateUpdate.OnDeleteButtonClick(true))
                    stateFlow.value.selectedContact?.let { contactsManager.deleteContact(it) }
                    emit(AddressBookStateUpdate.OnDeleteButtonClick(false))
                }
        )
        // Same steps as create, but through updateSelectedContact; the name and avatar shown
        // afterwards come from the state read before the call.
        val updateContactUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.UpdateContact>()
                .transformLatest {
                    val current = stateFlow.value
                    contactsManager.updateSelectedContact(
                        state = current,
                        address = current.enterAddressInput.text,
                        eip155 = current.selectedChain!!.blockchainId,
                        filteredAssets = current.userFilteredAssets
                    )
                    emit(AddressBookStateUpdate.OnUpdateCurrentContact(current))
                }
        )
        // Toggles intent.asset in the current filtered list: with [A] selected, choosing A gives
        // [] and choosing B gives [A, B]. The type is carried along so the reducer knows whether
        // to switch panels.
        val assetSelectionUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.SelectAsset>()
                .map { intent ->
                    val selected = stateFlow.value.userFilteredAssets
                    AddressBookStateUpdate.OnAssetSelected(
                        if (intent.asset in selected) selected - intent.asset else selected + intent.asset,
                        intent.type
                    )
                }
        )
        // Clears only the chosen flag and the contact; the loaded contact assets and the filtered
        // assets stay as they were.
        val closeContactUpdates = sharedIntents.filterIsInstance<AddressBookIntent.CloseContact>()
            .transform {
                emit(AddressBookStateUpdate.OnHasChosenContactChange(false))
                emit(AddressBookStateUpdate.OnSelectedContactChange(null))
            }
        // The new value is the negation of the last folded showContact; the intent itself carries
        // no value.
        val showContactUpdates = share(
            sharedIntents.filterIsInstance<AddressBookIntent.ToggleContact>()
                .map { AddressBookStateUpdate.OnShowContactToggle(!stateFlow.value.showContact) }
        )

        // Every update stream feeds one scan, so each update is applied to the state left by the
        // previous one, whichever stream it came from. scan emits initialState first, and stateIn
        // starts collecting at once.
        stateFlow = merge(
            contactsUpdates,
            chooseAssetUpdates,
            enterNameUpdates,
            nameUpdates,
            enterAddressUpdates,
            editNameUpdates,
            assetSelectionUpdates,
            imageUpdates,
            deleteContactUpdates,
            chainUpdates,
            createContactUpdates,
            showContactUpdates,
            updateContactUpdates,
            contactSelectionUpdates,
            closeContactUpdates,
            share(
                sharedIntents.filterIsInstance<AddressBookIntent.EnterAddressClick>()
                    .map { AddressBookStateUpdate.OnEnterAddressButtonClicked(it.value) }
            ),
            share(
                sharedIntents.filterIsInstance<AddressBookIntent.QrDataRead>()
                    .transformLatest { intent ->
                        emit(AddressBookStateUpdate.OnDisplayAddressInputChange(true))
                        // A scanned QR payload becomes the address input after the address panel
                        // opens, and from then on it follows the typed-address path.
                        val input = AmountValue(intent.value)
                        emit(AddressBookStateUpdate.OnEnterAddressSetTo(input))
                        // Scanned text is checked or resolved the same way as typed text.
                        if (!input.text.contains(".eth", ignoreCase = true)) {
                            addressCheck(input.text, stateFlow.value.selectedChain)?.let { emit(it) }
                        } else {
                            val resolved = ensAddressManager.resolveEns(input.text)
                            emit(AddressBookStateUpdate.OnIsValidAddressSetTo(resolved != null))
                            emit(AddressBookStateUpdate.OnIsAddressLoadingChange(false))
                        }
                    }
            )
        )
            .scan(initialState) { state, update ->
                when (update) {
                    is AddressBookStateUpdate.GlobalLoading -> {
                        state.copy(isGlobalLoading = update.value)
                    }

                    is AddressBookStateUpdate.OnContactsChange -> {
                        state.copy(contacts = update.value.toImmutableList())
                    }

                    is AddressBookStateUpdate.OnDisplayChooseAsset -> {
                        state.copy(showChooseAsset = update.value)
                    }

                    is AddressBookStateUpdate.OnEditNameSetTo -> {
                        state.copy(editNameInput = update.value)
                    }

                    is AddressBookStateUpdate.OnNameChange -> {
                        state.copy(enterNameInput = update.value)
                    }

                    is AddressBookStateUpdate.OnDisplayEnterNameChange -> {
                        state.copy(showEnterName = update.value)
                    }

                    is AddressBookStateUpdate.OnEnterAddressButtonClicked -> {
                        // Opening or closing the address panel clears the entered text and resets
                        // validity, so an earlier error does not carry over to fresh input.
                        state.copy(
                            enterAddressInput = AmountValue(),
                            isValidAddress = true,
                            showAddressInput = update.value
                        )
                    }

                    is AddressBookStateUpdate.OnEnterAddressSetTo -> {
                        // Any new text shows the contact panel and resets validity to true. It
                        // turns loading on only for .eth text, which the resolution later turns
                        // off.
                        val containsEns = update.value.text.contains(".eth", ignoreCase = true)
                        state.copy(
                            enterAddressInput = update.value,
                            showContact = true,
                            isAddressLoading = containsEns,
                            isValidAddress = true
                        )
                    }

                    is AddressBookStateUpdate.OnIsAddressLoadingChange -> {
                        state.copy(isAddressLoading = update.value)
                    }

                    is AddressBookStateUpdate.OnAddressInputChainSelected -> {
                        state.copy(selectedChain = update.value)
                    }

                    is AddressBookStateUpdate.OnIsValidAddressSetTo -> {
                        state.copy(isValidAddress = update.value)
                    }

                    is AddressBookStateUpdate.OnImagePicked -> {
                        state.copy(chosenAvatarUri = update.value)
                    }

                    is AddressBookStateUpdate.OnDisplayAddressInputChange -> {
                        state.copy(showAddressInput = update.value)
                    }

                    is AddressBookStateUpdate.OnShowContactToggle -> {
                        state.copy(showContact = update.value)
                    }

                    is AddressBookStateUpdate.OnDeleteButtonClick -> {
                        if (update.value) {
                            state.copy(isGlobalLoading = true)
                        } else {
                            // After the delete, the screen returns to no contact, chain or asset
                            // selection. contacts is left untouched here, so any change to the
                            // list arrives through contactsUpdates.
                            state.copy(
                                showContact = false,
                                isGlobalLoading = false,
                                showAddressInput = false,
                                showEnterName = false,
                                hasChosenContact = false,
                                isEditActive = false,
                                selectedContact = null,
                                selectedContactAssets = emptyList<UIAssetItem.UIAsset>().toImmutableList(),
                                userFilteredAssets = emptyList<UIAssetItem.UIAsset>().toImmutableList(),
                                selectedChain = null,
                            )
                        }
                    }

                    is AddressBookStateUpdate.OnSelectedContactAssetsChange -> {
                        state.copy(selectedContactAssets = update.value.toImmutableList())
                    }

                    is AddressBookStateUpdate.OnSelectedContactChange -> {
                        state.copy(selectedContact = update.value)
                    }

                    is AddressBookStateUpdate.OnHasChosenContactChange -> {
                        state.copy(hasChosenContact = update.value)
                    }

                    is AddressBookStateUpdate.OnCreateNewContact -> {
                        // Name and avatar come from the snapshot read before the create call, not
                        // from the state this update is folded into.
                        state.copy(
                            selectedContactName = update.value.enterNameInput,
                            selectedContactAvatar = update.value.chosenAvatarUri,
                        )
                    }

                    is AddressBookStateUpdate.OnUpdateCurrentContact -> {
                        state.copy(
                            selectedContactName = update.value.enterNameInput,
                            selectedContactAvatar = update.value.chosenAvatarUri,
                        )
                    }

                    is AddressBookStateUpdate.OnAssetSelected -> {
                        // TX and EDIT both close the asset chooser and open name entry; CONTACT
                        // only stores the list and leaves the panels as they are.
                        when (update.type) {
                            AddressBookAssetSelectionType.TX -> {
                                state.copy(
                                    userFilteredAssets = update.value.toImmutableList(),
                                    showChooseAsset = false,
                                    showEnterName = true
                                )
                            }

                            AddressBookAssetSelectionType.CONTACT -> {
                                state.copy(userFilteredAssets = update.value.toImmutableList())
                            }

                            AddressBookAssetSelectionType.EDIT -> {
                                state.copy(
                                    userFilteredAssets = update.value.toImmutableList(),
                                    showChooseAsset = false,
                                    showEnterName = true
                                )
                            }
                        }
                    }

                    else -> state
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }

    /**
     * Whether [text] is an address of [chain], as the first commit's EnterAddressFlow checks it; empty
     * text, or text with no chain chosen yet, is not checked.
     */
    private fun addressCheck(text: String, chain: SupportedEnumChain?) = text.takeIf { it.isNotEmpty() && chain != null }
        ?.let { AddressBookStateUpdate.OnIsValidAddressSetTo(it.isValidAddress(CoinKey.common(chain!!.blockchainId))) }

    /** The screen's view of the state, and the parts of it it renders apart. */
    val viewState: StateFlow<AddressBookState> get() = stateFlow
    /**
     * These are declared after init, so stateFlow is already assigned when their initializers read
     * its current value as the starting value.
     */
    val contacts: StateFlow<List<UIContactItem>> =
        stateFlow.map { it.contacts }.stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value.contacts)
    val assets: StateFlow<List<UISupportedAsset>> =
        stateFlow.map { it.assets }.stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value.assets)

    /** A control of the screen: its intents, for the state shown when it was used. */
    fun dispatch(action: AddressBookAction) = action.intents(stateFlow.value).forEach { dispatch(it as Any) }
}
