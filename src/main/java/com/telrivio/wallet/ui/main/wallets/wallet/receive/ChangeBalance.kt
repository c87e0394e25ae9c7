/*
 * Applying this event writes its balance into the receive state.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.walletconnect.fk9
import java.math.BigDecimal

data class ChangeBalance(
    val balance: CoinBalanceData?
) : fk9 {

    override fun a(viewState: ReceiveState): ReceiveState {
        // A null balance becomes zero, so this event never stores null.
        val newBalance = balance ?: CoinBalanceData(BigDecimal.ZERO)
        return viewState.copy(balance = newBalance)
    }

}
