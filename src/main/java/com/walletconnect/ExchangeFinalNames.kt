package com.walletconnect

import android.widget.ImageView
import androidx.activity.OnBackPressedDispatcher
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result
import com.telrivio.wallet.utils.views.CustomMainButton
import java.math.BigDecimal
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The exchange confirmation's sources (ExchangeFinalViewModel's combiners) and the small helpers its
// screen calls.

private fun BigDecimal.plain(): String = stripTrailingZeros().toPlainString()

internal val Any?.exchange: ExchangeBestRateTransaction? get() = this as ExchangeBestRateTransaction?

/** The amount the confirmation sends, the sent coin's details and the wallet's balance of it. */
data class ExchangeSendAmount(val amount: BigDecimal, val coin: CoinDetails?, val balance: BigDecimal?)

/** The two coins of the exchange's rate. */
data class ExchangeRateCoins(val fromCurrency: CoinDetails?, val toCurrency: CoinDetails?)

/** A coin's icon address, as the screens name it. */
val CoinDetails.iconUrl: String get() = icon

/** The confirmation's wallet: the one it was opened for (initByWallet), else the selected one. */
val gd2.W0: (List<WalletData>?, WalletData?, Any?) -> Any?
    get() = { wallets, selected, id -> id?.let { walletId -> wallets?.firstOrNull { it.id == walletId } } ?: selected }

/** The wallet's balance of the sent coin. */
val gd2.V0: (Any?, Map<CoinKey, CoinBalanceData>?, Any?) -> Any?
    get() = { transaction, balances, wallet ->
        if (wallet == null) null else transaction.exchange?.let { balances?.get(it.send.coinKey)?.amount ?: BigDecimal.ZERO }
    }

/** The wallet's balance of the chain's own coin, which pays the fee. */
val gd2.X0: (Any?, Map<CoinKey, CoinBalanceData>?, Any?) -> Any?
    get() = { transaction, balances, wallet ->
        if (wallet == null) null else transaction.exchange?.let { tx ->
            val feeCoin = tx.send.coinKey.parseChainId()?.let { CoinKey.common(it) } ?: tx.send.coinKey
            balances?.get(feeCoin)?.amount ?: BigDecimal.ZERO
        }
    }

/** The amount sent's value in the selected currency. */
val gd2.U0: (Any?, MutableMap<CoinKey, CoinPriceData>?, Any?) -> Any?
    get() = { sendAmount, prices, coin ->
        val amount = sendAmount as ExchangeSendAmount?
        val key = (coin as CoinDetails?)?.key_2
        if (amount == null || key == null) null else TransactionAmount(key, amount.amount).getConvertedAmount(prices?.get(key))
    }

/** The confirmation's summary. */
object v11 {
    /**
     * Whether the balances cover the amount and the fee (first) and what is sent in all ("0.50042
     * ETH", or "100 USDT + 0.001 ETH" when the fee is paid in another coin) (second).
     */
    @JvmField
    val B: (ExchangeSendAmount?, Any?, Any?, Any?, Any?) -> Pair<Boolean, String>? = { sendAmount, fee, feeBalance, _, coin ->
        val feePair = fee as Pair<*, *>?
        val feeAmount = feePair?.d as BigDecimal?
        val feeCoin = feePair?.e as CoinDetails?
        val sendCoin = coin as CoinDetails?
        if (sendAmount == null || feeAmount == null || sendCoin == null) null else {
            val sameCoin = feeCoin?.key_2 == sendCoin.key_2
            val needed = if (sameCoin) sendAmount.amount.add(feeAmount) else feeAmount
            val enough = (sendAmount.balance ?: BigDecimal.ZERO) >= (if (sameCoin) needed else sendAmount.amount) &&
                (feeBalance as BigDecimal? ?: BigDecimal.ZERO) >= needed
            val text = if (sameCoin) needed.plain() + " " + sendCoin.short
            else sendAmount.amount.plain() + " " + sendCoin.short + " + " + feeAmount.plain() + " " + (feeCoin?.short ?: "")
            enough to text
        }
    }
}

/** The confirmation's actions, as they happen (its sends and their outcome). */
class aj0 : MutableLiveData<Any?>()

/**
 * The exchange confirmation's send: signs [transaction] with [privateKey] and sends it from
 * [account]. The last argument is the compiled coroutine's completion, which a lambda doesn't need.
 */
@Suppress("UNUSED_PARAMETER")
fun at0(
    coinKey: CoinKey, transaction: SendTransaction, manager: BlockchainManager, privateKey: ByteArray, account: String,
    completion: Any?,
): suspend CoroutineScope.() -> Result<*> = { manager.sendTransaction(coinKey, transaction, privateKey, account) }

/** The coin a send transaction moves. */
val SendTransaction.coin: TransactionAmount get() = amount

/** A view model's error, as the first commit's view models post to it. */
@Suppress("UNCHECKED_CAST")
val BaseViewModel.d: MutableLiveData<Any?> get() = error as MutableLiveData<Any?>

/** A tracking request built from an array of its properties. */
fun l3c(name: String, properties: Array<out Pair<*, *>>): InteractionRequest = InteractionRequest(name, *properties)

/** Five sources combined into a typed value. */
fun <A, B, C, D, E, R> z92(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, combine: (A?, B?, C?, D?, E?) -> R,
): CombinedLiveData<R> = CombinedLiveData(a, b, c, d, e, combine)

/** Runs [block] in the view model's scope (its errors go to a BaseViewModel's handler). */
fun ViewModel.launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch((this as? BaseViewModel)?.exceptionHandler ?: EmptyCoroutineContext, block = block)
}

/** The exchange confirmation's final step (runExchangeFinal: the send), as a coroutine block. */
fun ExchangeFinalCoroutine(viewModel: ExchangeFinalViewModel): suspend CoroutineScope.() -> Unit = { viewModel.runExchangeFinal() }

/** launchWithLoading with its default loading flag. */
fun BaseViewModel.launchWithLoading(function: suspend CoroutineScope.() -> Unit) = launchWithLoading(function = function)

/** onBackPressed, as the screens name it. */
fun OnBackPressedDispatcher.d() = onBackPressed()

/** Shows the image at [url] (nothing for none). */
fun ImageView.loadUrl(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    ImageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(this).build())
}

/** Shows a coin in a coin selector: its code. */
fun TextView.setCoinData(coin: CoinDetails?) {
    text = coin?.short ?: ""
}

/** The main button's text. */
val CustomMainButton.buttonText: TextView? get() = binding.child
