package com.walletconnect

import androidx.lifecycle.LiveData
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData

/** Where the coin manager reads balances: per wallet id, per coin. */
interface BalanceRepository {
    val balanceFlow: LiveData<Map<String, Map<CoinKey, CoinBalanceData>>>

    /** Fetches the balances of the wallet's coins; with [force] also those already known. */
    suspend fun refreshBalances(wallet: WalletData, coins: Collection<CoinKey>, force: Boolean)
}
