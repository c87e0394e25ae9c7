package com.walletconnect

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData

class TransactionListAdapter(
    private val loadNextPage: () -> Unit,
    val selectTransaction: (Transaction) -> Unit
) : BaseListAdapter() {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase {
        return TransactionRowHolder(
            this,
            ItemRdTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindItem(holder: ViewHolderBase, position: Int) {
        super.bindItem(holder, position)

        // Fires on every bind among the last five items. With 20 items, positions 15 to 19 each
        // call loadNextPage.
        if (position > itemCount - 6) {
            loadNextPage()
        }
    }

    /** The page's transactions, in the order the list shows them. */
    private var transactions: List<Transaction> = emptyList()

    /** The transactions' rows with their coins and values, as the view model maps them. */
    private var summaries: List<UICoinTransactionData> = emptyList()

    fun setAssetSummaries(rows: List<UICoinTransactionData>) {
        summaries = rows
        showRows()
    }

    /** The transactions loaded so far; each shows once its coin's row is known. */
    fun submitData(lifecycle: Lifecycle, data: List<Transaction>) {
        transactions = data
        showRows()
    }

    private fun showRows() {
        val rows = summaries.associateBy { it.transaction.id }
        submitList(transactions.mapNotNull { rows[it.id] })
    }
}
