package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// WalletStateLambda's names for what the build holds under others, and the view models' name for it.

/**
 * The view models' two-value steps ([WalletStateLambda] of [case]) as the suspend function that scan
 * and combine take. The chat's send (ChatSendViewModel's steps) also sends signals that are no
 * [SendReducer] down the send state's fold (14): those leave the state as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <R> qf(completion: Continuation<*>?, case: Int): suspend (Any?, Any?) -> R {
    val step = WalletStateLambda(completion as Continuation<Any?>?, case) as suspend (Any?, Any?) -> R
    return if (case != 14) step else { state, change -> if (change is SendReducer) step(state, change) else state as R }
}

fun BigDecimal.toScaledPlainString(scaleMax: Int, mode: RoundingMode): String = formatScaledPlain(scaleMax, mode)

fun BigDecimal.toFiatPlainString(mode: RoundingMode): String = formatTwoDecimals(mode)

/** The token's contract of the key ([extractSuffix]); null for a chain's own coin. */
val CoinKey.contractAddress: String? get() = extractSuffix()

fun CoinKey.mapToChain(): SupportedEnumChain? = resolveChain()

fun normalizeCoinKey(coinKey: CoinKey?): CoinKey? = coinKey.normalizeCoinKey()

/** A change of the wallet connections' state (WalletStateLambda's kind 2); no file implements one yet. */
interface PriceSourceMapper {
    fun map(state: WalletConnectState): WalletConnectState
}

/** Emits [items] one by one (WalletStateLambda's kind 0 emits all of them). */
class ListFlowBlock(private val items: List<*>, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        for (item in items) p1.emit(item)
    }
}

/** WalletStateLambda's kind 1 flow: no file shows what it emits and nothing in the build takes kind 1, so it emits nothing. */
class PlainFlowBlock(completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) = Unit
}
