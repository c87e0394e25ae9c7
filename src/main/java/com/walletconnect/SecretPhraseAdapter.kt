package com.walletconnect

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.data.wallet.WalletData

/** The secret-phrase wallets list: one row a wallet, by its title; a tap hands on the wallet's id. */
class SecretPhraseAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<SecretPhraseAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    /** The wallets shown; each new list replaces the rows. */
    var items: List<WalletData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).asSettingsRow())

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wallet = items[position]
        holder.view.text = wallet.title
        holder.view.setOnClickListener { onClick(wallet.id) }
    }
}
