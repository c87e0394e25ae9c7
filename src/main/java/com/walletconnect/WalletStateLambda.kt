/*
 * WalletStateLambda packs many small three-argument suspend functions into one class, and
 * `variant` picks which body runs. Two variants stream items into a `FlowCollector`. Several pass
 * a UI state to a reducer or mapper object and return what it gives back. The rest build partial
 * states from coin keys, price maps, wallet data and typed amounts. The arity-3 `invoke` makes a
 * fresh instance, puts its first argument in `receiver` and its second in `argument`, then calls
 * `invokeSuspend(Unit)`, which reads those two fields, so they must be set before that call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE")

package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintState
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import com.telrivio.wallet.ui.main.wallets.WalletsState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// One class for several three-argument suspend lambdas; `variant` selects which body runs.
class WalletStateLambda(
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(3, completion), ComposableFunction3 {
    /**
     * Holds the first call argument (a state, collector, key or map, depending on variant); set on
     * a fresh instance by `invoke` before `invokeSuspend` reads it, as `argument` is for the
     * second.
     */
    var receiver: Any? = null
    /**
     * Resume marker used only by variants 0 and 1: 0 means emitAll has not started, 1 means a
     * resume should just return the result; any other value makes the resume throw.
     */
    var label = 0
    var argument: Any? = null

    /**
     * Dispatches on `variant`. Only variants 0 and 1 can return COROUTINE_SUSPENDED; every other
     * branch computes its value at once and returns it, ignoring `result`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Resumed after emitAll suspended: its outcome, value or failure, is passed on unchanged.
                    return result
                }
                // Variant 0 wraps the list in a flow built from ListFlowBlock and forwards
                // everything that flow emits to the collector.
                val collector = receiver as FlowCollector<Any?>
                val items = argument as List<*>
                val itemsFlow = flow(ListFlowBlock(items, null))
                // Must be set before emitAll starts: if it suspends and later resumes this
                // continuation, the label-1 branch returns the result instead of starting the
                // emission a second time.
                label = 1
                val emitAllBlock: suspend () -> Unit = { collector.emitAll(itemsFlow) }
                // Runs the block on the current thread with this object as its completion; the
                // return value is COROUTINE_SUSPENDED if emitAll suspended, otherwise the block's
                // own result.
                val outcome = emitAllBlock.startCoroutineUninterceptedOrReturn(this)
                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Resumed after emitAll suspended: its outcome, value or failure, is passed on unchanged.
                    return result
                }
                val collector = receiver as FlowCollector<Any?>
                // Same steps as variant 0, but PlainFlowBlock is given no list, so what gets
                // emitted is decided entirely inside that block.
                val plainFlow = flow(PlainFlowBlock(null))
                label = 1
                val emitAllBlock: suspend () -> Unit = { collector.emitAll(plainFlow) }
                val outcome = emitAllBlock.startCoroutineUninterceptedOrReturn(this)
                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            2 -> {
                // Variants 2, 3, 4, 5, 7, 9, 14 and 17 share this shape: `receiver` is the current
                // state, `argument` is the object that maps it, and the returned value is whatever
                // that object produces for the state.
                val state = receiver as WalletConnectState
                val reducer = argument as PriceSourceMapper
                return reducer.map(state)
            }
            3 -> {
                val state = receiver as SecretPhraseHintState
                val reducer = argument as SecretPhraseHintTransform
                return reducer.transform(state)
            }
            4 -> {
                val state = receiver as WalletPersonalizationState
                val reducer = argument as WalletPersonalizationReducer
                return reducer.reduce(state)
            }
            5 -> {
                val state = receiver as WalletsState
                val reducer = argument as WalletsReducer
                return reducer.reduce(state)
            }
            6, 15 -> {
                // Null wallet, null id or a missing entry all give null. Example: wallet id "w1"
                // with a map holding key "w1" returns that inner map.
                val wallet = receiver as WalletData?
                val coins = argument as Map<String, Map<*, *>>
                return wallet?.id?.let { coins[it] }
            }
            7 -> {
                val state = receiver as ReceiveState
                val reducer = argument as ReceiveReducer
                return reducer.reduce(state)
            }
            8 -> {
                // Keeps the set's iteration order and drops keys that have no details. Example:
                // codes {A, B, C} with details for A and C only gives InitCoins([A's details, C's
                // details]).
                val codes = receiver as Set<CoinKey>
                val details = argument as Map<CoinKey, CoinDetails>
                val selected = codes.mapNotNull { code -> details[code] }
                return ReceivePartialState.Initial.InitCoins(selected)
            }
            9 -> {
                val state = receiver as InvoiceState
                val reducer = argument as InvoiceReducer
                return reducer.reduce(state)
            }
            10 -> {
                val wallet = receiver as WalletData?
                val coin = argument as CoinKey?
                val address = if (coin == null || wallet == null) null else wallet.getAddressForCoin(coin)
                return InvoicePartialState.Address.ChangeAddress(address.orEmpty())
            }
            11 -> {
                val codes = receiver as Set<CoinKey>
                val details = argument as Map<CoinKey, CoinDetails>
                val selected = codes.mapNotNull { code -> details[code] }
                return InvoicePartialState.Initial.InitCoins(selected)
            }
            12 -> {
                // A missing price entry, a missing currency or a null symbol all fall back to "$".
                val prices = receiver as Map<CoinKey, CoinPriceData>
                val coin = argument as CoinKey?
                val currency = prices[coin]?.currency?.symbol ?: "$"
                return InvoicePartialState.Currency.ChangeCurrency(currency)
            }
            13 -> {
                val prices = receiver as Map<CoinKey, CoinPriceData>
                val coin = argument as CoinKey?
                val price = prices[coin]
                // Symbol and price fall back separately, so a known currency with a null price
                // still passes its own symbol along with zero.
                val symbol = price?.currency?.symbol ?: "$"
                val value = price?.price ?: BigDecimal.ZERO
                return InvoicePartialState.Coin.ChangeCoinPrice(qg8(symbol, value))
            }
            14 -> {
                val state = receiver as SendState
                val reducer = argument as SendReducer
                return reducer.reduce(state)
            }
            // Variant 16 does no lookup; it hands the whole price map and the selected key to
            // Price unchanged.
            16 -> return SendPartialState.Prices.Price(receiver as Map<CoinKey, CoinPriceData>, argument as CoinKey?)
            17 -> {
                val state = receiver as SendFinalState
                val reducer = argument as SendFinalReducer
                return reducer.reduce(state)
            }
            18 -> {
                // Variant 18 looks the key up exactly as given, while 19 looks up
                // `normalizeCoinKey(code)`, so the two can return different entries for the same
                // key.
                val code = receiver as CoinKey
                val prices = argument as Map<CoinKey, CoinPriceData>
                return prices[code]
            }
            19 -> {
                val code = receiver as CoinKey
                val prices = argument as Map<CoinKey, CoinPriceData>
                return prices[normalizeCoinKey(code)]
            }
            20 -> {
                val input = receiver as String
                val priceData = argument as CoinPriceData?
                val amount = DecimalParser.parseDecimal(input) ?: BigDecimal.ZERO
                val price = priceData?.price ?: BigDecimal.ZERO
                val value = amount.takeIf { it >= BigDecimal.ZERO } ?: BigDecimal.ZERO
                return SendFinalPartialState.AmountChange.Amount(
                    value.toScaledPlainString(8, RoundingMode.HALF_DOWN),
                    value.multiply(price).toFiatPlainString(RoundingMode.HALF_DOWN),
                )
            }
            21 -> {
                val pair = receiver as ValuePair<*, *>
                val priceData = argument as CoinPriceData?
                val fee = priceData?.price ?: BigDecimal.ZERO
                // `pair.first` must be a BigDecimal or the cast throws. Example: 0.0021 × 1500 =
                // 3.1500, which HALF_UP at scale 2 turns into "3.15".
                val feeValue = (pair.first as BigDecimal)
                    .multiply(fee)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString()
                return SendFinalPartialState.FeeChanges.Fee(pair, feeValue)
            }
            22 -> {
                val coin = receiver as CoinKey?
                val pair = argument as ValuePair<*, *>?
                val amount = (pair?.second as TransactionAmount?)?.amount ?: BigDecimal.ZERO
                // Only a native ETH coin (no contract address, chain ETH) gets min/max bounds
                // scaled by the signer factors; tokens, other chains and a null coin get a single
                // CoinFee, with bitcoinKey standing in for a null coin.
                return if (coin != null && coin.contractAddress == null && coin.mapToChain() == SupportedEnumChain.ETH) {
                    CoinAmountBounds(
                        coin,
                        amount.multiply(EtherTransactionSigner.minFactor),
                        amount.multiply(EtherTransactionSigner.maxFactor),
                    )
                } else {
                    CoinFee(coin ?: bitcoinKey, amount)
                }
            }
            else -> {
                // Reached by variant 23 and by any variant with no branch of its own.
                val source = receiver as SendFinalSource
                val transformer = argument as Transformer
                return transformer.transform(source)
            }
        }
    }

    /**
     * Builds a new instance so each call has its own label and fields; variant 0 stays 0 and every
     * other variant becomes 1.
     */
    fun invoke(collector: FlowCollector<*>, value: Any?, completion: Continuation<Any?>): Any? =
        WalletStateLambda(completion, if (variant == 0) 0 else 1).also {
            it.receiver = collector
            it.argument = value
        }.invokeSuspend(Unit)

    /**
     * Variant 18 keeps the exact-key lookup; every other variant becomes 19, the normalized
     * lookup.
     */
    fun lookupCoinEntry(key: CoinKey, map: Map<*, *>, completion: Continuation<Any?>): Any? =
        WalletStateLambda(completion, if (variant == 18) 18 else 19).also {
            it.receiver = key
            it.argument = map
        }.invokeSuspend(Unit)

    /**
     * Variants 6 and 15 run the same body, so which one is picked changes nothing in the result.
     */
    fun lookupWalletEntry(walletData: WalletData?, map: Map<*, *>, completion: Continuation<Any?>): Any? =
        WalletStateLambda(completion, if (variant == 6) 6 else 15).also {
            it.receiver = walletData
            it.argument = map
        }.invokeSuspend(Unit)

    /**
     * Variants 12 and 13 keep their own bodies; any other variant falls to 16, which returns the
     * raw Price state.
     */
    fun buildPriceState(prices: Map<*, *>, key: CoinKey?, completion: Continuation<Any?>): Any? {
        val resumed = when (variant) {
            12 -> 12
            13 -> 13
            else -> 16
        }
        return WalletStateLambda(completion, resumed).also {
            it.receiver = prices
            it.argument = key
        }.invokeSuspend(Unit)
    }

    /**
     * Variant 8 yields the receive-screen InitCoins, and any other variant becomes 11, which
     * yields the invoice-screen InitCoins from the same filtering.
     */
    fun collectCoinDetails(keys: Set<*>, details: Map<*, *>, completion: Continuation<Any?>): Any? =
        WalletStateLambda(completion, if (variant == 8) 8 else 11).also {
            it.receiver = keys
            it.argument = details
        }.invokeSuspend(Unit)

    /**
     * `p3` is always the continuation. Each cast checks argument types up front, so a mismatch
     * throws before any work runs. A fresh instance is built every time, leaving this instance's
     * own fields unchanged and letting one instance be invoked repeatedly.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (variant) {
            0, 1 -> invoke(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
            2 -> WalletStateLambda(p3 as Continuation<Any?>, 2).also {
                it.receiver = p1 as WalletConnectState
                it.argument = p2 as PriceSourceMapper
            }.invokeSuspend(Unit)
            3 -> WalletStateLambda(p3 as Continuation<Any?>, 3).also {
                it.receiver = p1 as SecretPhraseHintState
                it.argument = p2 as SecretPhraseHintTransform
            }.invokeSuspend(Unit)
            4 -> WalletStateLambda(p3 as Continuation<Any?>, 4).also {
                it.receiver = p1 as WalletPersonalizationState
                it.argument = p2 as WalletPersonalizationReducer
            }.invokeSuspend(Unit)
            5 -> WalletStateLambda(p3 as Continuation<Any?>, 5).also {
                it.receiver = p1 as WalletsState
                it.argument = p2 as WalletsReducer
            }.invokeSuspend(Unit)
            6, 15 -> lookupWalletEntry(p1 as WalletData?, p2 as Map<*, *>, p3 as Continuation<Any?>)
            7 -> WalletStateLambda(p3 as Continuation<Any?>, 7).also {
                it.receiver = p1 as ReceiveState
                it.argument = p2 as ReceiveReducer
            }.invokeSuspend(Unit)
            8, 11 -> collectCoinDetails(p1 as Set<*>, p2 as Map<*, *>, p3 as Continuation<Any?>)
            9 -> WalletStateLambda(p3 as Continuation<Any?>, 9).also {
                it.receiver = p1 as InvoiceState
                it.argument = p2 as InvoiceReducer
            }.invokeSuspend(Unit)
            10 -> WalletStateLambda(p3 as Continuation<Any?>, 10).also {
                it.receiver = p1 as WalletData?
                it.argument = p2 as CoinKey?
            }.invokeSuspend(Unit)
            12, 13, 16 -> buildPriceState(p1 as Map<*, *>, p2 as CoinKey?, p3 as Continuation<Any?>)
            14 -> WalletStateLambda(p3 as Continuation<Any?>, 14).also {
                it.receiver = p1 as SendState
                it.argument = p2 as SendReducer
            }.invokeSuspend(Unit)
            17 -> WalletStateLambda(p3 as Continuation<Any?>, 17).also {
                it.receiver = p1 as SendFinalState
                it.argument = p2 as SendFinalReducer
            }.invokeSuspend(Unit)
            18, 19 -> lookupCoinEntry(p1 as CoinKey, p2 as Map<*, *>, p3 as Continuation<Any?>)
            20 -> WalletStateLambda(p3 as Continuation<Any?>, 20).also {
                it.receiver = p1 as String
                it.argument = p2 as CoinPriceData?
            }.invokeSuspend(Unit)
            21 -> WalletStateLambda(p3 as Continuation<Any?>, 21).also {
                it.receiver = p1 as ValuePair<*, *>
                it.argument = p2 as CoinPriceData?
            }.invokeSuspend(Unit)
            22 -> WalletStateLambda(p3 as Continuation<Any?>, 22).also {
                it.receiver = p1 as CoinKey?
                it.argument = p2 as ValuePair<*, *>?
            }.invokeSuspend(Unit)
            else -> WalletStateLambda(p3 as Continuation<Any?>, 23).also {
                it.receiver = p1 as SendFinalSource
                it.argument = p2 as Transformer
            }.invokeSuspend(Unit)
        }
}
