/*
 * Flow collector that turns delete intents into result events. Kind 0 deletes one contact address
 * and any other kind deletes a whole contact. Each case runs its deletion task on the IO
 * dispatcher and then emits the matching event downstream.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DeleteContactCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: AddressBookViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> emitAddress(value)
            else -> emitContact(value)
        }
    }

    private suspend fun emitAddress(value: Any?) {
        // The value must be the intent type for this kind, or the cast throws.
        val addressContactIntent = value as AddressBookIntent.DeleteContactAddress
        // withContext suspends until the task ends. So the event is emitted only after the
        // deletion completes, and if the task throws, nothing is emitted.
        withContext(Dispatchers.IO) { DeleteContactAddressTask(viewModel, addressContactIntent)() }
        downstream.emit(ContactAddressDeleted(addressContactIntent.getBlockChainId()))
    }

    private suspend fun emitContact(value: Any?) {
        val deleteContact = value as AddressBookIntent.DeleteContact
        withContext(Dispatchers.IO) { DeleteContactTask(viewModel, deleteContact)() }
        downstream.emit(ContactDeleted)
    }
}
