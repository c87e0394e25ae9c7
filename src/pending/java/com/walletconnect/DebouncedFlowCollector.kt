/*
 * Collects the swap binding's input flow and passes each value to a BuySellCollector for the
 * fragment. A value only goes through after the input stays unchanged for 1000 ms.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragment

import kotlinx.coroutines.flow.debounce

class DebouncedFlowCollector(
    private val stateHolder: SwapBinding,
    private val fragment: BuySellFragment,
) {

    suspend fun run() {
        stateHolder.inputState.flow
            .debounce(1000)
            .collect(BuySellCollector(fragment, 0))
    }
}
