/*
 * Acts as a collector of coin price maps. On each price map it fetches trace events for the
 * request's transaction fields, loads coin data for the main coin and each event's token, and
 * turns every event into a TraceEventUI. Each TraceEventUI carries a rounded fiat value, a display
 * amount, icons and an asset name. One status-and-list pair is then passed to the downstream
 * collector, with ERROR and an empty list when the fetch fails or returns no events.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.Token
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.api.model.response.TraceType
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.utils.Result
import com.walletconnect.CurrencyException
import com.walletconnect.toPlainStringScaled as stripDecimalScale
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

internal class TraceEventsCollector(
    private val impl: WalletConnectUIManagerImpl,
    private val coinKey: CoinKey?,
    private val data: WalletConnectTransactionRequestData,
    private val connectWallet: WalletData?,
    private val collector: FlowCollector<Pair<TraceEventsStatus, List<TraceEventUI>>>
) : FlowCollector<Map<CoinKey, CoinPriceData>> {
    /**
     * Runs once per incoming price map, so every new price snapshot re-fetches the trace events
     * and rebuilds the whole list.
     */
    override suspend fun emit(value: Map<CoinKey, CoinPriceData>) {
        val blockchainManager = impl.blockchainManager
        // Without a coin key nothing is emitted, so downstream sees neither SUCCESS nor ERROR for
        // this price map.
        val coinKey = coinKey ?: return

        // Each transaction field is passed as null when transactionData is absent.
        val result = blockchainManager.getTraceEvents(
            coinKey,
            data.transactionData?.from,
            data.transactionData?.to,
            data.transactionData?.data,
            data.transactionData?.value
        )

        if (result !is Result.Success) {
            result as Result.Error
            collector.emit(TraceEventsStatus.ERROR to emptyList())
            return
        }

        val traceEvents = result.data

        if (traceEvents == null) {
            CurrencyException()
            collector.emit(TraceEventsStatus.ERROR to emptyList())
            return
        }

        // Coin loading happens only after a successful fetch; the wallet-specific load is skipped
        // when no wallet is attached.
        impl.coinManager.loadCoins(listOf(coinKey), false)

        connectWallet?.let {
            impl.coinManager.loadWalletCoins(it, listOf(coinKey), false)
        }


        val traceEventsUi = traceEvents.map { item ->
            val fToken = item.value?.items?.firstOrNull()?.token
            val aToken = item.value?.item?.token
            val nToken = item.value?.token

            // The token is picked by event type: approvals read the single item's token,
            // approve-for-all reads the value's own token, and every other type reads the first
            // entry of items. The key is null when that token or its blockchain id is missing.
            val tokenCoinKey = when (item.type) {
                TraceType.APPROVAL ->
                    aToken?.let { token -> token.blockchainId?.let { CoinKey.common(it.toInt(), token.tokenId) } }
                TraceType.APPROVAL_FOR_ALL ->
                    nToken?.let { nToken -> nToken.blockchainId?.let { CoinKey.common(it.toInt(), nToken.tokenId) } }
                else ->
                    fToken?.let { token -> token.blockchainId?.let { CoinKey.common(it.toInt(), token.tokenId) } }
            }

            tokenCoinKey?.let { impl.coinManager.loadCoins(listOf(it, coinKey), false) }

            // Main-coin transfers are priced with the request's coin key, others with the event
            // token's key. For example, amount 0.5 at price 0.25 gives 0.125, which HALF_DOWN
            // rounds to 0.12. This pair is null when the amount or the price entry is missing.
            val coinWithPriceUi = if (item.type == TraceType.MAIN_COIN_TRANSFER) {
                item.value?.total?.amount?.let { amount ->
                    value[coinKey]?.let { coinPrice ->
                        amount.multiply(coinPrice.price)
                            .setScale(2, RoundingMode.HALF_DOWN) to coinPrice.currency.symbol
                    }
                }
            } else {
                item.value?.items?.firstOrNull()?.amount?.let { amount ->
                    value[tokenCoinKey]?.let { coinPrice ->
                        amount.multiply(coinPrice.price)
                            .setScale(2, RoundingMode.HALF_DOWN) to coinPrice.currency.symbol
                    }
                }
            }


            // The price map is read above, before the local value declared below shadows it inside
            // this lambda.
            val direction = item.value?.direction

            // NFT amounts are shown as a count, e.g. "2x"
            val value = if (item.type == TraceType.MAIN_COIN_TRANSFER) {
                // Trailing zeros are stripped before printing, so an amount like 1.50000000 shows
                // as 1.5, and a missing amount shows as an empty string.
                item.value?.total?.amount?.stripDecimalScale(8)?.stripTrailingZeros()?.toPlainString() ?: ""
            } else {
                (item.value?.items?.firstOrNull()?.amount?.stripDecimalScale(8)?.stripTrailingZeros()
                    ?.toPlainString() ?: "") + if (fToken.isErcToken) "x" else ""
            }

            val icons = when (item.type) {
                TraceType.APPROVAL -> aToken?.iconUrl
                TraceType.APPROVAL_FOR_ALL -> nToken?.iconUrl
                else -> fToken?.iconUrl
            }

            val iconsLarge = when (item.type) {
                TraceType.APPROVAL -> aToken?.imageUrl
                TraceType.APPROVAL_FOR_ALL -> nToken?.imageUrl
                else -> fToken?.imageUrl
            }

            // Main-coin transfers take the total's coin short name, and the other types go through
            // coinKey for their selected token.
            val asset = when (item.type) {
                TraceType.APPROVAL -> coinKey(aToken)
                TraceType.APPROVAL_FOR_ALL -> coinKey(nToken)
                TraceType.MAIN_COIN_TRANSFER -> item.value?.total?.coin?.shortCoinName ?: ""
                else -> coinKey(fToken)
            }

            TraceEventUI(
                item.type,
                direction,
                coinWithPriceUi,
                icons,
                iconsLarge,
                value,
                asset
            )
        }

        collector.emit(TraceEventsStatus.SUCCESS to traceEventsUi)
    }

    /**
     * The check is case-sensitive and returns false for a null token or a null type.
     */
    private val Token?.isErcToken: Boolean
        inline get() =
            this?.run {
                type?.contains("erc1155") == true || type?.contains("erc721") == true
            } ?: false

    /**
     * ERC-721 and ERC-1155 tokens use the long name and all other tokens use the short name. A
     * null token or a null name yields an empty string.
     */
    private fun coinKey(token: Token?): String {
        return if (token.isErcToken) {
            token?.longCoinName ?: ""
        } else {
            token?.shortCoinName ?: ""
        }
    }
}
