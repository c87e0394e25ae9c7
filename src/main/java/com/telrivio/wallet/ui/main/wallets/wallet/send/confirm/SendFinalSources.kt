package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import androidx.lifecycle.LiveData
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.CoinManager
import com.walletconnect.m52
import wallet.core.jni.CoinType

// The sources the send confirmation reads, as SendFinalViewModel names them.

/** The details of every listed coin, by coin key. */
internal fun CoinManager.coins(): LiveData<Map<CoinKey, CoinDetails>> = i()

/** The coins' prices in the selected currency, by coin key. */
internal fun CoinManager.rates(): LiveData<out Map<CoinKey, CoinPriceData>> = k()

/** The balances of each wallet's coins, by wallet id and coin key. */
internal fun CoinManager.balances(): LiveData<Map<String, Map<CoinKey, CoinBalanceData>>> = balanceRepository.balanceFlow

/** The coin family whose fee rules a send of this coin follows: every EVM chain's is Ethereum's. */
internal val CoinDetails.coinType: CoinType?
    get() {
        val chainId = m52.b(key_2) ?: return null
        if (SupportedEnumChain.entries.any { it.blockchainId == chainId && it.isEVMChain }) return CoinType.ETHEREUM
        return CoinType.createFromValue(chainId)
    }
