package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import androidx.lifecycle.LiveData
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.utils.Result
import com.walletconnect.BlockchainManager
import com.walletconnect.CoinManager
import com.walletconnect.ValuePair
import com.walletconnect.m52
import java.math.BigInteger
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

/**
 * The network fee of sending [amount] (in the coin's smallest unit) of an Ethereum-chain coin from
 * [fromAddress] to [toAddress], as the blockchain manager's fee member estimates it.
 */
internal suspend fun BlockchainManager.estimateFee(
    coinKey: CoinKey,
    fromAddress: String,
    toAddress: String,
    amount: BigInteger,
): Result<TransactionAmount?> =
    when (val fee = b(coinKey, fromAddress, toAddress, amount, null, null, null, null)) {
        // The fee member gives the fee with the gas limit it was priced at.
        is Result.Success -> Result.Success(
            when (val data = fee.data) {
                is ValuePair<*, *> -> data.first
                is Pair<*, *> -> data.first
                else -> data
            } as TransactionAmount?
        )
        is Result.Error -> fee
    }

/**
 * The network fee of a send of a coin whose fee doesn't depend on the transaction (Bitcoin-like
 * chains). Their fee fetchers are not in the build yet.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun BlockchainManager.estimateFee(coinKey: CoinKey): Result<TransactionAmount?> =
    Result.Error(BlockchainNotImplementedException())

/** The network fee of a Solana send. The Solana fee fetcher is not in the build yet. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun BlockchainManager.estimateSolanaFee(
    coinKey: CoinKey,
    amount: BigInteger,
    toAddress: String,
    fromAddress: String,
): Result<TransactionAmount?> = Result.Error(BlockchainNotImplementedException())

/** The network fee of a Tron send. The Tron fee fetcher is not in the build yet. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun BlockchainManager.estimateTronFee(coinKey: CoinKey, fromAddress: String, toAddress: String): Result<TransactionAmount?> =
    Result.Error(BlockchainNotImplementedException())

/** The network fee of a signed transaction of the other chains (TON). Their fee fetchers are not in the build yet. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun BlockchainManager.estimateSignedTransactionFee(coinKey: CoinKey, fromAddress: String, signed: String): Result<TransactionAmount?> =
    Result.Error(BlockchainNotImplementedException())
