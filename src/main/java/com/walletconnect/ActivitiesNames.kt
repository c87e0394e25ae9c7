package com.walletconnect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.activity.ActivityAction
import com.telrivio.wallet.data.activity.ActivityStatus
import com.telrivio.wallet.data.activity.ActivityTransaction
import com.telrivio.wallet.data.activity.UserActivity
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.activity.filter.ActivitiesFilter
import com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesFragment
import com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesViewModel
import com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsFragment
import com.telrivio.wallet.utils.Result
import com.telrivio.wallet.utils.views.CustomTextItem
import com.telrivio.wallet.utils.views.CustomTextPriceItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The settings' activities screens (safety/activities): their source, list, rows, bindings and handlers,
// written from their callers.

/** The activities' source as the list's view model names it. */
typealias db = ActivitiesPagedSource

/**
 * The user's activities: the transactions of the filter's wallet (all wallets while no filter names
 * one), page by page from the backend (fetchTransactions, for each of the wallet's selected coins),
 * each an [ActivityTransaction] of its wallet, newest first, narrowed to the filter's days. A
 * transaction carries no place or device: country and device are this device's (its locale's region,
 * its maker and model); the status is the transaction's.
 */
class ActivitiesPagedSource(private val walletContext: WalletContext) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var loaded: List<UserActivity> = emptyList()
    /** The next page's token of each wallet's coin; none: no more pages. */
    private val nextTokens = mutableMapOf<Pair<WalletData, CoinKey>, String?>()

    private val filterStore = MutableLiveData<ActivitiesFilter?>()

    /** The filter set (null: none). */
    val filter: LiveData<ActivitiesFilter?> get() = filterStore

    /** The filter set, else none's equal: every wallet, today to today (which narrows no days). */
    val currentFilter: ActivitiesFilter get() = filterStore.value ?: ActivitiesFilter(null, Date(), Date())

    /** The activities that pass the filter, newest first. */
    val j = MutableLiveData<List<UserActivity>>()

    /** True while a page loads. */
    val e = MutableLiveData(false)

    /** Sets the filter (null: none) and loads its activities again. */
    fun b(filter: ActivitiesFilter?) {
        filterStore.value = filter
        job?.cancel()
        loaded = emptyList()
        nextTokens.clear()
        job = scope.launch { load(firstPage = true) }
    }

    /** Loads the next page of the wallets' coins that have one. */
    fun loadNextPage() {
        if (job?.isActive == true || nextTokens.values.all { it == null }) return
        job = scope.launch { load(firstPage = false) }
    }

    private suspend fun load(firstPage: Boolean) {
        val walletId = filterStore.value?.walletId
        val wallets = walletContext.walletManager.wallets.asFlow().first().filter { walletId == null || it.id == walletId }
        e.value = true
        val page = mutableListOf<UserActivity>()
        for (wallet in wallets) for (coinKey in wallet.selectedCoins.toList()) {
            val key = wallet to coinKey
            if (!firstPage && nextTokens[key] == null) continue
            val result = fetchTransactions(coinKey, walletContext.blockchainManager, wallet.getAddressForCoin(coinKey), PAGE_SIZE, nextTokens[key])
            if (result is Result.Success) {
                page += result.data?.result.orEmpty().map { it.asActivity(wallet) }
                nextTokens[key] = result.data?.pagination?.nextToken
            } else {
                nextTokens[key] = null
            }
        }
        loaded = (loaded + page).sortedByDescending { it.date }
        e.value = false
        val filter = filterStore.value
        j.value = if (filter == null || !filter.hasDateRange()) loaded
        else loaded.filter { !it.date.before(dayStart(filter.startDate)) && it.date.before(dayStart(filter.endDate, 1)) }
    }

    private fun Transaction.asActivity(wallet: WalletData) = ActivityTransaction(
        wallet.id + ":" + hash, Locale.getDefault().country, Build.MANUFACTURER + " " + Build.MODEL,
        date, ActivityStatus.valueOf(status.name), wallet.id, this,
    )

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** Whether the filter's days narrow anything: today to today, the default, doesn't. */
fun ActivitiesFilter.hasDateRange(): Boolean {
    val day = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    val today = day.format(Date())
    return day.format(startDate) != today || day.format(endDate) != today
}

private fun dayStart(date: Date, plusDays: Int = 0): Date = Calendar.getInstance().run {
    time = date
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    add(Calendar.DAY_OF_MONTH, plusDays)
    time
}

/** A screen that narrows its list by a filter of type [F] (the activities' view model). */
interface pc4<F> {
    fun b(filter: F)
    val filter: LiveData<F?>
    val currentFilter: F
}

/** The wallet observer of the activities' view model (kind 3): a wallet shown narrows the list to it, any days. */
class g71(private val kind: Int, private val model: ActivitiesViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val wallet = value as WalletData? ?: return
        model.b(ActivitiesFilter(wallet.id, Date(), Date()))
    }
}

/**
 * Whether the activities' filter narrows the list (case 27 of the list's combiners): not while none is
 * set, nor while it names the shown wallet with no days.
 */
@Suppress("UNUSED_PARAMETER")
fun hx(case: Int, model: ActivitiesViewModel): (ActivitiesFilter?, WalletData?) -> Boolean = { filter, wallet ->
    filter != null && !(filter.walletId == wallet?.id && !filter.hasDateRange())
}

/** The activities' rows with their coins and prices: an action as it is, a transaction whose coin is known with its value. */
val gd2.M: (List<UserActivity>?, MutableMap<CoinKey, CoinPriceData>?, Map<CoinKey, CoinDetails>?) -> List<UserActivityBase>
    get() = { activities, prices, coins ->
        activities.orEmpty().mapNotNull { activity ->
            when (activity) {
                is ActivityAction -> UserActivityAction(activity)
                is ActivityTransaction -> {
                    val total = activity.transaction.total
                    val price = prices?.get(total.coinKey)
                    coins?.get(total.coinKey)?.let { coin ->
                        UserActivityTransaction(activity, coin, price?.currency, price?.let { total.amount.multiply(it.price).setScale(2, RoundingMode.HALF_UP) })
                    }
                }
            }
        }
    }

/** The activity's transaction (FragmentBindingFactory's variant 10), and its action (variant 9). */
val gxc.Companion.s: (Any?) -> Any? get() = { (it as UserActivity?).let { it as? ActivityTransaction }?.transaction }
val gxc.Companion.e: (Any?) -> Any? get() = { (it as UserActivity?).let { it as? ActivityAction }?.action }

private fun Transaction.amountText(amount: com.telrivio.wallet.data.transaction.TransactionAmount, coins: Map<CoinKey, CoinDetails>?) =
    amount.amount.stripTrailingZeros().toPlainString() + " " + coins?.get(amount.coinKey)?.short.orEmpty()

/** The details' texts: the activity's wallet's name (O0), its transaction's total ("+1.5 ETH", M0) and fee (N0). */
val qd2.O0: (List<WalletData>?, Any?) -> Any?
    get() = { wallets, activity -> wallets?.find { it.id == (activity as UserActivity?)?.walletId }?.title }

val qd2.M0: (Map<CoinKey, CoinDetails>?, Any?) -> Any?
    get() = { coins, transaction -> (transaction as Transaction?)?.let { it.direction.sign + it.amountText(it.total, coins) } }

val qd2.N0: (Map<CoinKey, CoinDetails>?, Any?) -> Any?
    get() = { coins, transaction -> (transaction as Transaction?)?.let { tx -> tx.fee?.let { tx.amountText(it, coins) }.orEmpty() } }

/** The transaction's total in the price's currency ("12.34 USD"), empty while there is no price. */
val gd2.Q: (Map<CoinKey, CoinDetails>?, MutableMap<CoinKey, CoinPriceData>?, Any?) -> Any?
    get() = { _, prices, transaction ->
        (transaction as Transaction?)?.let { tx ->
            prices?.get(tx.total.coinKey)?.let { tx.total.amount.multiply(it.price).setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + it.currency.short }.orEmpty()
        }
    }

/** A row of the activities list: the activity it shows. */
abstract class UserActivityBase : KeyedContent {
    abstract fun getUserActivity(): UserActivity
    override val key: String get() = getUserActivity().key
    override val content: String? get() = getUserActivity().content
}

/** The action of an action's row. */
val UserActivityAction.entry: ActivityAction get() = getUserActivity() as ActivityAction

/** A transaction's row: the transaction, its coin, and its total in the price's [currency]. */
class UserActivityTransaction(
    val entry: ActivityTransaction,
    val coin: CoinDetails,
    val currency: Currency?,
    val convertedTotal: BigDecimal?,
) : UserActivityBase() {
    override fun getUserActivity(): UserActivity = entry
}

/** A row's views (androidx's view binding). */
typealias ViewBinding = androidx.viewbinding.ViewBinding

/** An action's row (item_activity_action). */
class ActivityActionItemBinding(val rootView: View, val dateText: TextView, val actionText: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

/** A transaction's row (item_activity_transaction). */
class TransactionItemBinding(
    val rootView: View,
    val dateText: TextView,
    val directionText: TextView,
    val addressText: TextView,
    val totalText: TextView,
    val convertedTotal: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

private fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!

/** A row's texts from its resources. */
object ViewUtils {
    fun getString(holder: RecyclerView.ViewHolder, @StringRes id: Int): String = holder.itemView.context.getString(id)

    fun getFormattedString(holder: RecyclerView.ViewHolder, @StringRes id: Int, vararg args: Any?): String =
        holder.itemView.context.getString(id, *args)

    /** Puts [text] on the clipboard under the label [clipboardText]. */
    fun copyTextToClipboard(context: Context, clipboardText: String, text: String) =
        TextFormatEscaper.copyToClipboard(context, clipboardText, text)
}

/** A row of [ActivityAdapter]: its date, and a tap opens the activity's details. */
abstract class ActivityViewHolder(private val adapter: ActivityAdapter, view: View) : ViewHolderBase(view) {
    abstract fun bindItem(ef: KeyedContent)

    override fun bind(data: KeyedContent) {
        bindItem(data)
        itemView.setOnClickListener { adapter.openDetails((data as UserActivityBase).getUserActivity()) }
    }

    fun bindDate(view: TextView, item: UserActivityBase) {
        view.text = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(item.getUserActivity().date)
    }
}

/** The activities list: an action's row or a transaction's; the last rows ask for the next page. */
class ActivityAdapter(private val loadNextPage: () -> Unit, val openDetails: (UserActivity) -> Unit) : BaseListAdapter() {

    override fun getItemViewType(position: Int) = if (items[position] is UserActivityAction) 0 else 1

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val root = inflater.inflate(R.layout.item_activity_action, parent, false)
            TransactionViewHolder(this, ActivityActionItemBinding(root, root.child(R.id.activityDate), root.child(R.id.activityAction)))
        } else {
            val root = inflater.inflate(R.layout.item_activity_transaction, parent, false)
            TransactionViewHolder(
                this,
                TransactionItemBinding(
                    root, root.child(R.id.activityDate), root.child(R.id.activityDirection), root.child(R.id.activityAddress),
                    root.child(R.id.activityTotal), root.child(R.id.activityConvertedTotal),
                ),
            )
        }
    }

    override fun bindItem(holder: ViewHolderBase, position: Int) {
        super.bindItem(holder, position)
        if (position > itemCount - 6) loadNextPage()
    }
}

/** The list's page loader: the source's next page. */
class xa(private val model: ActivitiesViewModel) : () -> Unit {
    override fun invoke() = model.pagedSource.loadNextPage()
}

/** The list's buttons: 0 the filter opens the filter screen, 1 back. */
class wa(private val fragment: ActivitiesFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val navController = rge.s(fragment)
        if (kind == 0) navController.navigate(R.id.activitiesFilterFragment) else navController.popBackStack()
    }
}

/** The list's views (f_settings_activities; FragmentBindingFactory's variant 7): a back, b the list, c the loading indicator, d the filter. */
class t54(val root: View, val a: ImageView, val b: RecyclerView, val c: ProgressBar, val d: ImageView) {
    val progress: ProgressBar get() = c

    companion object {
        @JvmStatic
        fun bind(root: View) = t54(root, root.child(R.id.back), root.child(R.id.list), root.child(R.id.progress), root.child(R.id.settings))
    }
}

/**
 * The details' views (f_settings_activity_details; FragmentBindingFactory's variant 8, its
 * TransactionDetailsBinding): a action, b back, c country, d device, e fee, f from, g hash, h status
 * icon, i status, j to, k total, l the transaction's part, m wallet.
 */
class v54(
    val root: View, val a: CustomTextItem, val b: ImageView, val c: CustomTextItem, val d: CustomTextItem, val e: CustomTextPriceItem,
    val f: CustomTextItem, val g: CustomTextItem, val h: ImageView, val i: TextView, val j: CustomTextItem, val k: CustomTextPriceItem,
    val l: View, val m: CustomTextItem,
) {
    /** The views a tap copies (CopyClickListener2): the receiver, the sender, the hash. */
    val firstCopyableView get() = j
    val secondCopyableView get() = f
    val thirdCopyableView get() = g

    companion object {
        @JvmStatic
        fun bind(root: View) = v54(
            root, root.child(R.id.action), root.child(R.id.back), root.child(R.id.country), root.child(R.id.device),
            root.child(R.id.fee), root.child(R.id.from), root.child(R.id.hash), root.child(R.id.statusIcon),
            root.child(R.id.statusValue), root.child(R.id.to), root.child(R.id.total), root.child(R.id.transactionDetails),
            root.child(R.id.wallet),
        )
    }
}

/** The text a copyable view shows; the filter screen's observers (DateFieldBinder) set it. */
var CustomTextItem.value: String
    get() = getValue()
    set(value) = setValue(value)

/** The details' binding under the name CopyClickListener2 gives it. */
typealias TransactionDetailsBinding = v54

/** Puts [text] on the clipboard under [label]. */
fun TextFormatEscaper.copyToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** The details' texts into the screen: 0 the activity, 1 its action, 2 its wallet, 3 its transaction's addresses and hash. */
class ob(private val binding: v54, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as UserActivity?)?.let {
                binding.c.setValue(it.country)
                binding.d.setValue(it.device)
                binding.h.setImageResource(it.status.icon)
                binding.i.setText(it.status.title)
                binding.l.visibility = if (it is ActivityTransaction) View.VISIBLE else View.GONE
            }
            1 -> {
                binding.a.setValue(value as String?)
                binding.a.visibility = if (value != null) View.VISIBLE else View.GONE
            }
            2 -> binding.m.setValue(value as String?)
            else -> (value as Transaction?)?.let {
                binding.f.setValue(it.from)
                binding.j.setValue(it.to)
                binding.g.setValue(it.hash)
            }
        }
    }
}

/** The details' amounts into the screen: 0 the total, 1 the fee, 2 the total's value. */
class pb(private val kind: Int, private val binding: v54, private val fragment: ActivityDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.k.setValue(value as String?)
            1 -> binding.e.setValue(value as String?)
            else -> binding.k.setConverted(value as String?)
        }
    }
}
