/*
 * Binds one user-activity row in one of two layouts, chosen by which constructor ran. The action
 * layout shows a date and action text. The transaction layout shows direction, counterparty
 * address, signed total and an optional converted amount. The adapter calls bindItem, which casts
 * the item and forwards to bind. Both layouts set the date through bindDate first and fill their
 * other fields only when the item has the matching subtype.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.data.transaction.TransactionDirection

class TransactionViewHolder : ActivityViewHolder {
    val viewType: Int
    val binding: ViewBinding

    constructor(oa: ActivityAdapter, x: ActivityActionItemBinding) : super(oa, x.rootView) {
        viewType = 0
        binding = x
    }

    constructor(oa: ActivityAdapter, x: TransactionItemBinding) : super(oa, x.rootView) {
        viewType = 1
        binding = x
    }

    override fun bindItem(ef: KeyedContent) {
        bind(ef as UserActivityBase)
    }

    fun bind(item: UserActivityBase) {
        // viewType is fixed by the constructor and decides which binding cast is made, so the
        // binding and viewType always agree.
        when (viewType) {
            0 -> {
                val ri = binding as ActivityActionItemBinding
                val b = ri.dateText
                bindDate(b, item)
                if (item is UserActivityAction) {
                    val action = item.entry.action
                    ri.actionText.setText(action)
                }
            }
            else -> {
                val sj = binding as TransactionItemBinding
                val c = sj.dateText
                bindDate(c, item)
                if (item is UserActivityTransaction) {
                    val jec = item
                    val transaction = jec.entry.transaction
                    val d2 = ViewUtils.getString(this, transaction.direction.title)
                    val a = sj.directionText
                    a.setText(d2)
                    // Outgoing transactions show the recipient and incoming ones the sender, each
                    // through its own format string.
                    val s2 = when (transaction.direction) {
                        TransactionDirection.Outcome -> ViewUtils.getFormattedString(this, R.string.ui_coin_wallet_transaction_address_to, transaction.to)
                        TransactionDirection.Income -> ViewUtils.getFormattedString(this, R.string.ui_coin_wallet_transaction_address_from, transaction.from)
                    }
                    sj.addressText.setText(s2)
                    a.setCompoundDrawablesWithIntrinsicBounds(transaction.direction.icon, 0, 0, 0)
                    val b = sj.convertedTotal
                    val n = jec.convertedTotal
                    // The converted line is VISIBLE (0) only when a converted total exists,
                    // otherwise GONE (8).
                    b.setVisibility(if ((n != null)) 0 else 8)
                    val s3 = transaction.direction.sign
                    val b2: String = transaction.total.amount.toPlainString()
                    val a2 = ViewUtils.getFormattedString(this, R.string.ui_coin_wallet_transaction_total_sign, s3, b2, jec.coin.short)
                    sj.totalText.setText(a2)
                    // A missing currency or converted total falls back to empty strings, so the
                    // hidden line still gets text.
                    val s5 = jec.currency?.symbol ?: ""
                    val a3 = n?.toPlainString() ?: ""
                    val a4 = ViewUtils.getFormattedString(this, R.string.format_currency_near, s5, a3)
                    b.setText(a4)
                }
            }
        }
    }
}
