package com.walletconnect

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import coil.ImageLoader
import coil.request.ImageRequest
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellFinalFragment
import java.math.BigDecimal

// The buy-sell confirmation's texts (the view model's sources) and handlers (the fragment's).

private fun BigDecimal.plain(): String = stripTrailingZeros().toPlainString()

object t11 {
    /** The details of the transaction's coin. */
    @JvmField
    val L: (Any?, Map<CoinKey, CoinDetails>?) -> Any? = { transaction, coins -> (transaction as BuySellTransaction?)?.let { coins?.get(it.coinKey) } }

    /** The icons of what is paid and what is got. */
    @JvmField
    val Q: (Any?, Any?) -> Any? = { transaction, details ->
        val tx = transaction as BuySellTransaction?
        val coin = details as CoinDetails?
        if (tx == null || coin == null) null
        else if (tx.type == BuySellType.Buy) tx.currency.icon to coin.icon else coin.icon to tx.currency.icon
    }

    /** What is paid ("100 USD" for a buy, "0.5 BTC" for a sale). */
    @JvmField
    val M: (Any?, Any?) -> Any? = { transaction, details ->
        val tx = transaction as BuySellTransaction?
        val coin = details as CoinDetails?
        if (tx == null || coin == null) null
        else if (tx.type == BuySellType.Buy) tx.currencyAmount.plain() + " " + tx.currency.short else tx.coinAmount.plain() + " " + coin.short
    }

    /** What is got. */
    @JvmField
    val X: (Any?, Any?) -> Any? = { transaction, details ->
        val tx = transaction as BuySellTransaction?
        val coin = details as CoinDetails?
        if (tx == null || coin == null) null
        else if (tx.type == BuySellType.Buy) tx.coinAmount.plain() + " " + coin.short else tx.currencyAmount.plain() + " " + tx.currency.short
    }

    // The exchange confirmation's sources (ExchangeFinalViewModel); their types are in ExchangeFinalNames.kt.
    /** The sent coin's details. */
    @JvmField
    val K0: (Any?, Map<CoinKey, CoinDetails>?) -> Any? = { transaction, coins -> transaction.exchange?.let { coins?.get(it.send.coinKey) } }

    /** The got coin's details. */
    @JvmField
    val J0: (Any?, Map<CoinKey, CoinDetails>?) -> Any? = { transaction, coins -> transaction.exchange?.let { coins?.get(it.get.coinKey) } }

    /** Both coins of the rate. */
    @JvmField
    val H0: (Any?, Map<CoinKey, CoinDetails>?) -> Any? = { transaction, coins ->
            transaction.exchange?.let { ExchangeRateCoins(coins?.get(it.send.coinKey), coins?.get(it.get.coinKey)) }
        }

    /** What is got ("0.025 BTC"). */
    @JvmField
    val O0: (Any?, Map<CoinKey, CoinDetails>?) -> Any? = { transaction, coins -> transaction.exchange?.let { it.get.amount.plain() + " " + (coins?.get(it.get.coinKey)?.short ?: "") } }

    /** The network fee estimated for the sent coin (none before the coin is known). */
    @JvmField
    val R0: (Any?, Any?) -> Any? = { coin, fee -> if (coin == null) null else fee as TransactionAmount? }

    /** The transaction's network fee (none without a transaction). */
    @JvmField
    val P0: (Any?, Any?) -> Any? = { transaction, fee -> if (transaction == null) null else fee }

    /** The fee as its amount and its coin's details. */
    @JvmField
    val L0: (Any?, Map<CoinKey, CoinDetails>?) -> Any? = { fee, coins -> (fee as TransactionAmount?)?.let { qg8(it.amount, coins?.get(it.coinKey)) } }

    /** The fee's value in the selected currency. */
    @JvmField
    val M0: (Any?, MutableMap<CoinKey, CoinPriceData>?) -> Any? = { fee, prices -> (fee as TransactionAmount?)?.let { it.getConvertedAmount(prices?.get(it.coinKey)) } }

    /** The got amount's value in the selected currency. */
    @JvmField
    val I0: (Any?, MutableMap<CoinKey, CoinPriceData>?) -> Any? = { transaction, prices -> transaction.exchange?.let { it.get.getConvertedAmount(prices?.get(it.get.coinKey)) } }

    /** The amount sent is above zero and within the service's limits. */
    @JvmField
    val N0: (Any?, Any?) -> Any? = { limits, sendAmount -> Q0(limits, sendAmount) == null && ((sendAmount as ExchangeSendAmount?)?.amount?.signum() ?: 0) > 0 }

    /** Why the amount sent can't be exchanged: below the service's minimum or above its maximum. */
    @JvmField
    val Q0: (Any?, Any?) -> Any? = { limits, sendAmount ->
            val range = limits as MinMaxAmountData?
            val amount = (sendAmount as ExchangeSendAmount?)?.amount
            when {
                range == null || amount == null -> null
                amount < range.min -> "Min. " + range.min.plain() + " " + range.currencyShortName
                range.max != null && amount > range.max -> "Max. " + range.max.plain() + " " + range.currencyShortName
                else -> null
            }
        }

    /**
     * The amount sent: the transaction's own, or with Max ([useMax]) the whole balance less the fee
     * when the fee is paid in the same coin.
     */
    @JvmField
    val G0: (Any?, Map<CoinKey, CoinDetails>?, Any?, Boolean?, Any?) -> ExchangeSendAmount? = { transaction, coins, balance, useMax, fee ->
            transaction.exchange?.let { tx ->
                val total = balance as BigDecimal?
                val feePair = fee as Pair<*, *>?
                val feeAmount = feePair?.d as BigDecimal?
                val amount = if (useMax == true && total != null) {
                    if (feeAmount != null && (feePair?.e as CoinDetails?)?.key_2 == tx.send.coinKey) total.subtract(feeAmount).max(BigDecimal.ZERO) else total
                } else tx.send.amount
                ExchangeSendAmount(amount, coins?.get(tx.send.coinKey), total)
            }
        }

    /** The amount is valid, the balance covers it with its fee, nothing loads and the fee is known. */
    @JvmField
    val F0: (Any?, Any?, Boolean?, Boolean?) -> Boolean = { valid, summary, loading, ready -> valid == true && (summary as Pair<*, *>?)?.d == true && loading != true && ready == true }
}

/** The confirmation's buttons: 0 back, 1 done; both close it. */
class h01(private val fragment: BuySellFinalFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The transaction into the confirmation (0: its provider and address), 1 the icons of both sides. */
class j01(private val binding: k54, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as BuySellTransaction?)?.let {
                binding.e.text = it.provider.service.title
                binding.f.text = it.address
            }
            else -> (value as Pair<*, *>?)?.let {
                load(binding.a, it.first as String)
                load(binding.b, it.second as String)
            }
        }
    }

    private fun load(view: ImageView, url: String) {
        ImageLoader(view.context).enqueue(ImageRequest.Builder(view.context).data(url).target(view).build())
    }
}

/** What is paid (0) and what is got (1) into the confirmation. */
class k01(private val binding: k54, private val fragment: BuySellFinalFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) binding.c.text = value as String? else binding.h.text = value as String?
    }
}

/** The view model's states: 0 loading, 1 an error shown, 2 the result closes the confirmation. */
typealias l01 = BuySellFinalObserver
