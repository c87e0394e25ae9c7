/*
 * Emits the new name as edit input and waits one second. It then validates the stored edit input
 * on the IO dispatcher and either applies the rename or posts a snackbar error.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookPartialState
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun RenameContactFlow(intended:AddressBookIntent.RenameContact, viewModel: AddressBookViewModel, collector: FlowCollector<Any?>) {
    collector.emit(AddressBookPartialState.Input.EditNameInput(intended.newName))
    delay(1000)
    withContext(Dispatchers.IO) {
        // getOrThrow rethrows any validation failure out of this function.
        val isValid = viewModel.stateHolder.state.value.inputEditName.validateField().getOrThrow()
        if (isValid) {
            // The text is read after the delay, so it reflects the state at that moment.
            viewModel.handleRenameInputChanged(viewModel.state.value.inputEditName.text)
        } else
            viewModel.stateHolder.postEvent(Event.ShowSnackBarError)
    }
}
