package com.telrivio.wallet.ui.main.wallets.wallet

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.walletconnect.o52

import java.math.BigDecimal

class CoinWalletBalanceData {

    /**
     * All three fields are nullable, so readers must handle any of them being absent.
     */
    data class Balance(
        val balance: CoinBalanceData?,
        val scaledBalance: BigDecimal?,
        val currency: String?,
    ) : o52()
}
