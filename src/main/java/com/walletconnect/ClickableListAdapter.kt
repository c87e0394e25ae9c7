/*
 * Supplies view holders for the base list adapter: each is a ListItemViewHolder given this adapter
 * and a currency item binding inflated into the parent RecyclerView.
 */
package com.walletconnect

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

class ClickableListAdapter(val onClick: Any.() -> Unit) :
    BaseListAdapter() {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return ListItemViewHolder(
            this,
            SelectItemBinding.inflateCurrency(layoutInflater, parent)
        )
    }
}
