package com.walletconnect

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsFragment
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsViewModel
import java.math.BigDecimal

// Short names the selected-coins screen (a coin of the current wallet is chosen) uses.

/** navigateSafely, as the selected-coins screen's buttons name it. */
fun NavController.navigateToSafely(directions: nv7) = navigateSafely(directions)

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D> z92(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, combine: (A?, B?, C?, D?) -> Any?): z92 =
    CombinedLiveData(a, b, c, d, combine) as z92

/** The balances of the wallet's coins: none without a wallet. */
val t11.T0: (WalletData?, Map<CoinKey, CoinBalanceData>?) -> Map<CoinKey, CoinBalanceData>
    get() = { wallet, balances -> if (wallet == null) emptyMap() else balances.orEmpty() }

/** The coin rows whose code or name holds the query (all of them for an empty query). */
val t11.U0: (Any?, String?) -> List<UICoinData>
    get() = { rows, query ->
        @Suppress("UNCHECKED_CAST")
        (rows as List<UICoinData>?).orEmpty()
            .filter { query.isNullOrBlank() || it.details.short.contains(query, true) || it.details.long.contains(query, true) }
    }

/**
 * The selected-coins rows (kind 6): each coin the wallet shows, with its details, its balance, that
 * balance in the selected currency and whether balances are hidden.
 */
class jq6(private val kind: Int, private val viewModel: SelectedCoinsViewModel) :
        (Any?, Map<CoinKey, CoinDetails>?, Any?, Map<CoinKey, CoinPriceData>?) -> List<UICoinData> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        selected: Any?, details: Map<CoinKey, CoinDetails>?, walletBalances: Any?, prices: Map<CoinKey, CoinPriceData>?,
    ): List<UICoinData> {
        val balances = walletBalances as Map<CoinKey, CoinBalanceData>?
        val hidden = viewModel.preferenceManager.disabledBalances.get()
        return (selected as Set<*>?).orEmpty().filterIsInstance<CoinKey>().mapNotNull { key ->
            val coin = details?.get(key) ?: return@mapNotNull null
            val total = balances?.get(key)?.amount ?: BigDecimal.ZERO
            val price = prices?.get(key)
            UICoinData(key, coin, price, total, price?.let { total.multiply(it.price) }, hidden)
        }
    }
}

/** The rows of the selected-coins screen (ListItemViewHolder's coin balance rows); a tap reports the row's coin. */
typealias p52 = CoinBalanceAdapter

/** A function reference bound to its receiver: Kotlin's callable reference, with the function's arity. */
abstract class BoundFunctionReference(val arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String) :
    kotlin.jvm.internal.CallableReference(receiver, owner, name, signature, false) {
    override fun computeReflected(): kotlin.reflect.KCallable<*> = kotlin.jvm.internal.Reflection.function(
        kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner as Class<*>?, name, signature, 0)
    )
}

/** fragment-ktx's setFragmentResult, as the first commit calls it. */
object FragmentResultHelper {
    @JvmStatic
    fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}

/** core-ktx's bundleOf, as the first commit calls it. */
object BundleHelper {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}

/** The activity's back press dispatcher, and a back press through it. */
fun ComponentActivity.backPressDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher
fun OnBackPressedDispatcher.handleBackPress() = onBackPressed()

/** The selected-coins screen's lists by kind: 0 the rows shown, 1 the buy button shown while the wallet has no coins. */
class kha(private val fragment: SelectedCoinsFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val rows = value as List<UICoinData>?
        val recycler = fragment.requireView().findViewById<RecyclerView>(com.telrivio.wallet.R.id.recycler)!!
        if (kind == 0) (recycler.adapter as p52?)?.submitList(rows.orEmpty())
        else fragment.requireView().findViewById<View>(com.telrivio.wallet.R.id.button)!!.visibility =
            if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
