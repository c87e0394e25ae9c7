/*
 * A flow body that saves a new address-book contact and emits the outcome. It creates a random
 * contact id and runs AddressBookIoTask with it on the IO dispatcher. Then it finds the supported
 * chain whose blockchainId equals the state's selected chain. On a match it saves an avatar,
 * builds a contact item with one asset for that chain and emits it in a ChainPairPayload.
 */
package com.walletconnect

import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class AddressBookLoadCollector(
    val viewModel: AddressBookViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The same random id goes to the IO task, the saved avatar and the contact item.
        val contactId = UUID.randomUUID().toString()
        // withContext suspends until the IO task finishes, so the chain lookup always runs
        // afterwards.
        withContext(Dispatchers.IO, AddressBookIoTask(viewModel, contactId))
        val iterator = SupportedEnumChain.entries.iterator()
        var matchingChain: SupportedEnumChain? = null
        // Stops at the first matching chain. With no selected chain nothing matches, the loop runs
        // to the end, and matchingChain stays null.
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next()
                // State is read again on each step, so the match uses the latest selection.
                val selectedChain = (viewModel.stateFlow.value as AddressBookState).selectedChain
                if (selectedChain != null && selectedChain.blockchainId == next.blockchainId) {
                    matchingChain = next
                    break
                }
            } else {
                break
            }
        }
        if (matchingChain != null) {
            val avatarUri = (viewModel.stateFlow.value as AddressBookState).chosenAvatarUri.toString()
            val avatar = viewModel.contactsManager.saveAvatar(contactId, avatarUri)
            val contactName = (viewModel.stateFlow.value as AddressBookState).enterNameInput
            // If the selection became null after the loop, this returns and nothing at all is
            // emitted.
            val selectedChain = (viewModel.stateFlow.value as AddressBookState).selectedChain ?: return
            val blockchainId = selectedChain.blockchainId
            val address = (viewModel.stateFlow.value as AddressBookState).enterAddressInput.a.d
            val networkIconColored = matchingChain.networkIconColored
            val chainName = matchingChain.chainName
            // The item lists exactly one asset, built from the matched chain's name and colored
            // icon and the entered address.
            val uIContactItem = UIContactItem(
                avatar,
                contactName,
                contactId,
                EmojiAliases.singletonList(
                    UIAssetItem.UIAsset(chainName, blockchainId, address, networkIconColored, 8)
                )
            )
            collector.emit(ChainPairPayload(true, uIContactItem))
        }
        // Reached with or without a match, so after a successful save the payload is followed by
        // this value.
        collector.emit(AddressBookNoSelectedChain)
    }
}
