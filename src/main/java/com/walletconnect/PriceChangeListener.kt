/*
 * Turns amount changes into send intents by wrapping each new AmountValue in ChangePrice and
 * passing it on.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent

class PriceChangeListener(val onPriceChanged: (intent: SendIntent) -> Unit) :
    (AmountValue) -> Unit {

    override fun invoke(newPrice: AmountValue) {
        onPriceChanged(
            SendIntent.ChangePrice(newPrice)
        )
    }
}
