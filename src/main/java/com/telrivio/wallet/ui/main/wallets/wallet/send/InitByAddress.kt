/*
 * Starts a send toward a known address: the coin is forced to ethereumKey, the amount text resets
 * to "0" with range rangeOf(1, 1), and the fiat value is zeroed.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.AmountValue
import com.walletconnect.SendReducer
import com.walletconnect.ValuePair
import com.walletconnect.ethereumKey
import com.walletconnect.rangeOf

import java.math.BigDecimal

data class InitByAddress(val addressTo: String) : SendReducer {
    override fun reduce(viewState: SendState): SendState {
        // Price keeps its first element, the currency label, and only its second becomes
        // BigDecimal.ZERO.toPlainString(), which is "0".
        return viewState.copy(
            coinKey = ethereumKey,
            address = addressTo,
            amount = AmountValue("0", rangeOf(1, 1)),
            price = ValuePair(viewState.price.first, BigDecimal.ZERO.toPlainString())
        )
    }
}
