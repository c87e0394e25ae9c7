package com.walletconnect

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import coil.ImageLoader
import coil.request.ImageRequest
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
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

/** The view model's states: 0 loading (the button waits), 1 an error shown, 2 the result closes the confirmation. */
class l01(private val fragment: BuySellFinalFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.view?.let { k54.bind(it).g.isEnabled = value != true }
            1 -> Toast.makeText(fragment.requireContext(), (value as? Throwable)?.message ?: value.toString(), Toast.LENGTH_SHORT).show()
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
