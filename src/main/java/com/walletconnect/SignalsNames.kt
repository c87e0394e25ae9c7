package com.walletconnect

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.coin.CoinType
import com.telrivio.wallet.databinding.FSignalsBinding
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalViewModel
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalsFragment
import com.telrivio.wallet.ui.main.settings.crypto_signals.interaction.CoinToggleInteraction
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinToggleUIModel
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinUIModel
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinsEmptyUIModel
import kotlinx.coroutines.CoroutineScope
import java.math.RoundingMode

// The crypto signals screen's names (SignalsFragment, SignalViewModel, its ui_models and row views,
// SignalSyncSuspend): what the list shows, its models and rows, its adapter, and the steps the screen runs.

/** What the signals list shows (SignalViewModel.signalTypeState). */
sealed class e4b

/** The coins with their signal toggles, narrowed by the search: the screen opens on it and a save ends on it. */
object c4b : e4b() {
    val b = this
}

/** The coins whose signals are on, with their price and day's change (none: the empty row). */
object b4b : e4b() {
    val b = this
}

/** The toggles while they are being saved (the status button's save, until the backend answers). */
object d4b : e4b() {
    val b = this
}

/** The signal types as SignalSyncSuspend names them. */
object SignalType {
    val ACTIVE: e4b get() = c4b.b
}

/** The signals screen's actions that the view model takes by value. */
sealed interface SignalsAction {
    /** Save the toggled coins (quietly) and show the coins whose signals are on. */
    object Apply : SignalsAction
}

/** Where SignalsClickListener hands the screen's actions ([SignalViewModel] runs them). */
class SignalActions(private val model: SignalViewModel) {
    var value: SignalsAction? = null
        set(action) {
            field = action
            if (action == SignalsAction.Apply) on0.m(model) {
                model.syncSignals(true)
                model.setSignalType(b4b.b)
            }
        }
}

val SignalViewModel.action: SignalActions get() = SignalActions(this)

/** A signals row's model: [a] its layout (the row kind), [b] its row view. */
interface sw6 : PlatformProvider {
    fun a(): Int
    fun b(context: Context): ActionHandler
    override fun createDelegate(context: Context): ActionHandler = b(context)
    override fun getVersion(): Int = a()
}

typealias uw6 = sw6
typealias ww6 = sw6

typealias ItemBinder = ActionHandler
typealias ItemModel = PlatformProvider
typealias CoinItemModel = PlatformProvider
typealias EmptyCoinsModel = CoinsEmptyUIModel

/** The empty list's interaction: its button leads to the toggles. */
object jd : fgc

/** The views CoinInfoView binds. */
class ViewBindingHolder(val root: View, val icon: ImageView, val marketChange: TextView, val marketPrice: TextView, val title: TextView, val view: View)

/** The views CoinToggleView binds. */
class CoinToggleBinding(val icon: ImageView, val subtitle: TextView, val switchButton: MaterialSwitch, val title: TextView)

/** The views EmptyCoinsView binds. */
class CurrencyItemBinding(val root: View, val selectCurrency: TextView, val title: TextView, val kind: Int)

/** The lookups of a row's views, typed. */
object ViewBindingLookup {
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewLookup.findChildViewById(root, id) as T?
}

typealias ViewAndUnitUtils = ViewLookup
typealias ColorCompat = ContextCompat

/** A row's click: the row model's interaction goes to the list's callback ([kind] tells the rows apart). */
class ToggleClickListener(private val kind: Int, private val callback: Function1<Any?, Any?>?, private val model: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.invoke(
            when (model) {
                is CoinToggleUIModel -> model.interaction
                is CoinsEmptyUIModel -> model.interaction
                else -> model
            }
        )
    }
}

typealias ClickLambda = ToggleClickListener

/** Turns the listed coins into the rows of the list the signal type shows. */
class u3b {
    fun map(type: Any?, coins: List<CoinDetails>, selected: Set<CoinKey>, rates: Map<CoinKey, CoinPriceData>): List<sw6> =
        if (type == b4b.b) {
            coins.filter { it.key_2 in selected }.map { coin ->
                val rate = rates[coin.key_2]
                val up = rate != null && rate.priceChange.signum() > 0
                CoinUIModel(
                    coin.long,
                    rate?.priceChange?.setScale(2, RoundingMode.HALF_UP)?.toPlainString().orEmpty(),
                    rate?.price?.setScale(2, RoundingMode.HALF_UP)?.toPlainString().orEmpty(),
                    coin.icon,
                    if (up) R.drawable.ic_arrow_up_rd else R.drawable.ic_arrow_down_rd,
                    rate?.let { if (up) R.color.transaction_green else R.color.transaction_red },
                    rate?.currency?.symbol.orEmpty(),
                )
            }.ifEmpty { listOf(CoinsEmptyUIModel()) }
        } else {
            coins.map { CoinToggleUIModel(it.key_2, it.long, it.icon, it.key_2 in selected, CoinToggleInteraction(it.key_2), it.short) }
        }
}

/**
 * The signals view model's combiners: kind 0, the listed coins (their keys) narrowed by the search and in
 * the list's order (those with signals on first, then by ticker); kind 1, the rows for the signal type.
 */
class f4b(private val model: SignalViewModel, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = if (kind == 0) {
        val selected = b as Set<CoinKey>? ?: emptySet()
        val query = (c as String?).orEmpty().trim()
        val details = model.coinsLiveData.value as Map<CoinKey, CoinDetails>?
        (a as Set<CoinKey>?).orEmpty().sortedWith(MultiComparator<CoinKey>(6, selected).then(MultiComparator(5, model)))
            .mapNotNull { details?.get(it) }
            .filter { query.isEmpty() || it.short.contains(query, true) || it.long.contains(query, true) }
    } else {
        model.signalModelMapper.map(a, c as List<CoinDetails>? ?: emptyList(), model.selectedCoins, (b as Map<CoinKey, CoinPriceData>?).orEmpty())
    }
}

/** The view model's start: the stored signal coins become the toggled ones, the coins come from the backend with their prices. */
class g4b(private val model: SignalViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = model.coinManager.walletManager.walletRepository.getSignalCoins()
        model.coins = stored
        model.selectedCoins = stored
        model.selectedCoinsState.k(stored)
        model.coinManager.refreshCoins()
        model.updateCoins(model.coinManager.i().value.orEmpty().keys)
    }
}

/** A save of the toggled coins with the backend (SignalSyncSuspend); a [silent] one leaves the list as it is. */
class h4b(private val model: SignalViewModel, private val silent: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.syncSignals(silent)
}

/** While the screen is resumed, whether the system lets the app notify is read again. */
class o4b(private val fragment: SignalsFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.viewModel.notificationsEnabledState.value = y18(fragment.requireContext()).a()
    }
}

internal typealias j4b = SignalsClickListener
typealias l4b = DismissDialogListener

/** The notifications dialog's "go to settings": the system's notification settings of the app. */
class k4b(private val kind: Int, private val fragment: SignalsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = fragment.requireContext().moveToNotificationSettings()
}

/**
 * The signals screen's callbacks: kind 0, a row's interaction (a coin's toggle, the empty list's button);
 * 1, the loading flag; 2, an error; 3, a message; 4, the signal type; 5, the rows.
 */
class m4b(private val fragment: SignalsFragment, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val model = fragment.viewModel
        when (kind) {
            0 -> when (value) {
                is CoinToggleInteraction -> {
                    val selected = model.selectedCoins
                    model.selectedCoins = if (value.coinKey in selected) selected - value.coinKey else selected + value.coinKey
                    model.selectedCoinsState.k(model.selectedCoins)
                }
                jd -> model.setSignalType(c4b.b)
            }
            1 -> fragment.viewBinding.progress.isVisible = value == true && model.signalTypeState.value == d4b.b
            2 -> if (value != null) Toast.makeText(fragment.requireContext(), R.string.toast_error, Toast.LENGTH_SHORT).show()
            3 -> (value as? String)?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
            4 -> with(fragment.viewBinding) {
                TVStatus.setText(if (value == b4b.b) R.string.ui_signals_edit else R.string.ui_save)
                search.isVisible = value != b4b.b
                progress.isVisible = value == d4b.b && model.g.value == true
            }
            else -> fragment.adapter.submitList(value as List<PlatformProvider>?)
        }
        return Unit
    }
}

/** The signals list's rows as CoinsDiffCallback reads them. */
typealias UiItem = PlatformProvider

/** The two lists that CoinsDiffCallback compares. */
class CoinsDiffData(val oldItems: List<Any?>, val newItems: List<Any?>)

/** The signals list's diff of two rows: the first commit's CoinsDiffCallback over the pair. */
class i4b : DiffUtil.ItemCallback<PlatformProvider>() {
    private fun diff(oldItem: PlatformProvider, newItem: PlatformProvider) = CoinsDiffCallback(CoinsDiffData(listOf(oldItem), listOf(newItem)))

    override fun areItemsTheSame(oldItem: PlatformProvider, newItem: PlatformProvider) = diff(oldItem, newItem).areItemsTheSame(0, 0)

    override fun areContentsTheSame(oldItem: PlatformProvider, newItem: PlatformProvider) = diff(oldItem, newItem).areContentsTheSame(0, 0)

    override fun getChangePayload(oldItem: PlatformProvider, newItem: PlatformProvider) = diff(oldItem, newItem).getChangePayload(0, 0)
}

/** The signals list's adapter: each row's view comes from its model and is bound with the row callback. */
class br7(diff: i4b, private val onClick: (Any?) -> Any?) : ListAdapter<PlatformProvider, br7.Holder>(diff) {
    class Holder(val view: View) : RecyclerView.ViewHolder(view)

    /** The adapter's observers, as the screen registers one. */
    @JvmField
    val a = Observers(this)

    class Observers(private val adapter: RecyclerView.Adapter<*>) {
        fun registerObserver(observer: RecyclerView.AdapterDataObserver) = adapter.registerAdapterDataObserver(observer)
    }

    override fun getItemViewType(position: Int) = getItem(position).version

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(currentList.first { it.version == viewType }.createDelegate(parent.context) as View)

    override fun onBindViewHolder(holder: Holder, position: Int) = (holder.view as ActionHandler).handle(getItem(position), onClick)
}

/** The signals list's observer: rows put in at the top are scrolled to ([kind] tells the lists apart). */
class ym9(private val kind: Int, private val binding: FSignalsBinding) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) binding.rvCoins.scrollToPosition(0)
    }
}

/** The screen's back handler, and its removal. */
typealias w7 = OnBackPressedCallback

fun OnBackPressedCallback.b() = remove()

fun OnBackPressedDispatcher.b(callback: OnBackPressedCallback) = addCallback(callback)

/** Whether the system lets the app post notifications. */
typealias y18 = NotificationNotifier

fun NotificationNotifier.a() = areNotificationsEnabled()

/** The stored preferences' application (the signals screen asks its notifications with it). */
val WalletPreferences.a: Context get() = application

/** A coin's blockchain id, null for a custom coin; its token id, null for a chain's own coin. */
fun CoinKey.toBlockchainId(): Int? = if (type == CoinType.ENUM) key.substringBefore('-').toIntOrNull() else null

fun CoinKey.toTokenId(): String? = key.substringAfter('-', "").ifEmpty { null }

/** The coins' prices fetched again ([isRefresh]) for [coinKeys]. */
suspend fun CoinRateSource.e(coinKeys: Collection<CoinKey>, isRefresh: Boolean) = refreshRates(coinKeys, isRefresh)

/** A view model's error event (its error LiveData), and an error posted to it. */
@Suppress("UNCHECKED_CAST")
val BaseViewModel.errorEvent: MutableLiveData<Any?> get() = error as MutableLiveData<Any?>

fun MutableLiveData<Any?>.postError(error: Throwable) = postValue(error)
