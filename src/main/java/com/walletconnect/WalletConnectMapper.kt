/*
 * Bundles thirty two-argument mappings that turn transaction requests, coin details, prices,
 * currencies, contacts and wallet lists into values for the app's screens. invoke picks the branch
 * for the current constant, casts p1 and p2 to the types that branch expects, and either computes
 * the answer inline or calls one of five helpers. Helpers such as mapAmount and
 * mapTransactionAmount serve several constants and switch on this again, so the constant a call
 * came through decides which field is read. Nothing is stored between calls, and a wrong argument
 * type surfaces as a ClassCastException while the mapping runs.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.data.activity.UserActivity
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.lang.LangOption
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem.UIAsset
import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem
import com.telrivio.wallet.ui.main.settings.common.SettingItemBackgroundStyle
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectTransactionData
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.common.UIWalletData
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import java.math.BigDecimal
import java.math.RoundingMode

// Two-argument functions; each constant selects one mapping.
@Suppress("UNCHECKED_CAST")
enum class WalletConnectMapper : Function2<Any?, Any?, Any?> {
    PasteAction,
    KeysToDetails,
    FilterCoinsByText,
    PreferNonEmptyList,
    FilterCurrenciesByText,
    ContactItemLabel,
    AssetItemName,
    PairFirstSecond,
    PasteActionAlt,
    AmountWithDetails,
    ConvertToFiat,
    CoinDetailsLookup,
    AmountShortSymbol,
    AmountDefaultSymbol,
    SumAmounts,
    ConvertAmountOnly,
    MainCurrencyItem,
    FeeAmount,
    TotalAmount,
    FindWalletByActivity,
    FindWalletById,
    FilterWalletDataByText,
    NewResultHolder,
    TotalCoinDetailsLookup,
    FeeAmountAlt,
    TotalAmountAlt,
    CoinDataIdentity,
    CoinDetailsByKey,
    BooleanOr,
    SetContainsKey;

    /** The sign screen's names for the mappings it combines its request, coins and balances with. */
    companion object {
        /** The request's network fee with the fee coin's short name. */
        val GasFee = AmountShortSymbol
        /** The request's amount with its coin's details. */
        val TotalCost = AmountWithDetails
        /** The amount plus the fee. */
        val MaxFee = SumAmounts
        /** An amount converted to fiat by the second source's prices. */
        val Balance = ConvertToFiat
        /**
         * convertToFiat computes the same thing in both of its branches, so BalanceAfter returns
         * exactly what Balance returns for the same arguments.
         */
        val BalanceAfter = ConvertAmountOnly
        /** The request's fee in fiat. */
        val FiatValue = AmountDefaultSymbol
    }

    // Composable content: skips when nothing changed, otherwise PasteAction shows the "Paste" text.
    fun pasteButton(composer: pe2, changed: Int) {
        when (this) {
            PasteAction -> {
                // 0xb keeps bits 0, 1 and 3 of changed: changed 6 masks to 2 and reaches the skip
                // check, while 3 masks to 3 and always draws. When the check passes and impl.G()
                // is true, impl.U() runs and the text is not emitted.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                dyb.b("Paste", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070)
            }
            else -> {
                // Every other constant lands here, including PasteActionAlt, which invoke routes
                // to this method, so those calls never emit the text but still run the same skip
                // check.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                    }
                }
            }
        }
    }

    /**
     * AmountWithDetails and AmountShortSymbol expect CoinDetails map values, and the remaining
     * caller, AmountDefaultSymbol, expects CoinPriceData, which is why the values are typed Any?.
     * A null data, or a missing amount or fee, yields null.
     */
    fun mapAmount(data: UIWalletConnectTransactionData?, map: Map<CoinKey, Any?>?): qg8<Any?, Any?>? {
        return when (this) {
            AmountWithDetails -> {
                data?.amount?.let { amountInfo ->
                    val amt = amountInfo.amount
                    // A key with no entry still yields a pair with null details, so callers must
                    // handle an unknown coin themselves.
                    val details = map?.get(amountInfo.coinKey) as CoinDetails?
                    qg8(amt, details)
                }
            }

            AmountShortSymbol -> {
                data?.networkFee?.let { amountInfo ->
                    val amount = amountInfo.amount
                    // Only the coin's short name is kept; an unknown coin gives a null second
                    // value rather than a null result.
                    val coinDetails = (map?.get(amountInfo.coinKey) as CoinDetails?)?.short
                    qg8(amount, coinDetails)
                }
            }

            else -> {
                data?.networkFee?.let { fee ->
                    val priceData = map?.get(fee.coinKey) as CoinPriceData?
                    if (priceData != null) {
                        // Rounded to whole units with HALF_DOWN: a fee of 0.00125 at price 2000
                        // gives 2.5, which becomes 2, whereas 2.51 would become 3.
                        val fiatAmount = fee.amount.multiply(priceData.price).setScale(0, RoundingMode.HALF_DOWN)
                        val coinDetails = priceData.currency.symbol
                        qg8(fiatAmount, coinDetails)
                    } else {
                        // Unlike the two branches above, a missing price makes the whole result
                        // null.
                        null
                    }
                }
            }
        }
    }

    /**
     * The pair's d is cast to BigDecimal and multiplied by the price stored under the key_2 of its
     * e, cast to CoinDetails; a null pair or an absent price gives null. Rounding matches the fee
     * branch of mapAmount, so 1.5 × 3 = 4.5 becomes 4.
     */
    fun convertToFiat(data: Map<CoinKey, CoinPriceData>?, feeAmount: qg8<Any?, Any?>?): qg8<Any?, Any?>? {
        return when (this) {
            ConvertToFiat -> {
                feeAmount?.let { afs ->
                    data?.get((afs.e as CoinDetails?)?.key_2)?.let { coinPriceData1: CoinPriceData ->
                        val fiatAmount =
                            (afs.d as BigDecimal).multiply(coinPriceData1.price).setScale(0, RoundingMode.HALF_DOWN)
                        val coinDetails = coinPriceData1.currency.symbol
                        qg8(fiatAmount, coinDetails)
                    }
                }
            }
            else -> {
                feeAmount?.let { afs ->
                    data?.get((afs.e as CoinDetails?)?.key_2)?.let { coinPriceData1: CoinPriceData ->
                        val fiatAmount =
                            (afs.d as BigDecimal).multiply(coinPriceData1.price).setScale(0, RoundingMode.HALF_DOWN)
                        val coinDetails = coinPriceData1.currency.symbol
                        qg8(fiatAmount, coinDetails)
                    }
                }
            }
        }
    }

    /**
     * A null list becomes empty and a null text is passed to hlb.q as an empty string; an item is
     * kept when hlb.q returns true for any of its checked fields, with the third argument always
     * true.
     */
    fun filterByText(text: String?, list: List<Any?>?): List<Any?> {
        return when (this) {
            FilterCoinsByText -> {
                // Each element is cast to CoinDetails, so a list holding another type throws;
                // fields are tried in order and checking stops at the first match.
                val filteredList = (list ?: emptyList()).filter { item ->
                    val coin = item as CoinDetails
                    hlb.q(coin.short, text ?: "", true) ||
                            hlb.q(coin.long, text ?: "", true) ||
                            hlb.q(coin.longBlockchainName, text ?: "", true) ||
                            hlb.q(coin.shortBlockchainName, text ?: "", true)
                }

                // Only coins are sorted, by y82.j0 with ItemComparator(9); the currency and wallet
                // branches keep the input order.
                return y82.j0(filteredList, ItemComparator(9))
            }
            FilterCurrenciesByText -> {
                (list ?: emptyList()).filter { item ->
                    val currency = item as Currency
                    hlb.q(currency.short, text ?: "", true) ||
                            hlb.q(currency.long, text ?: "", true)
                }
            }
            else -> {
                (list ?: emptyList()).filter { item ->
                    val walletData = item as UIWalletData
                    // Wallet entries are matched on title alone.
                    hlb.q(walletData.title, text ?: "", true)
                }
            }
        }
    }

    /**
     * FeeAmount and FeeAmountAlt read the fee, while TotalAmount and TotalAmountAlt read the
     * total, so each Alt constant behaves exactly like its partner. A null transaction or field
     * gives null, and an unknown coin key gives a pair with a null short name.
     */
    fun mapTransactionAmount(map: Map<CoinKey, CoinDetails>?, transaction: Transaction?): qg8<Any?, Any?>? {
        return when (this) {
            FeeAmount -> {
                transaction?.fee?.let { fee ->
                    val amount = fee.amount
                    val coinDetails = map?.get(fee.coinKey)?.short
                    qg8(amount, coinDetails)
                }
            }
            TotalAmount -> {
                transaction?.total?.let { total ->
                    val amount = total.amount
                    val coinDetails = map?.get(total.coinKey)?.short
                    qg8(amount, coinDetails)
                }
            }
            FeeAmountAlt -> {
                transaction?.fee?.let { fee ->
                    val amount = fee.amount
                    val coinDetails = map?.get(fee.coinKey)?.short
                    qg8(amount, coinDetails)
                }
            }

            else -> {
                transaction?.total?.let { total ->
                    val amount = total.amount
                    val coinDetails = map?.get(total.coinKey)?.short
                    qg8(amount, coinDetails)
                }
            }
        }
    }

    /**
     * Numeric arguments are accepted as any Number and narrowed with toInt, so a Long or Double is
     * truncated rather than rejected.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this) {

            PasteAction -> {
                pasteButton(p1 as pe2, (p2 as Number).toInt())
                Unit
            }
            KeysToDetails -> {
                // A null key list becomes empty, and keys without cached details, or all keys when
                // the cache is null, are dropped; the output keeps the key order minus those
                // misses.
                val coinKeySet = p1 as List<CoinKey?>? ?: emptyList()
                val coinCache = p2 as Map<CoinKey?, CoinDetails?>?
                coinKeySet.mapNotNull { coinCache?.get(it) }
            }

            FilterCoinsByText -> {
                val list = p1 as List<Any?>?
                val text = p2 as String?
                return filterByText(text, list)
            }
            PreferNonEmptyList -> {
                val locals = p1 as List<Any?>?
                val locations = p2 as List<Any?>?
                var list: List<Any?> = emptyList()
                // Both lists must be non-null or the result is empty: locals null with locations
                // [a] gives []; locals [] with locations [a] gives [a]; locals [x] gives [x].
                if (locals != null && locations != null) {
                    list = if (locals.isNotEmpty()) locals else locations
                }
                return list
            }
            FilterCurrenciesByText -> {

                val list = p1 as List<Any?>?
                val text = p2 as String?
                return filterByText(text, list)
            }
            ContactItemLabel -> {
                (p1 as Number).toInt()
                val uiContactItem = p2 as UIContactItem
                uiContactItem.userId
            }

            AssetItemName -> {
                (p1 as Number).toInt()
                val uiAsset = p2 as UIAsset
                uiAsset.blockchainId
            }

            PairFirstSecond -> {
                (p1 as Number).toInt()
                val item = p2 as PairItem
                // Both halves of the PairItem go to StringSuffixUtils.concatSuffix, whose result
                // is returned as is.
                return StringSuffixUtils.concatSuffix(item.first, item.second)
            }
            PasteActionAlt -> {
                pasteButton(p1 as pe2, (p2 as Number).toInt())
                Unit
            }
            AmountWithDetails -> {

                val data = p1 as UIWalletConnectTransactionData?
                val map = p2 as Map<CoinKey, Any?>?

                return mapAmount(data, map)
            }
            ConvertToFiat -> {
                val data = p1 as Map<CoinKey, CoinPriceData>?
                return convertToFiat(data, p2 as qg8<Any?, Any?>?)
            }

            // Looks up the coin of the request's amount, not of its fee.
            CoinDetailsLookup -> {
                val data = p1 as UIWalletConnectTransactionData?
                val map = p2 as Map<CoinKey, CoinDetails>?
                return map?.get(data?.amount?.coinKey) as CoinDetails?
            }

            AmountShortSymbol -> {
                val data = p1 as UIWalletConnectTransactionData?
                val map = p2 as Map<CoinKey, Any?>?

                return mapAmount(data, map)
            }

            AmountDefaultSymbol -> {
                val data = p1 as UIWalletConnectTransactionData?
                val map = p2 as Map<CoinKey, Any?>?

                return mapAmount(data, map)
            }
            // A null increment always yields null. When extractSuffix returns non-null for the
            // key_2 of the increment's e, the increment's values are returned alone; otherwise
            // both d values are added. Example: initial 1.5 and increment 0.2 with no suffix give
            // 1.7, while a null initial gives null.
            SumAmounts -> {
                val initial = p1 as qg8<Any?, Any?>?
                val increment = p2 as qg8<Any?, Any?>?

                if (increment == null) return null

                // A null e or key_2 leaves found false, so such increments are summed instead of
                // returned alone.
                val coinKey = (increment.e as CoinDetails?)?.key_2
                val found = coinKey?.let { extractSuffix(it) } != null

                return if (found) {
                    qg8(increment.d, increment.e)
                } else if (initial != null) {
                    // The sum carries the increment's e; the e of initial is not read.
                    qg8(
                        (initial.d as BigDecimal)
                            .add(increment.d as BigDecimal),
                        increment.e
                    )
                } else {
                    null
                }

            }
            ConvertAmountOnly -> {
                val data = p1 as Map<CoinKey, CoinPriceData>?
                return convertToFiat(data, p2 as qg8<Any?, Any?>?)

            }
            MainCurrencyItem -> {
                val currency = p1 as Currency?
                val langOption = p2 as LangOption?
                val style = SettingItemBackgroundStyle.Single
                // Always a single-style MainCurrency row; only the subtext varies, falling back to
                // an empty string when no currency is given.
                val type = SettingItemType.MainCurrency
                val title = type.title
                val subtext = currency?.short ?: ""
                val content = SettingItemContent(title, subtext, R.drawable.ic_button_next)
                val target = SettingItemTarget(type)
                // The single SettingItemData is passed to p82.b, and whatever that returns is this
                // mapping's result.
                p82.b(SettingItemData(style, content, target))
            }
            FeeAmount -> {
                val map = p1 as Map<CoinKey, CoinDetails>?
                val transaction = p2 as Transaction?
                 mapTransactionAmount(map, transaction)

            }
            TotalAmount -> {
                val map = p1 as Map<CoinKey, CoinDetails>?
                val transaction = p2 as Transaction?
                return mapTransactionAmount(map, transaction)

            }
            // Returns the first wallet in list order whose id equals the activity's walletId; a
            // null list or no match gives null.
            FindWalletByActivity -> {
                val wallets = p1 as List<WalletData>?
                val activity = p2 as UserActivity?
                return wallets?.find { it.id == activity?.walletId }


            }
            // Same search as above, keyed by a plain id string.
            FindWalletById -> {
                val wallets = p1 as List<WalletData>?
                val walletId = p2 as String?
                return wallets?.find { it.id == walletId }
            }
            FilterWalletDataByText -> {
                val list = p1 as List<Any?>?
                val text = p2 as String?
                return filterByText(text, list)
            }
            NewResultHolder -> {
                (p1 as Number).toInt()
                (p2 as Number).toInt()
                // A fresh ResultHolder is created on every call, so no holder is shared between
                // callers.
                ResultHolder()
            }

            // Unlike CoinDetailsLookup, this reads the coin of the transaction's total.
            TotalCoinDetailsLookup -> {
                val map = p1 as Map<CoinKey, CoinDetails>?
                val transaction = p2 as Transaction?
                return map?.get(transaction?.total?.coinKey) as CoinDetails?

            }

            FeeAmountAlt -> {
                val map = p1 as Map<CoinKey, CoinDetails>?
                val transaction = p2 as Transaction?
                return mapTransactionAmount(map, transaction)

            }
            TotalAmountAlt -> {
                val map = p1 as Map<CoinKey, CoinDetails>?
                val transaction = p2 as Transaction?
                return mapTransactionAmount(map, transaction)

            }
            CoinDataIdentity -> {
                (p1 as Number).toInt()
                // p2 is returned unchanged once it passes the UICoinData cast.
                p2 as UICoinData
            }
            // A null map is treated as empty, so a missing map and a missing key both give null.
            CoinDetailsByKey -> {
                val map = p1 as Map<CoinKey?, CoinDetails?>?
                val key = p2 as CoinKey?
                (map ?: emptyMap())[key]
            }

            BooleanOr -> {
                // A null flag counts as false: null and true give true, null and null give false.
                val first = (p1 as Boolean?) == true
                val second = (p2 as Boolean?) == true

                return first || second
            }
            // A null set gives null rather than false; otherwise the answer comes from y82.z with
            // the set and the key.
            SetContainsKey -> {
                val set = p1 as Set<CoinKey?>?
                val item = p2 as CoinKey?
                set?.let { y82.z(it, item) }
            }
        }
    }
}
