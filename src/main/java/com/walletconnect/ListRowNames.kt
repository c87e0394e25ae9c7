package com.walletconnect

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import com.telrivio.wallet.utils.ConvertBigAmountToShort
import com.squareup.picasso.Picasso
import java.util.Date

// The names ListItemViewHolder's rows use. Its kinds 0 and 1 are the coin and currency pickers' rows
// (CoinDetailsAdapter, ClickableListAdapter), kind 3 the selected coins' (CoinBalanceAdapter), kind 5 the exchange's providers (ExternalServiceAdapter); the other kinds' adapters and row bindings are in no file
// and nothing creates them: they stand here in their plainest form, from its calls.

/** The coin picker's list (e42): ListItemViewHolder's coin rows (i_select_coin); a tap hands the coin to [onClick]. */
class CoinDetailsAdapter(val onClick: Any.() -> Unit) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder =
        ListItemViewHolder(this, SelectItemBinding.inflateCoin(LayoutInflater.from(parent.context), parent))
}

abstract class WalletDataAdapter : BaseListAdapter()
/** The selected coins' list: ListItemViewHolder's coin balance rows (i_coin_balance); a tap hands the row's coin to [onClick]. */
class CoinBalanceAdapter(val onClick: (CoinDetails) -> Unit) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder =
        ListItemViewHolder(this, CoinBalanceItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.i_coin_balance, parent, false)))
}

abstract class CoinTransactionAdapter : BaseListAdapter()
/** The exchange's providers: ListItemViewHolder's provider rows (i_exchange_provider); a tap hands the provider to [onClick]. */
class ExternalServiceAdapter(val onClick: (UIExternalService) -> Unit) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder =
        ListItemViewHolder(this, ProviderItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.i_exchange_provider, parent, false)))
}

/** A row's binding, whichever its kind. */
typealias ViewBindingBase = Any

/** The pickers' rows: icon, long and short name. */
typealias NamedItemBinding = SelectItemBinding

val SelectItemBinding.root: View get() = rootView

/** The views of a coin balance's row (kind 3, i_coin_balance): its icon, code, balance and converted balance. */
class CoinBalanceItemBinding(val root: View) {
    val icon: ImageView = root.findViewById(R.id.icon)!!
    val title: TextView = root.findViewById(R.id.title)!!
    val total: TextView = root.findViewById(R.id.total)!!
    val convertedTotal: TextView = root.findViewById(R.id.convertedTotal)!!
}

/** A coin's transaction row (kind 4): its status icon over a tinted background, only [look] takes taps. */
interface CoinTransactionItemBinding {
    val root: View
    val look: View
    val status: ImageView
    val statusBackground: View
    val dateText: TextView
    val name: TextView
    val address: TextView
    val total: TextView
    val convertedTotal: TextView
}

/**
 * A row's tap: kind 5 hands [target], the bound item, to the adapter [source]; the others hand the item
 * at the holder [source]'s position to the adapter [target]. The pickers' adapters pass it to their onClick.
 */
class ItemClickListener(private val kind: Int, private val source: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapter = (if (kind == 5) source else target) as BaseListAdapter
        val item: Any = if (kind == 5) target
        else adapter.items.getOrNull((source as RecyclerView.ViewHolder).bindingAdapterPosition) ?: return
        when (adapter) {
            is CoinDetailsAdapter -> adapter.onClick(item)
            is ClickableListAdapter -> adapter.onClick(item)
            is CoinBalanceAdapter -> adapter.onClick((item as UICoinData).details)
            is ExternalServiceAdapter -> adapter.onClick(item as UIExternalService)
        }
    }
}

/** The badge (a drawable after the text) taken off, and put on [paddingDp] away. */
fun TextView.clearDrawables() = clear()

fun TextView.show(badge: Int?, paddingDp: Int) = setBadge(badge, paddingDp)

fun badgeId(coin: CoinDetails): Int? = coin.badgeId()

fun Picasso.loadImageUrl(url: String, target: ImageView) = loadImageUrl(this, url, target)

/** A row's text from its resources. */
fun RecyclerView.ViewHolder.getString(id: Int, vararg args: Any?): String = itemView.context.getString(id, *args)

/** The position [offset] rows from this holder's, none while it is not bound. */
fun RecyclerView.ViewHolder.relativePosition(offset: Int): Int? =
    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.plus(offset)

fun Date.formatDateDotted(): String = formatDateDotted(this)

fun ConvertBigAmountToShort.ConvertBigAmount.format(): String = result

val UICoinTransactionData.currencyInfo get() = currency
