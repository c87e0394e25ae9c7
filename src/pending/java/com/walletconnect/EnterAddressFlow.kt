/*
 * Checks an address typed into the address book and streams UI states to the collector. It first
 * echoes the text marked valid and turns loading on. For non-empty text it then emits the local
 * validation result. When the coin supports lookup and the text failed that check, it waits one
 * second and emits any address the repository resolves. It finally turns loading off.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.AddressResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent.NewAddressInput
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookPartialState.Input.EnterAddressInput
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel
import com.telrivio.wallet.utils.Result.Error
import com.telrivio.wallet.utils.Result.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class EnterAddressFlow(val input: NewAddressInput, val model: AddressBookViewModel) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val input = input.value
        flowCollector.emit(EnterAddressInput(input, true))
        val chain = model.state.value.selectedChain
        // With no selected chain, blockchain id 0 is used to build the coin key.
        val coinKey = CoinKey.common(chain?.blockchainId ?: 0, null)
        flowCollector.emit(LoadingState(true))
        // This reads the same text as input.a.d, so empty text skips validation and lookup; the
        // collector then sees only the first echo and loading on and off.
        if (this.input.value.a.d.isNotEmpty()) {
            val valid = AddressValidator.isValid(input.a.d, coinKey)
            flowCollector.emit(EnterAddressInput(input, valid))
            // Text that is no valid address is resolved remotely, where the coin supports it
            if (CoinKeyFeatures.supportsAddressLookup(coinKey) && !valid) {
                // delay is cancellable, so cancelling collection during this second stops the flow
                // before the lookup and before loading is turned off.
                delay(1000)
                val c = model.addressRepository.resolveAddress(input.a.d, true)
                if (c !is Success) {
                    c as Error
                } else {
                    val success = c as Success
                    // A success with null data emits nothing more. Otherwise the resolved address
                    // replaces the text and is marked valid, with both ew5.f arguments equal to
                    // its length, e.g. 3 and 3 for a three-character address.
                    if (success.data != null) {
                        val ticker =
                            success.data as AddressResponse?
                        flowCollector.emit(
                            EnterAddressInput(
                                jxb(
                                    ticker?.address ?: "",
                                    ew5.f(
                                        ticker?.address?.length ?: 0,
                                        ticker?.address?.length ?: 0
                                    ),
                                    4
                                ), true
                            )
                        )
                    }
                    Error(Exception(""))
                }
            }
        }
        flowCollector.emit(LoadingState(false))
    }
}
