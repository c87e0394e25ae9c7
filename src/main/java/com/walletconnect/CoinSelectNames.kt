package com.walletconnect

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.common.coin.SelectCoinFragment
import com.telrivio.wallet.ui.main.common.coin.SelectCoinFragmentArgs
import com.telrivio.wallet.ui.main.common.currency.SelectCurrencyFragment
import com.telrivio.wallet.ui.main.common.currency.SelectCurrencyFragmentArgs
import com.telrivio.wallet.ui.main.wallets.common.select.data.CoinResult
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrencyResult
import com.telrivio.wallet.utils.views.CustomSearchLine
import kotlin.reflect.KClass

// Short names the select screens (a coin, a currency) use: the view-model lazy's producers (the same
// as ywc/za/ab/bb), their bindings, lists and taps.

typealias laa = ywc
typealias rh2 = za
typealias sh2 = ab
typealias th2 = bb

/** The navigation arguments of a fragment, read from what [producer] gives (the arguments bundle). */
fun <Args : NavArgs> qu7(navArgsClass: KClass<Args>, producer: FragmentAccessor): NavArgsLazy<Args> =
    NavArgsLazy(navArgsClass) { producer() as Bundle }

/** The view binding of a select screen, by its kind: 22 the coin list, 24 the currency list. */
@Suppress("UNCHECKED_CAST")
operator fun <T> ss9.invoke(kind: Int): (Fragment) -> T = { fragment ->
    when (kind) {
        22 -> r54.bind(fragment.requireView())
        24 -> s54.bind(fragment.requireView())
        else -> throw IllegalArgumentException("no view binding of kind $kind")
    } as T
}

/** Whether the requested coin list is empty. */
val ss9.R0: (List<CoinKey>?) -> Boolean get() = { it.isNullOrEmpty() }

/** The requested currencies, or all fiat currencies when none were requested. */
val qd2.H: (List<Currency>?, List<Currency>?) -> List<Currency>
    get() = { requested, all -> requested?.takeIf { it.isNotEmpty() } ?: all.orEmpty() }

/** The currencies whose code or name holds the query (all of them for an empty query). */
val qd2.L: (Any?, String?) -> List<Currency>
    get() = { list, query ->
        @Suppress("UNCHECKED_CAST")
        (list as List<Currency>?).orEmpty().filter { query.isNullOrBlank() || it.short.contains(query, true) || it.long.contains(query, true) }
    }

/** The details of the requested coins (of every listed coin when none were requested), in their order. */
val qd2.s: (List<CoinKey>?, Map<CoinKey, CoinDetails>?) -> List<CoinDetails>
    get() = { requested, details ->
        val all = details.orEmpty()
        if (requested.isNullOrEmpty()) all.values.toList() else requested.mapNotNull { all[it] }
    }

/** The coins whose code or name holds the query (all of them for an empty query). */
val qd2.B: (Any?, String?) -> List<CoinDetails>
    get() = { list, query ->
        @Suppress("UNCHECKED_CAST")
        (list as List<CoinDetails>?).orEmpty().filter { query.isNullOrBlank() || it.short.contains(query, true) || it.long.contains(query, true) }
    }

/** The view of this id, which the layout holds. */
internal fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

/** A binding that shows a loading state in its [progress]. */
interface ProgressBinding {
    val progress: View
}

/** The views of f_select_currency: back button, list, search line, title and loading indicator. */
class s54(
    @JvmField val root: View,
    @JvmField val a: View,
    @JvmField val b: RecyclerView,
    @JvmField val d: CustomSearchLine,
    @JvmField val e: TextView,
    override val progress: ProgressBar,
) : ProgressBinding {
    companion object {
        @JvmStatic
        fun bind(root: View) = s54(
            root, root.v(R.id.selectBack), root.v(R.id.selectList), root.v(R.id.selectSearch),
            root.v(R.id.selectTitle), root.v(R.id.selectProgress),
        )
    }
}

/** The views of f_select_coin: back and buy buttons, list, empty text, search line, title and loading indicator. */
class r54(
    @JvmField val root: View,
    @JvmField val a: View,
    @JvmField val b: View,
    @JvmField val c: TextView,
    @JvmField val d: RecyclerView,
    @JvmField val f: CustomSearchLine,
    @JvmField val g: TextView,
    override val progress: ProgressBar,
) : ProgressBinding {
    companion object {
        @JvmStatic
        fun bind(root: View) = r54(
            root, root.v(R.id.selectBack), root.v(R.id.selectBuy), root.v(R.id.selectEmpty),
            root.v(R.id.selectList), root.v(R.id.selectSearch), root.v(R.id.selectTitle),
            root.v(R.id.selectProgress),
        )
    }
}

/** The currency list of the currency screen, and the coin list of the coin screen (ListItemViewHolder's rows). */
typealias qu2 = ClickableListAdapter
typealias e42 = CoinDetailsAdapter

/** A tapped currency: handed back under the screen's request key (as "CURRENCY"), and the screen closes. */
class bha(private val fragment: SelectCurrencyFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val currency = item as Currency
        val request = SelectCurrencyFragmentArgs.fromBundle(fragment.requireArguments()).request
        fragment.setFragmentResult(request, bundleOf("CURRENCY" to CurrencyResult(currency)))
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** A tapped coin: handed back under the screen's request key (as "COIN_KEY"), and the screen closes. */
class oga(private val fragment: SelectCoinFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val coin = item as CoinDetails
        val request = SelectCoinFragmentArgs.fromBundle(fragment.requireArguments()).request
        fragment.setFragmentResult(request, bundleOf("COIN_KEY" to CoinResult(coin.key_2)))
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The coin screen's buttons by kind: 0 back, 1 opens buying a coin. */
class mga(private val fragment: SelectCoinFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val nav = NavHostFragment.findNavController(fragment)
        if (kind == 0) nav.popBackStack() else nav.navigateSafely(com.telrivio.wallet.NavGraphDirections.buySellDirections())
    }
}

/** The coin screen's list state by kind: 0 the empty text follows an empty request, 1 the loading indicator. */
class nga(private val binding: r54, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val shown = value == true
        (if (kind == 0) binding.c else binding.progress).visibility = if (shown) View.VISIBLE else View.GONE
    }
}

/** New coin rows (kind 14): shown, and the list back at its top. */
class cv7(private val kind: Int, private val fragment: SelectCoinFragment, private val binding: r54) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        fragment.adapter?.submitList((value as List<CoinDetails>?).orEmpty())
        binding.d.scrollToPosition(0)
    }
}

/** postValue of the requested currencies or coins, which fall back to Java's untyped empty list (ct3.d). */
@JvmName("kCurrencies")
@Suppress("UNCHECKED_CAST")
fun MutableLiveData<List<Currency>>.k(value: List<*>?) = postValue(value as List<Currency>?)

@JvmName("kCoinKeys")
@Suppress("UNCHECKED_CAST")
fun MutableLiveData<List<CoinKey>>.k(value: List<*>?) = postValue(value as List<CoinKey>?)
