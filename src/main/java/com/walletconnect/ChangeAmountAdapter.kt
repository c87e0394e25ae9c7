/*
 * Function object that wraps each AmountValue in a SendIntent.ChangeAmount and passes it to the
 * listener.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent

class ChangeAmountAdapter(private val listener: (SendIntent.ChangeAmount) -> Unit) : (AmountValue) -> Unit {

    override fun invoke(tfv: AmountValue) {
        listener.invoke(SendIntent.ChangeAmount(tfv))
    }
}
