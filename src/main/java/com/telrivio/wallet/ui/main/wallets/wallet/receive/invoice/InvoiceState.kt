/*
 * Bundles into one value the coin choice, receiving address, price and balance, invoice text,
 * amount input, email and file fields, and the flags a receive-invoice screen reads.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.jxb
import com.walletconnect.ko5
import com.walletconnect.qg8
import java.io.File
import java.math.BigDecimal

/**
 * Most fields are var and can be changed in place, while the bottom-sheet, search, token-list,
 * hideBalances, backCoinKey and initByWallet fields are val and change only through copy.
 */
data class InvoiceState(
    var coinKey: CoinKey?,
    var coinDetails: CoinDetails?,
    var address: String,
    var ens: String,
    var coinPrice: qg8<String, BigDecimal>,
    var balance: CoinBalanceData,
    var title: String,
    var dueDate: String,
    val showCoinsBtmSheet: Boolean,
    val coinSearchOpened: Boolean,
    val coinSearchInput: String,
    val uiWalletTokens: ko5<CoinDetails>,
    val filteredTokens: ko5<CoinDetails>,
    var description: String,
    var amount: jxb,
    var convertedAmount: qg8<String, jxb>,
    var inputTypeCrypto: Boolean,
    var isAbleToContinue: Boolean,
    var isAbleToSendEmail: Boolean,
    var isEmailEnabled: Boolean,
    var email: jxb,
    var isLoading: Boolean,
    var file: File?,
    val hideBalances: Boolean,
    var fromWallet: Boolean,
    val backCoinKey: CoinKey?,
    val initByWallet: String?
) {
    /**
     * The companion is empty, and it gives code somewhere to declare extension members on
     * InvoiceState.Companion.
     */
    companion object
}
