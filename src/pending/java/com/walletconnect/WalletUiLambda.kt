/*
 * Bundles many small two-argument functions into one class and picks the behavior by the integer
 * index fixed at construction. The companion object exposes one shared instance per index. Callers
 * pass both arguments untyped, and each branch casts them to the types it expects, so an argument
 * of the wrong type fails with a cast exception at call time. Most branches are null-tolerant
 * lookups and checks over coin maps, buy/sell and exchange transactions, amount limits and fees.
 * Indexes 23 and 24 render Compose content through Content, and the last two build request senders
 * from a Koin scope.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.BuySellCoinKey
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.settings.UICoinSelectionData
import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository
import com.walletconnect.android.internal.common.di.AndroidCommonDITags
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface
import com.walletconnect.android.internal.common.signing.cacao.CacaoVerifier
import com.walletconnect.android.internal.common.storage.VerifyContextStorageRepository
import com.walletconnect.android.pairing.handler.PairingControllerInterface
import com.walletconnect.foundation.util.Logger
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.math.BigDecimal
import java.math.RoundingMode

/** Two-argument functions shared by several screens, selected by [index]. */
class WalletUiLambda(@JvmField val index: Int) :
    kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on index on every call, so one instance always runs the same branch. Generic
     * casts such as Map<CoinKey, CoinDetails> are unchecked: only the outer type is verified, and
     * element types are trusted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // Looks up coin details for a key. A null map or a null key simply yields null.
        0 -> {
            val coinDetails = p1 as Map<CoinKey, CoinDetails>?
            val coinKey = p2 as CoinKey?
            (coinDetails)?.get(coinKey)
        }

        // Finds the buy/sell entry whose coinKey equals the selected coin's key. If nothing is
        // selected, it compares against null, so it matches only an entry with a null coinKey.
        1 -> {
            val buySellCoins = p1 as List<BuySellCoinKey>?
            val selectedCoin = p2 as CoinDetailItem?
            buySellCoins?.find { it.coinKey == selectedCoin?.coinKey }
        }

        // Matches a currency by its short code against the state's currencyShort. The first match
        // wins if codes repeat.
        2 -> {
            val curr = p1 as List<BuySellCurrency>?
            val state = p2 as BuySellState?
            curr?.find { it.currency.short == state?.currencyShort }
        }

        // Returns true only when limits exist, min is set, and the amount is at least min and at
        // most max when max is set. For example, with min 10 and max 100, "50" gives true and
        // "150" gives false. A null amount is treated as zero.
        3 -> {
            val limits = p1 as MinMaxAmountData?
            val amount = p2 as String?
            val parsed = amount?.let { DecimalParser.parseDecimal(it) } ?: BigDecimal.ZERO
            limits?.let {
                // A missing min makes the whole check false, unlike branch 18, which treats a
                // missing min as zero.
                val min = it.min ?: return@let false
                val max = it.max
                if (max == null) parsed >= min else parsed >= min && parsed <= max
            } ?: false
        }

        // Looks up the details of the transaction's coin. A null transaction turns the key into
        // null.
        4 -> {
            val transaction = p1 as BuySellTransaction?
            val coinDetails = p2 as Map<CoinKey, CoinDetails>?
            coinDetails?.get(transaction?.coinKey)
        }

        // Picks the amount shown for the transaction. Buy pairs the coin amount with the coin's
        // short name, and Sell pairs currencyAmount with the send side's short name. Either input
        // missing gives null.
        5 -> {
            val transaction = p1 as BuySellTransaction?
            val details = p2 as CoinDetails?
            if (transaction == null || details == null) {
                null
            } else {
                when (transaction.type) {
                    BuySellType.Buy -> ValuePair(transaction.amount, details.short)
                    BuySellType.Sell -> ValuePair(transaction.currencyAmount, transaction.send.short)
                }
            }
        }

        // Orders the two icons by direction. Buy puts the send icon first and the coin icon
        // second, and Sell reverses them.
        6 -> {
            val transaction = p1 as BuySellTransaction?
            val details = p2 as CoinDetails?
            if (transaction == null || details == null) {
                null
            } else {
                when (transaction.type) {
                    BuySellType.Buy -> ValuePair(transaction.send.icon, details.icon)
                    BuySellType.Sell -> ValuePair(details.icon, transaction.send.icon)
                }
            }
        }

        // Returns the counterpart of branch 5 with the pairings swapped. Buy shows currencyAmount
        // with the send short name, and Sell shows the coin amount with the coin's short name.
        7 -> {
            val transaction = p1 as BuySellTransaction?
            val details = p2 as CoinDetails?
            if (transaction == null || details == null) {
                null
            } else {
                when (transaction.type) {
                    BuySellType.Buy -> ValuePair(transaction.currencyAmount, transaction.send.short)
                    BuySellType.Sell -> ValuePair(transaction.amount, details.short)
                }
            }
        }

        // Resolves details through the coinKey wrapped in the best-rate key.
        8 -> {
            val coinDetails = p1 as Map<CoinKey, CoinDetails>?
            val coinKey = p2 as ExchangeBestRateCoinKey?
            coinDetails?.get(coinKey?.coinKey)
        }

        // Runs the same lookup as branch 8, and is exposed under its own constant.
        9 -> {
            val coinDetails = p1 as Map<CoinKey, CoinDetails>?
            val coinKey = p2 as ExchangeBestRateCoinKey?
            (coinDetails)?.get(coinKey?.coinKey)
        }

        // Compares the balance with the entered amount. A null balance or a null amount each
        // counts as zero. So with no balance, any positive amount fails, and two nulls give true
        // because 0 >= 0.
        10 -> {
            val balance = p1 as CoinBalanceData?
            val amount = p2 as String?
            val balanceAmount = balance?.amount ?: BigDecimal.ZERO
            val sendAmount = amount?.let { DecimalParser.parseDecimal(it) } ?: BigDecimal.ZERO
            balanceAmount >= sendAmount
        }

        // Collects exchange services usable for a from→to swap. The result is empty unless both
        // sides carry exchangeInfo.
        11 -> {
            val from = p1 as ExchangeBestRateCoinKey?
            val to = p2 as ExchangeBestRateCoinKey?
            when {
                from?.exchangeInfo == null || to?.exchangeInfo == null -> emptyList<String>()
                else -> {
                    // Forms the union of both sides' service names with duplicates removed,
                    // keeping first-seen order.
                    val fromInfo =
                        from.exchangeInfo!!.map { exchangeCoinInfo -> exchangeCoinInfo.service }
                            .plus(to.exchangeInfo!!.map { exchangeCoinInfo -> exchangeCoinInfo.service })
                            .distinct()
                    // Keeps a service only if the from side's first entry for it has deposit
                    // enabled and the to side's first entry has withdrawal enabled. For example,
                    // from [A deposit on, B deposit off] and to [A withdrawal on, C] give [A]. C
                    // fails because from has no entry for it.
                    fromInfo.filter { fromInfoPerService ->
                        from.exchangeInfo!!.find { coinInfo -> coinInfo.service == fromInfoPerService }?.depositEnabled == true &&
                                to.exchangeInfo!!.find { coinInfo -> coinInfo.service == fromInfoPerService }?.withdrawalEnabled == true
                    }
                }
            }
        }

        // Pairs the send amount with the coin's short name. The short name may be null when the
        // coin is not in the map.
        12 -> {
            val transaction = p1 as ExchangeBestRateTransaction?
            val coins = p2 as Map<CoinKey, CoinDetails>?
            transaction?.send?.let {
                val coinShort = coins?.get(it.coinKey)?.short
                ValuePair(it.amount, coinShort)
            }
        }

        // Converts the send amount to fiat as amount × price, rounded to whole units with
        // HALF_DOWN. For example, 2.5 × 3 = 7.5 gives 7, and 7.51 gives 8. It returns null when no
        // price exists for the coin.
        13 -> {
            val transaction = p1 as ExchangeBestRateTransaction?
            val prices = p2 as Map<CoinKey, CoinPriceData>?
            transaction?.send?.let {
                val coinPrice = prices?.get(it.coinKey)
                if (coinPrice != null) {
                    ValuePair(
                        it.amount.multiply(coinPrice.price).setScale(0, RoundingMode.HALF_DOWN),
                        coinPrice.currency.symbol
                    )
                } else {
                    null
                }
            }
        }

        // Returns the send coin's details. A null map gives null directly, and a missing
        // transaction looks up the null key.
        14 -> {
            val transaction = p1 as ExchangeBestRateTransaction?
            val coins = p2 as Map<CoinKey, CoinDetails>?
            if (coins == null) {
                null
            } else {
                coins[transaction?.send?.coinKey]
            }
        }

        // Does the same as branch 14 for the receive side.
        15 -> {
            val transaction = p1 as ExchangeBestRateTransaction?
            val coins = p2 as Map<CoinKey, CoinDetails>?
            if (coins == null) {
                null
            } else {
                coins[transaction?.receive?.coinKey]
            }
        }

        // Pairs the fee amount with its coin's short name. The fee key is normalized before
        // lookup, so it can match a map keyed differently from the raw fee key.
        16 -> {
            val transaction = p1 as SendTransaction?
            val coins = p2 as Map<CoinKey, CoinDetails>?
            transaction?.fee?.let {
                val coinShort = coins?.get(it.coinKey.normalizeCoinKey())?.short
                ValuePair(it.amount, coinShort)
            }
        }

        // Applies branch 13's fiat conversion and HALF_DOWN rounding to the fee, using the
        // normalized fee key for the price lookup.
        17 -> {
            val transaction = p1 as SendTransaction?
            val prices = p2 as Map<CoinKey, CoinPriceData>?
            transaction?.fee?.let {
                val coinPrice = prices?.get(it.coinKey.normalizeCoinKey())
                if (coinPrice != null) {
                    ValuePair(
                        it.amount.multiply(coinPrice.price).setScale(0, RoundingMode.HALF_DOWN),
                        coinPrice.currency.symbol
                    )
                } else {
                    null
                }
            }
        }

        // Checks an already parsed amount against the bounds. Missing limits or a missing min mean
        // a minimum of zero, and a missing max means no upper bound. The in range is inclusive at
        // both ends. This returns true exactly when branch 21 returns null.
        18 -> {
            val limits = p1 as MinMaxAmountData?
            val pair = p2 as ValuePair<BigDecimal?, String?>?
            val parsed = pair?.first ?: BigDecimal.ZERO
            val min = limits?.min ?: BigDecimal.ZERO
            val max = limits?.max
            if (max == null) parsed >= min else parsed in min..max
        }

        // Looks up receive details by normalized key. normalizeCoinKey is called even when the
        // transaction is null.
        19 -> {
            val transaction = p1 as ExchangeBestRateTransaction?
            val coins = p2 as Map<CoinKey, CoinDetails>?
            if (coins == null) {
                null
            } else {
                coins[transaction?.receive?.coinKey.normalizeCoinKey()]
            }
        }

        // Builds a send transaction from the exchange transaction plus a TransactionAmount made of
        // the fee's coin key and fee value. Both inputs must be present, or the result is null.
        20 -> {
            val transaction = p1 as ExchangeBestRateTransaction?
            val coinFee = p2 as CoinFee?
            if (transaction != null && coinFee != null) {
                SendTransaction.build(
                    transaction,
                    TransactionAmount(
                        coinKey = coinFee.coinKey,
                        amount = coinFee.fee
                    )
                )
            } else {
                null
            }
        }

        // Reports which bound is violated, using branch 18's defaults. Below min yields
        // MinAmountLimit with the symbol or an empty string, and above max yields MaxAmountLimit
        // with the possibly null symbol. With min 10 and max 100, 5 gives the min error, 150 gives
        // the max error, and 50 gives null.
        21 -> {
            val limits = p1 as MinMaxAmountData?
            val pair = p2 as ValuePair<BigDecimal?, String?>?
            val parsed = pair?.first ?: BigDecimal.ZERO
            val min = limits?.min ?: BigDecimal.ZERO
            val max = limits?.max
            if (parsed < min) {
                MinAmountLimit(min, limits?.symbol.orEmpty())
            } else if (max != null && parsed > max) {
                MaxAmountLimit(max, limits?.symbol)
            } else {
                null
            }
        }

        // Builds a CoinFee for the coin's key. A missing amount becomes a zero fee, while missing
        // details or a missing key give null.
        22 -> {
            val coinDetails = p1 as CoinDetails?
            val transactionAmount = p2 as TransactionAmount?
            coinDetails?.key?.let {
                CoinFee(
                    coinKey = it,
                    fee = transactionAmount?.amount ?: BigDecimal(0)
                )
            }
        }

        // Both indexes share this call path. Content then chooses the layout by index.
        23, 24 -> {
            // Compose-compiled content lambdas take the composer and the change flags.
            val content: @Composable () -> Unit = { Content() }
            // p1 must be the active Composer and p2 a Number carrying the flags. Any other type
            // throws. The branch always returns Unit.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
            Unit
        }

        // Selects the coin details for a wallet by its id. A missing wallet uses key 0, and an
        // unknown id or a null map yields an empty map instead of null.
        25 -> {
            val wallet = p1 as WalletData?
            @Suppress("UNCHECKED_CAST")
            val coinsByWallet = (p2 as Map<Int, Map<CoinKey, CoinDetails>>?) ?: emptyMap()
            coinsByWallet[wallet?.id ?: 0] ?: emptyMap()
        }

        // Filters coins whose short name, long name, or either blockchain name contains the term,
        // ignoring case. An empty term matches every coin.
        26 -> {
            val listOfCoins = p1 as List<UICoinData>?
            val filterTerm = (p2 as String?).orEmpty()
            (listOfCoins ?: emptyList())
                .filter {
                    // sortedBy is stable, so the second sort decides the final order and the first
                    // sort only breaks ties. The result is ordered by short name, then by long
                    // name.
                    it.details.short.contains(filterTerm, true)
                            || it.details.long.contains(filterTerm, true)
                            || it.details.longBlockchainName.contains(filterTerm, true)
                            || it.details.shortBlockchainName.contains(filterTerm, true)
                }
                .sortedBy { it.details.long }
                .sortedBy { it.details.short }
        }

        // This local index shadows the instance field and holds the caller's position. Position 0
        // returns 0, and any other position returns the selection's key.
        27 -> {
            val index = (p1 as Number).toInt()
            // p2 must be non-null even for position 0, since the cast runs before the when.
            val response = p2 as UICoinSelectionData
            when (index) {
                0 -> index
                else -> response.key
            }
        }

        // Resolves the sender's four dependencies from the Koin scope. Each get fails if the scope
        // has no definition. The logger comes from the named qualifier rather than the default
        // binding.
        28 -> {
            val scope = p1 as Scope
            val keyManagementRepository = scope.get<KeyManagementRepository>()
            val jsonRpcInteractor = scope.get<JsonRpcInteractorInterface>()
            val appMetaData = scope.get<AppMetaData>()
            val logger = scope.get<Logger>(named(AndroidCommonDITags.LOGGER))
            // Constructor arguments are positional, so their order here differs from the
            // resolution order above.
            AuthRequestSender(
                jsonRpcInteractor,
                keyManagementRepository,
                appMetaData,
                logger
            )
        }

        else -> {
            // Handles every index not matched above, which in practice is 29. It resolves seven
            // dependencies, including the named logger.
            val scope = p1 as Scope
            val keyManagementRepository = scope.get<KeyManagementRepository>()
            val jsonRpcInteractor = scope.get<JsonRpcInteractorInterface>()
            val verifyContextStorageRepository = scope.get<VerifyContextStorageRepository>()
            val jsonRpcHistoryHandler = scope.get<JsonRpcHistoryHandler>()
            val cacaoVerifier = scope.get<CacaoVerifier>()
            val pairingController = scope.get<PairingControllerInterface>()
            val logger = scope.get<Logger>(named(AndroidCommonDITags.LOGGER))
            // Passes the dependencies in the constructor's order, which differs from the order
            // they were resolved.
            VerifyRequestSender(
                jsonRpcInteractor,
                jsonRpcHistoryHandler,
                keyManagementRepository,
                cacaoVerifier,
                verifyContextStorageRepository,
                logger,
                pairingController,
            )
        }
    }

    /**
     * Renders content for the Compose branches. Index 23 draws an icon and label row, and any
     * other index draws a full-width, 400dp-tall centered placeholder text.
     */
    @Composable
    private fun Content() {
        when (index) {
            23 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_send_email_share),
                        contentDescription = null,
                        tint = white
                    )
                    // Adds a 4dp gap between the icon and the label.
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = stringResource(id = R.string.ui_invoice_preview_share),
                        color = white,
                        fontSize = 16.sp,
                    )
                }
            }

            else -> {
                Text(
                    text = "invoice",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp),
                    color = white,
                    fontSize = 48.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Shared instances, one per exposed index. Since each instance holds only its index, every
     * caller can reuse the same instance.
     */
    companion object {
        @JvmField
        val COIN_DETAILS_BY_KEY = WalletUiLambda(0)

        @JvmField
        val SELECTED_BUY_SELL_COIN = WalletUiLambda(1)

        @JvmField
        val SELECTED_BUY_SELL_CURRENCY = WalletUiLambda(2)

        @JvmField
        val AMOUNT_WITHIN_LIMITS = WalletUiLambda(3)

        @JvmField
        val BUY_SELL_COIN_DETAILS = WalletUiLambda(4)

        @JvmField
        val BUY_SELL_AMOUNT = WalletUiLambda(5)

        @JvmField
        val BUY_SELL_ICONS = WalletUiLambda(6)

        @JvmField
        val BUY_SELL_COUNTER_AMOUNT = WalletUiLambda(7)

        @JvmField
        val EXCHANGE_FROM_COIN_DETAILS = WalletUiLambda(8)

        @JvmField
        val EXCHANGE_TO_COIN_DETAILS = WalletUiLambda(9)

        @JvmField
        val BALANCE_SUFFICIENT = WalletUiLambda(10)

        @JvmField
        val COMMON_EXCHANGE_SERVICES = WalletUiLambda(11)

        @JvmField
        val EXCHANGE_SEND_AMOUNT = WalletUiLambda(12)

        @JvmField
        val EXCHANGE_SEND_FIAT_AMOUNT = WalletUiLambda(13)

        @JvmField
        val EXCHANGE_SEND_COIN_DETAILS = WalletUiLambda(14)

        @JvmField
        val EXCHANGE_RECEIVE_COIN_DETAILS = WalletUiLambda(15)

        @JvmField
        val SEND_FEE_AMOUNT = WalletUiLambda(16)

        @JvmField
        val SEND_FEE_FIAT_AMOUNT = WalletUiLambda(17)

        @JvmField
        val AMOUNT_PAIR_WITHIN_LIMITS = WalletUiLambda(18)

        @JvmField
        val EXCHANGE_RECEIVE_NORMALIZED_COIN_DETAILS = WalletUiLambda(19)

        @JvmField
        val SEND_TRANSACTION_FROM_FEE = WalletUiLambda(20)

        @JvmField
        val AMOUNT_LIMIT_ERROR = WalletUiLambda(21)

        @JvmField
        val COIN_FEE = WalletUiLambda(22)

        /**
         * Invoked like the other instances, but with a Composer and flags instead of data
         * arguments.
         */
        @JvmField
        val SHARE_BUTTON_CONTENT = WalletUiLambda(23)

        @JvmField
        val WALLET_COIN_DETAILS = WalletUiLambda(25)

        @JvmField
        val FILTERED_COINS = WalletUiLambda(26)

        @JvmField
        val COIN_SELECTION_KEY = WalletUiLambda(27)

        /**
         * Index 28 builds an AuthRequestSender from a Koin scope.
         */
        @JvmField
        val AUTH_REQUEST_SENDER_DEFINITION = WalletUiLambda(28)

        /**
         * Index 29 falls into invoke's else branch and builds a VerifyRequestSender.
         */
        @JvmField
        val VERIFY_REQUEST_SENDER_DEFINITION = WalletUiLambda(29)
    }
}
