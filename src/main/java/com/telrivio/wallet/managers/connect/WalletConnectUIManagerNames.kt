package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.repository.EnsAddressRepository
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.gzc
import com.walletconnect.qg8
import com.walletconnect.zn9
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// The names under which the transaction sheet (showModalTransactionBody) and the fee emitter
// call the collectors and handlers of this package.

/** A trace event of a transaction as the sheet shows it. */
typealias TransactionTraceEvent = TraceEventUI

/** The stored ENS names. */
fun EnsAddressRepository.getEnsList() = ensList

/** The wallet whose address for the coin is [address], or null. */
fun gzc.findWallet(address: String, coinKey: CoinKey): WalletData? = d(address, coinKey)

/** The title of the wallet whose address for the coin is [address], or "". */
fun gzc.getAddressName(address: String, coinKey: CoinKey): String = g(address, coinKey)

internal fun WalletConnectUIManagerImpl.flowEnsBlock(content: WCContent.Transaction): suspend FlowCollector<String?>.() -> Unit =
    { collectEnsAddresses(this@flowEnsBlock, content) }

internal fun flowEnsCatch(): suspend FlowCollector<String?>.(Throwable) -> Unit = { handleEnsError(it) }

internal fun WalletConnectUIManagerImpl.flowTraceEventsCollector(
    coinKey: CoinKey?,
    data: WalletConnectTransactionRequestData,
    wallet: WalletData?,
    collector: FlowCollector<qg8<TraceEventsStatus, List<TraceEventUI>>>
) = TraceEventsCollector(this, coinKey, data, wallet, collector)

/**
 * The balance of the coin in the wallet, with the wallet, on each change of the balances; nothing
 * without a wallet or a coin.
 */
internal fun WalletConnectUIManagerImpl.flowCoinBalanceBlock(
    wallet: WalletData?,
    coinKey: CoinKey?
): suspend FlowCollector<qg8<BigDecimal, WalletData?>?>.() -> Unit = {
    if (wallet != null && coinKey != null) {
        // A failed balance flow ends in handleCoinBalanceError, which emits nothing.
        flow { collectCoinBalance(this@flowCoinBalanceBlock, wallet, coinKey) }
            .catch { handleCoinBalanceError(it) }
            .collect { emit(qg8(BigDecimal(it), wallet)) }
    }
}

/** Nothing more to emit when the balance's sheet flow fails. */
internal fun flowCoinBalanceCatch(): suspend FlowCollector<qg8<BigDecimal, WalletData?>?>.(Throwable) -> Unit = { }

internal fun WalletConnectUIManagerImpl.flowFeeBlock(
    coinKey: CoinKey?,
    data: WalletConnectTransactionRequestData
): suspend FlowCollector<DAppTransactionDetails>.() -> Unit = { emitFee(this@flowFeeBlock, coinKey, data) }

internal fun flowFeeCatch(): suspend FlowCollector<DAppTransactionDetails>.(Throwable) -> Unit = { emitFeeError(it) }

/**
 * The sheet's content with the latest fee, ENS name, balance and trace events; a balance not yet
 * known keeps the content's own balance and wallet.
 */
internal fun contentFlowTransform(
    holder: zn9<WCContent.Transaction>,
    content: WCContent.Transaction
): suspend (DAppTransactionDetails, String?, qg8<BigDecimal, WalletData?>?, qg8<TraceEventsStatus, List<TraceEventUI>>) -> WCContent.Transaction =
    { fee, ens, balance, traces ->
        holder.d = content.copy(
            transactionDetails = fee,
            ens = ens,
            coinBalance = balance?.d?.toPlainString() ?: content.coinBalance,
            selectWallet = balance?.e ?: content.selectWallet,
            traceEvents = traces
        )
        holder.d
    }

/** A failure of the combined content ends the updates and leaves the sheet as it is. */
internal fun contentFlowCatch(): suspend FlowCollector<WCContent.Transaction>.(Throwable) -> Unit = { }

internal fun showModalTransactionCollector(holder: zn9<WCContent.Transaction>, impl: WalletConnectUIManagerImpl) =
    TransactionContentCollector(holder, impl)

internal fun feeCombinerWithValue(): suspend (Map<CoinKey, CoinPriceData>, Map<CoinKey, CoinDetails>) -> qg8<Any?, Any?> =
    { prices, details -> combineFeeData(prices, details) }

internal fun feeCollectorWithValue(
    fee: qg8<*, *>,
    data: WalletConnectTransactionRequestData,
    impl: WalletConnectUIManagerImpl,
    coinKey: CoinKey,
    collector: FlowCollector<DAppTransactionDetails>
) = FeeDetailsCollector(fee, data, impl, coinKey, collector)

internal fun feeCombinerWithoutValue(): suspend (Map<CoinKey, CoinPriceData>, Map<CoinKey, CoinDetails>) -> qg8<Any?, Any?> =
    { prices, details -> combineFeeDataOnError(prices, details) }

internal fun feeCollectorWithoutValue(coinKey: CoinKey, collector: FlowCollector<DAppTransactionDetails>) =
    FeeErrorCollector(coinKey, collector)
