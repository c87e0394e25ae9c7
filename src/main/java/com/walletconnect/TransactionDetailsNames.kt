package com.walletconnect

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.transaction.TransactionStatus
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

// The transaction details screen's texts (the view model's sources) and handlers (the fragment's).

private fun TransactionAmount.text(coins: Map<CoinKey, CoinDetails>?): String =
    amount.stripTrailingZeros().toPlainString() + " " + coins?.get(coinKey)?.short.orEmpty()

/** The amount ("+1.5 ETH"), the date, and the fee ("" without one) of a transaction with its coins. */
val qd2.S0: (Map<CoinKey, CoinDetails>?, Any?) -> Any?
    get() = { coins, transaction -> (transaction as Transaction?)?.let { it.direction.sign + it.total.text(coins) } }

val qd2.T0: (Map<CoinKey, CoinDetails>?, Any?) -> Any?
    get() = { _, transaction -> (transaction as Transaction?)?.let { SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(it.date) } }

val qd2.U0: (Map<CoinKey, CoinDetails>?, Any?) -> Any?
    get() = { coins, transaction -> (transaction as Transaction?)?.let { it.fee?.text(coins).orEmpty() } }

object gd2 {
    /** The status of a transaction. */
    @JvmField
    val X: (Map<CoinKey, CoinDetails>?, MutableMap<CoinKey, CoinPriceData>?, Any?) -> Any? =
        { _, _, transaction -> (transaction as Transaction?)?.status }

    /** The total in the price's currency ("12.34 USD", cut to its scale as the list does), empty while there is no price. */
    @JvmField
    val Y: (Map<CoinKey, CoinDetails>?, MutableMap<CoinKey, CoinPriceData>?, Any?) -> Any? = { _, prices, transaction ->
        (transaction as Transaction?)?.let { tx ->
            prices?.get(tx.total.coinKey)?.let { tx.total.amount.multiply(it.price).toPlainStringScaled(it.currency.scale).toPlainString() + " " + it.currency.short }.orEmpty()
        }
    }
}

/** The transaction's texts into the screen (kind 0: addresses and hash, 1: its direction). */
class e4c(private val binding: i64, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val transaction = value as Transaction? ?: return
        when (kind) {
            0 -> {
                binding.d.text = transaction.from
                binding.e.text = transaction.to
                binding.g.text = transaction.hash
            }
            else -> binding.b.setText(transaction.direction.detailsTitle)
        }
    }
}

/** A text of the view model into the screen: 0 amount, 1 date, 2 fee, 3 status, 4 total. */
class f4c(private val kind: Int, private val binding: i64, private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.c.text = value as String?
            1 -> binding.f.text = value as String?
            2 -> binding.h.text = value as String?
            3 -> (value as TransactionStatus?)?.let {
                binding.i.text = it.name
                binding.i.setTextColor(fragment.requireContext().getColor(it.color))
            }
            else -> binding.j.text = value as String?
        }
    }
}

/** A tap on the hash (0), the sender (1) or the receiver (2) copies it: the first commit's CopyClickListener. */
typealias d4c = CopyClickListener

/** The details' binding and its copyable texts under CopyClickListener's names: the hash, the sender, the receiver. */
typealias HashDetailsBinding = i64
val i64.copyText: TextView get() = g
val i64.nodeName: TextView get() = d
val i64.contract: TextView get() = e

/** A text view's text, as CopyClickListener reads it. */
val TextView.value: String get() = text.toString()
