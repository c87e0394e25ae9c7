package com.telrivio.wallet.ui.main.wallets.wallet

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinPriceData
import com.walletconnect.CoinWalletBalanceState

import java.math.BigDecimal

class CoinWalletBalanceData {

    /**
     * All three fields are nullable, so readers must handle any of them being absent.
     */
    data class Balance(
        val balance: CoinBalanceData?,
        val scaledBalance: BigDecimal?,
        val currency: String?,
    ) : CoinWalletBalanceState() {
        /** The coin screen's balance: [balance] with its value at [price] in the currency of sign [currency]. */
        constructor(balance: CoinBalanceData?, currency: String?, price: CoinPriceData?) :
            this(balance, price?.let { balance?.getConvertedAmount(it) }, currency)

        /** [balance] and [scaledBalance], as the coin screen reads them. */
        val balanceData: CoinBalanceData? get() = balance
        val price: BigDecimal? get() = scaledBalance
    }
}
