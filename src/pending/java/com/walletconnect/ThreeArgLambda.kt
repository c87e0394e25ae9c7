/*
 * Bundles many unrelated three-argument operations into one class, and an integer variant picks
 * the behavior each time invoke is called. Shared instances in the companion fix the variant once.
 * invoke casts its three untyped arguments to the types that branch expects. It then either
 * returns a computed value or, for the rendering variants, draws a menu row through renderMenuItem
 * and returns UnitValue.INSTANCE. Lookups use maps keyed first by wallet id and then by coin key,
 * and a wrongly typed argument makes its cast throw.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.data.activity.ActivityAction
import com.telrivio.wallet.data.activity.ActivityTransaction
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequest
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatContent
import com.telrivio.wallet.ui.main.settings.common.SettingItemBackgroundStyle
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectorRequest
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each helper below also reads variant, so the same helper returns different results depending on
 * which instance calls it.
 */
class ThreeArgLambda(@JvmField val variant: Int) : LambdaBase(3), ComposableFunction3 {

    /**
     * Every constant is a shared instance tied to one variant number from 0 to 29, and invoke
     * dispatches on that number, not on the constant's name.
     */
    companion object {
        @JvmField
        val SAVE_IMAGE_ITEM = ThreeArgLambda(0)

        @JvmField
        val COPY_IMAGE_ITEM = ThreeArgLambda(1)

        @JvmField
        val DISCONNECT_BUTTON = ThreeArgLambda(2)

        @JvmField
        val SETTINGS_LIST = ThreeArgLambda(3)

        @JvmField
        val TOTAL_AMOUNT = ThreeArgLambda(4)

        @JvmField
        val FEE_AMOUNT = ThreeArgLambda(5)

        @JvmField
        val WALLET_LOOKUP = ThreeArgLambda(6)
        @JvmField
        val BALANCE_LOOKUP = ThreeArgLambda(7)
        @JvmField
        val AMOUNT_CONVERSION = ThreeArgLambda(8)
        @JvmField
        val ACTIVITY_MAPPING = ThreeArgLambda(9)
        @JvmField
        val MIN_MAX_AMOUNT = ThreeArgLambda(10)
        @JvmField
        val SELL_CHECK = ThreeArgLambda(11)
        @JvmField
        val BEST_RATE_PAIR = ThreeArgLambda(12)
        @JvmField
        val BEST_RATE_ORDER = ThreeArgLambda(13)
        @JvmField
        val COIN_BALANCE_LOOKUP = ThreeArgLambda(14)
        @JvmField
        val EXCHANGE_KEY_MATCH = ThreeArgLambda(15)
        @JvmField
        val BUY_SELL_VALIDATION = ThreeArgLambda(16)
        @JvmField
        val BEST_RATE_MIN_MAX = ThreeArgLambda(17)
        @JvmField
        val BEST_RATE_PAIR_BY_TYPE = ThreeArgLambda(18)
        @JvmField
        val BALANCE_BY_KEY = ThreeArgLambda(19)
        @JvmField
        val EXCHANGE_BALANCE = ThreeArgLambda(20)
        @JvmField
        val WALLET_LOOKUP_STRING = ThreeArgLambda(21)
        @JvmField
        val ESTIMATE_VALIDATION = ThreeArgLambda(22)
        @JvmField
        val EXCHANGE_KEY_VALIDATION = ThreeArgLambda(23)
        @JvmField
        val SHORT_MIN_MAX = ThreeArgLambda(24)
        @JvmField
        val PRICE_CONVERSION = ThreeArgLambda(25)
        @JvmField
        val EXCHANGE_BALANCE_AMOUNT = ThreeArgLambda(26)
        @JvmField
        val WALLET_LOOKUP_ALT = ThreeArgLambda(27)
        @JvmField
        val EXCHANGE_BALANCE_ALT = ThreeArgLambda(28)

        @JvmField
        val COPY_ADDRESS_ITEM = ThreeArgLambda(29)
    }

    /**
     * Finds the wallet's inner balance map by wallet id, then the coin balance by the key's
     * coinKey. A null map or a missing wallet entry gives null; used by variants 19 and 20.
     */
    fun balanceForExchangeKey(map: Map<*, *>?, data: WalletData?, key: ExchangeBestRateCoinKey?): CoinBalanceData? {
        val walletBalances = map?.get(data?.id) as Map<*, *>? ?: return null
        return walletBalances[key?.coinKey] as CoinBalanceData?
    }

    /**
     * Returns the first element whose id equals id, falling back to data when the list is null or
     * nothing matches. Every element is cast to WalletData, so a list holding other types throws;
     * serves variants 12, 14, 21 and 27.
     */
    fun findWalletById(list: List<*>?, data: WalletData?, id: String?): WalletData? {
        if (list == null) {
            return data
        }
        return list.firstOrNull { (it as WalletData).id == id } as WalletData? ?: data
    }

    /**
     * Prices the chosen amount with the CoinPriceData stored under its coinKey and pairs it with
     * that price's symbol. A null transaction or amount gives (0, ""), and a missing price leaves
     * the symbol empty.
     */
    fun convertedAmountWithSymbol(map: Map<*, *>?, transaction: Transaction?): ValuePair {
        // Variant 7 converts the fee, the others the total.
        val transactionAmount = if (variant == 7) transaction?.fee else transaction?.total
        transactionAmount?.let {
            val price = map?.get(it.coinKey) as CoinPriceData?
            return ValuePair(
                it.getConvertedAmount(price) ?: BigDecimal.ZERO,
                price?.symbol ?: ""
            )
        }
        return ValuePair(BigDecimal.ZERO, "")
    }

    /**
     * Resolves a balance amount for an exchange transaction inside the wallet's balance map.
     * Variant 26 looks up the raw balanceKey, while any other variant (28 via invoke) first passes
     * it through CoinKeyConverter.convert. A null map or a missing wallet entry gives null.
     */
    fun exchangeBalanceAmount(
        transaction: ExchangeBestRateTransaction?,
        map: Map<*, *>?,
        data: WalletData?
    ): BigDecimal? {
        val walletBalances = map?.get(data?.id) as Map<*, *>? ?: return null
        val balanceKey = if (variant == 26) {
            transaction?.balanceKey()
        } else {
            CoinKeyConverter.convert(transaction?.balanceKey())
        }
        return (walletBalances[balanceKey] as CoinBalanceData?)?.amount
    }

    fun mapItems(
        list: List<*>?,
        map: Map<CoinKey, CoinPriceData>?,
        map1: Map<CoinKey, CoinDetails>?
    ): List<Any> {
        // A null list is treated as empty, so both paths then return an empty list.
        val items = list ?: emptyList<Any?>()
        // Variant 5 maps mixed activity entries. Variant 9, the only other caller, takes the path
        // below that treats every element as a Transaction.
        if (variant == 5) {
            return items.mapNotNull { act ->
                when (act) {
                    is ActivityAction -> ActionActivityItem(act)
                    is ActivityTransaction -> {
                        val priceMap = map ?: emptyMap()
                        val coinMap = map1 ?: emptyMap()
                        // Converts with the price found for the total's coinKey; when that entry
                        // is missing, null is passed to getConvertedAmount.
                        val amount = act.transaction.total.getConvertedAmount(
                            priceMap[act.transaction.total.coinKey], 0
                        )
                        val coin = coinMap[act.transaction.total.coinKey]
                        // A transaction whose coin has no CoinDetails entry is dropped by
                        // mapNotNull. Actions are always kept, and any other element type throws
                        // UnmatchedBranchException.
                        if (coin == null) null
                        else TransactionActivityItem(
                            act,
                            amount,
                            priceMap[act.transaction.total.coinKey]?.currency,
                            coin
                        )
                    }
                    else -> throw UnmatchedBranchException()
                }
            }
        }
        // Each element is cast to Transaction and converted with the false flag, and null results
        // are left out.
        return items.mapNotNull {
            UICoinTransactionData.fromTransaction(
                it as Transaction,
                map ?: emptyMap(),
                false,
                map1 ?: emptyMap()
            )
        }
    }

    /**
     * Casts the three arguments for the branch chosen by variant and returns its result; rendering
     * branches fall through to return UnitValue.INSTANCE. Among the constants, only 29 is
     * unlisted, so it reaches the else branch and renders the copy-address row.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0, 1, 3 -> {
                (p1 as ButtonScope).renderMenuItem(p2 as pe2?, (p3 as Number).toInt())
            }
            2 -> {
                val composer = p2 as pe2?
                (p3 as Number).toInt()
                NewChatContent.animatedSection(composer, 0)
            }
            4 -> {
                val bioEnabled = p1 as Boolean?
                val autoLockEnabled = p2 as Boolean?
                val requireAuth = p3 as Boolean?
                val requireBio = requireAuth == true && bioEnabled == true
                // Example: requireAuth=true and bioEnabled=true give three items (BlockingApp,
                // EnableBiometric, SecretPhrase). With bioEnabled=null there are two items, and
                // the BlockingApp toggle is off.
                return if (requireBio) {
                    listOf(
                        SettingItemData.createSettingButton(
                            SettingItemBackgroundStyle.Single, SettingItemType.BlockingApp, bioEnabled == true, false, 24
                        ),
                        SettingItemData.createSettingButton(
                            SettingItemBackgroundStyle.Single, SettingItemType.EnableBiometric, autoLockEnabled == true, false, 24
                        ),
                        SettingItemData.createNextButtonItem(
                            SettingItemBackgroundStyle.Single, SettingItemType.SecretPhrase
                        )
                    )
                } else {
                    listOf(
                        SettingItemData.createSettingButton(
                            SettingItemBackgroundStyle.Single, SettingItemType.BlockingApp, bioEnabled == true, false, 24
                        ),
                        SettingItemData.createNextButtonItem(
                            SettingItemBackgroundStyle.Single, SettingItemType.SecretPhrase
                        )
                    )
                }
            }
            // Both variants route to mapItems, which splits on variant again.
            5, 9 -> {
                return mapItems(
                    p1 as List<*>?,
                    p2 as Map<CoinKey, CoinPriceData>?,
                    p3 as Map<CoinKey, CoinDetails>?
                )
            }
            // p1 is ignored; the helper decides by variant whether the fee or the total is
            // converted.
            6, 7, 8 -> {
                return convertedAmountWithSymbol(p2 as Map<*, *>?, p3 as Transaction?)
            }
            // Pairs the entry stored under the wallet's id with the p3 map, which is passed
            // through unchanged; a null wallet looks up a null key.
            10 -> {
                val wallet = p1 as WalletData?
                val minMaxMap = p2 as Map<*, *>?
                val decMap = p3 as Map<*, *>?
                return ValuePair(
                    minMaxMap?.get(wallet?.id) as Map<*, *>?,
                    decMap
                )
            }
            // True only when the asset list and the asset id are both present and empty and the
            // selector is COIN_WALLET; a null list or id yields false.
            11 -> {
                val assets = p1 as List<*>?
                val assetId = p2 as String?
                val assetType = p3 as SelectorRequest?
                return assets?.isEmpty() == true && assetId?.isEmpty() == true &&
                    assetType == SelectorRequest.COIN_WALLET
            }
            12, 14, 21, 27 -> {
                return findWalletById(p1 as List<*>?, p2 as WalletData?, p3 as String?)
            }
            // A null coin key short-circuits to null before any map is read.
            13 -> {
                val balanceMap = p1 as Map<*, *>?
                val wallet = p2 as WalletData?
                val coinKey = p3 as CoinKey?
                return coinKey?.let { key ->
                    (balanceMap?.get(wallet?.id) as Map<*, *>?)?.get(key) as CoinBalanceData?
                }
            }
            // A null text counts as a zero amount, and a null coin counts as a zero balance.
            15 -> {
                val amountText = p1 as String?
                val coin = p2 as CoinBalanceData?
                val type = p3 as BuySellType?
                val amount = amountText?.let { DecimalText.parseDecimal(it) } ?: BigDecimal.ZERO
                val balance = coin?.amount ?: BigDecimal.ZERO
                // Example: text "5" with balance 3 and Sell gives 3 < 5, so the result is false.
                // The same values with Buy give true, because only sells are checked against the
                // balance.
                return !(type == BuySellType.Sell && balance < amount)
            }
            // Returns null when quote or minMax is null; otherwise it returns whether the currency
            // list has entries.
            16 -> {
                val currencies = p1 as List<*>?
                val quote = p2 as BuySellState?
                val minMax = p3 as CoinDetailItem?
                return quote?.let { q ->
                    minMax?.let {
                        !currencies.isNullOrEmpty()
                    }
                }
            }
            17 -> {
                val request = p1 as BuySellBestRateMinMaxRequest?
                val min = p2 as BigDecimal?
                val max = p3 as BigDecimal?
                return min?.let {
                    // The minimum is rounded up to 8 decimals, so 0.123456781 becomes 0.12345679.
                    // The label is the first info entry's fromCurrency, or empty when there is
                    // none, and a null min returns null.
                    MinMaxAmountData(
                        it.setScale(8, RoundingMode.UP),
                        max,
                        (request?.infoList?.let { list -> CollectionJoiner.firstOrNull(list) } as BuySellBestRateMinMaxData?)
                            ?.fromCurrency ?: ""
                    )
                }
            }
            18 -> {
                val quote = p1 as BuySellState?
                val minMax = p2 as CoinDetailItem?
                val type = p3 as BuySellType?
                return quote?.let { q ->
                    minMax?.let { mm ->
                        type?.let { t ->
                            when (t) {
                                // Buy orders the pair as (quote, minMax), and Sell reverses it.
                                BuySellType.Buy -> ValuePair(q, mm)
                                BuySellType.Sell -> ValuePair(mm, q)
                                else -> throw UnmatchedBranchException()
                            }
                        }
                    }
                }
            }
            // Unlike variant 13, a null key is not short-circuited; it looks up a null coin key in
            // the inner map.
            19, 20 -> {
                return balanceForExchangeKey(p1 as Map<*, *>?, p2 as WalletData?, p3 as ExchangeBestRateCoinKey?)
            }
            22 -> {
                // Conditions are checked in order, so the result is true only for p1 == false, p2
                // == true and a non-null estimate request; a null p1 or p2 already gives false.
                return when {
                    (p1 as Boolean?) != false -> false
                    (p2 as Boolean?) != true -> false
                    else -> (p3 as ExchangeBestRateEstimateRequest?) != null
                }
            }
            23 -> {
                val firstKey = p1 as ExchangeBestRateCoinKey?
                val secondKey = p2 as ExchangeBestRateCoinKey?
                if (firstKey == null || secondKey == null) {
                    // If either key is missing, the result is null rather than false.
                    return null
                }
                return when {
                    // Identical coin keys on both sides give false; otherwise the result depends
                    // only on whether the p3 list has entries.
                    firstKey.coinKey == secondKey.coinKey -> false
                    else -> !(p3 as List<*>?).isNullOrEmpty()
                }
            }
            // Unlike variant 17, the minimum keeps its scale and the label is the coin's short
            // name, empty when details are null.
            24 -> {
                val details = p1 as CoinDetails?
                val min = p2 as BigDecimal?
                val max = p3 as BigDecimal?
                return min?.let {
                    MinMaxAmountData(
                        it,
                        max,
                        details?.short ?: ""
                    )
                }
            }
            25 -> {
                // Any missing link yields null: the pair, its first value, the price map, or the
                // price entry under the coin's priceKey.
                return (p1 as ValuePair?)?.let { qg ->
                    val amount = qg.first as BigDecimal?
                    val prices = p2 as Map<*, *>?
                    val coin = p3 as CoinDetails?
                    amount?.let {
                        // Example: amount 2.5 at price 3.1 gives 7.75, which rounds to 8; an exact
                        // half such as 7.5 rounds down to 7 under HALF_DOWN.
                        prices?.let { priceMap ->
                            (priceMap[coin?.priceKey] as CoinPriceData?)?.let { price ->
                                ValuePair(
                                    it.multiply(price.price).setScale(0, RoundingMode.HALF_DOWN),
                                    price.currency.symbol
                                )
                            }
                        }
                    }
                }
            }
            // Here p1 is the transaction, unlike variants 19 and 20 where the map comes first.
            26, 28 -> {
                return exchangeBalanceAmount(p1 as ExchangeBestRateTransaction?, p2 as Map<*, *>?, p3 as WalletData?)
            }
            else -> {
                (p1 as ButtonScope).renderMenuItem(p2 as pe2?, (p3 as Number).toInt())
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Draws one menu row for the instance's variant inside the ButtonScope; the composer may skip
     * the whole group when the flag test on i allows it.
     */
    fun ButtonScope.renderMenuItem(composer: pe2?, i: Int) {
        // up is used only by the image in variants 0 and 1. b is the base that every spacer and
        // weight call below builds on.
        val up = Alignments.menuIcon
        val b = dn7.b
        when (variant) {
            0 -> {
                // Nothing changed since the last composition: skip this group.
                if ((i and 0x51) == 16) {
                    val ue = composer as ComposerSession
                    if (ue.canSkip()) {
                        ue.skipGroup()
                        return
                    }
                }
                // Label, then a 20-unit spacer, then the save icon; variant 1 repeats this layout
                // with the copy text and icon.
                dyb.b(
                    gue.x(R.string.chat_image_view_save, composer), null, ThemeColors.white, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                )
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(b, 20), composer)
                val gn = androidx.compose.foundation.layout.d.g(b)
                androidx.compose.foundation.a.b(
                    t37.F(R.drawable.ic_save_image, composer), "menu action ico", gn, up,
                    null, 0.0F, null, composer, 3512, 112
                )
            }
            1 -> {
                // Same skip check as in variant 0.
                if ((i and 0x51) == 16) {
                    val ue = composer as ComposerSession
                    if (ue.canSkip()) {
                        ue.skipGroup()
                        return
                    }
                }
                dyb.b(
                    gue.x(R.string.ui_chat_copy_image, composer), null, ThemeColors.white, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                )
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(b, 20), composer)
                val gn = androidx.compose.foundation.layout.d.g(b)
                androidx.compose.foundation.a.b(
                    t37.F(R.drawable.ic_copy_rd, composer), "menu action ico", gn, up, null,
                    0.0F, null, composer, 3512, 112
                )
            }
            3 -> {
                if ((i and 0x51) == 16) {
                    val ue = composer as ComposerSession
                    if (ue.canSkip()) {
                        ue.skipGroup()
                        return
                    }
                }
                // Text only: the disconnect label is styled through LabelStyle with a 16 sp size
                // and the button font, with no icon.
                val s = gue.x(R.string.button_disconnect, composer)
                val s1 = TextSizes.sp(16)
                val font = AppFonts.buttonFont
                val l = ThemeColors.white
                dyb.b(
                    s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    LabelStyle(l, s1, null, font, null, 0, 0L, 16777180), composer, 0, 3120, 55294
                )
            }
            else -> {
                // When none of the 0xe bits of i are set, the composer is asked whether this scope
                // changed, and 4 or 2 is ORed in. Otherwise the caller's flags are used as passed.
                val changed = if ((i and 0xe) == 0) {
                    i or (if ((composer as ComposerSession).hasChanged(this)) 4 else 2)
                } else {
                    i
                }
                // The skip test uses these merged flags with its own mask, not the 0x51 mask of
                // the other branches.
                if ((changed and 0x5b) == 18) {
                    val ue = composer as ComposerSession
                    if (ue.canSkip()) {
                        ue.skipGroup()
                        return
                    }
                }
                val s = gue.x(R.string.ui_receive_copy_address, composer)
                val s1 = TextSizes.sp(14)
                val font = AppFonts.labelFont
                val l = ThemeColors.white
                dyb.b(
                    s, null, l, s1, null, null, font, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    1576320, 3072, 122802
                )
                // Adds a fixed 8-unit gap, then a spacer built with RowWeights.weight at 1.0
                // between the label and the icon.
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(b, 8), composer)
                androidx.compose.foundation.layout.c.c(RowWeights.weight(this, b, 1.0F), composer)
                // Copy icon tinted with white at half alpha.
                ek5.a(
                    t37.F(R.drawable.ic_copy_rd, composer), null, null, ColorAlpha.withAlpha(l, 0.5F), composer,
                    3128, 4
                )
            }
        }
    }
}
