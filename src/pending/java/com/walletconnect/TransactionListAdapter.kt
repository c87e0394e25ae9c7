package com.walletconnect

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

class TransactionListAdapter(
    private val loadNextPage: () -> Unit,
    val selectTransaction: (Any) -> Any
) : BaseListAdapter() {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase {
        return ListItemViewHolder(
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
}
