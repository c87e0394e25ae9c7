package com.walletconnect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrivio.wallet.R
import com.telrivio.wallet.data.transaction.TransactionDirection
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import java.text.SimpleDateFormat
import java.util.Locale

// The transactions history screen's views (ui/main/transactions/history).

/** The history screen's views (f_transaction_history). */
class FTransactionHistoryBinding(
    val root: View,
    val coinLogo: ImageView,
    val walletName: TextView,
    val walletAddressValueTextView: TextView,
    val filter: TextView,
    val pullToRefresh: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
) {
    companion object {
        @JvmStatic
        fun bind(root: View) = FTransactionHistoryBinding(
            root, root.need(R.id.coinLogo), root.need(R.id.walletName),
            root.need(R.id.walletAddressValueTextView), root.need(R.id.filter),
            root.need(R.id.pullToRefresh), root.need(R.id.recyclerView),
        )
    }
}

/** A transaction's row of the history (item_rd_transaction). */
class ItemRdTransactionBinding(
    val root: View,
    val icon: ImageView,
    val name: TextView,
    val address: TextView,
    val total: TextView,
    val convertedTotal: TextView,
    val date: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemRdTransactionBinding {
            val root = inflater.inflate(R.layout.item_rd_transaction, parent, attachToParent)
            return ItemRdTransactionBinding(
                root, root.need(R.id.transactionIcon), root.need(R.id.transactionName),
                root.need(R.id.transactionAddress), root.need(R.id.transactionTotal),
                root.need(R.id.transactionConvertedTotal), root.need(R.id.transactionDate),
            )
        }
    }
}

/**
 * A transaction's row: its direction, the other side's address, the amount with its sign and coin,
 * its value in the prices' currency (hidden amounts show stars) and its date. A tap hands the
 * transaction to the adapter's [TransactionListAdapter.selectTransaction].
 */
class TransactionRowHolder(
    private val adapter: TransactionListAdapter,
    private val binding: ItemRdTransactionBinding,
) : ViewHolderBase(binding.root) {

    override fun bind(data: KeyedContent) {
        val row = data as UICoinTransactionData
        val transaction = row.transaction
        val context = binding.root.context
        binding.icon.setImageResource(transaction.direction.icon)
        binding.name.setText(transaction.direction.title)
        binding.address.text = when (transaction.direction) {
            TransactionDirection.Income ->
                context.getString(R.string.ui_coin_wallet_transaction_address_from, transaction.from.shortenAddress())
            TransactionDirection.Outcome ->
                context.getString(R.string.ui_coin_wallet_transaction_address_to, transaction.to.shortenAddress())
        }
        binding.total.text = if (row.isHided) context.getString(R.string.hided_amount) else context.getString(
            R.string.ui_coin_wallet_transaction_total_sign,
            transaction.direction.sign,
            transaction.total.amount.stripTrailingZeros().toPlainString(),
            row.coinDetails.short,
        )
        binding.convertedTotal.visibility = if (row.convertedTotal != null) View.VISIBLE else View.GONE
        binding.convertedTotal.text = if (row.isHided) context.getString(R.string.hided_amount) else context.getString(
            R.string.format_currency_near,
            row.currency?.symbol.orEmpty(),
            row.convertedTotal?.toPlainString().orEmpty(),
        )
        binding.date.text = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(transaction.date)
        binding.root.setOnClickListener { adapter.selectTransaction(transaction) }
    }
}

private fun <T : View> View.need(id: Int): T = findViewById<T>(id)!!

/** Loads the history's next page when the list nears its end. */
class TransactionsPageLoader(private val viewModel: TransactionsHistoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pagedSource.loadNextPage()
    }
}
