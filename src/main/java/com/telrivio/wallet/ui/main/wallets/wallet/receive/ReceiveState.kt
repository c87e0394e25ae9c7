/*
 * Holds one immutable snapshot of the receive screen: the chosen coin and its details, the
 * address, ENS name and balance, UI flags for sheets, search and the Tron warning, and the token
 * lists.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.ko5

/**
 * ReceiveViewModel starts from an instance whose nullable fields are null, whose strings are empty
 * and whose flags are all false.
 */
data class ReceiveState(
    val coinKey: CoinKey?,
    val coinDetails: CoinDetails?,

    val address: String,
    val ens: String,
    val balance: CoinBalanceData,

    val fromWallet: Boolean,
    val showCoinsBtmSheet: Boolean,
    val coinSearchOpened: Boolean,
    val shouldShowTronWarning: Boolean,
    val showTronAlert: Boolean,
    val coinSearchInput: String,
    val backCoinKey: CoinKey?,
    val hideBalances: Boolean,
    val uiWalletTokens: ko5<CoinDetails>,
    val filteredTokens: ko5<CoinDetails>,
    val initByWallet: String?
) {
    companion object
}
