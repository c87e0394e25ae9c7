package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import java.util.Date

// Names the transaction screens use for members that stand under other names.

/** The coins' details (a52.i). */
fun CoinManager.getCoins(): LiveData<Map<CoinKey, CoinDetails>> = i()

/** The coins' prices (a52.k). */
fun CoinManager.getPrices(): LiveData<MutableMap<CoinKey, CoinPriceData>> = k()

/** The selected wallet. */
val WalletManager.currentWallet: LiveData<WalletData?> get() = selectedWallet

/** LiveData's map. */
fun <X, Y> LiveData<X>.transformLiveData(transform: (X) -> Y): LiveData<Y> = map(transform)

/** The transactions' rows with their coins and prices (CombinedLiveData of the three). */
fun <A, B, C, R> CoinsSummary(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, combine: (A?, B?, C?) -> R) =
    CombinedLiveData(a, b, c, combine)

/** A screen that narrows a list by a filter and lets it go when it closes. */
interface FilterProvider {
    fun setFilter(filter: Any)
    fun getFilter(): LiveData<TransactionsFilter>
    fun getCurrentFilter(): Any
    fun stopObserving()
}

object TransactionsMapper {
    /** Each transaction whose coin is known, with its total in the price's currency. */
    @JvmField
    val ACTIVITY_MAPPING: (List<Transaction>?, Map<CoinKey, CoinDetails>?, MutableMap<CoinKey, CoinPriceData>?) -> List<UICoinTransactionData> =
        { transactions, coins, prices ->
            transactions.orEmpty().mapNotNull { transaction ->
                val coinKey = transaction.total.coinKey
                val price = prices?.get(coinKey)
                coins?.get(coinKey)?.let { details ->
                    UICoinTransactionData(transaction, false, transaction.total.getConvertedAmount(price), details, price?.currency)
                }
            }
        }
}

/** An ISO-8601 time ("2026-12-01T10:00:00+0000"), null when it isn't one. */
fun String.parseIsoDate(): Date? = try {
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", java.util.Locale.US).parse(this)
} catch (e: java.text.ParseException) {
    null
}

/** The next random int (a transaction's local id). */
fun XorShiftRandom.f(): Int = nextInt()

/** A LiveData holder whose value type the screens don't name. */
fun as7(): androidx.lifecycle.MutableLiveData<Any?> = androidx.lifecycle.MutableLiveData()
