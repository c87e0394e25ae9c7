package com.telrivio.wallet.data.transaction

import com.telrivio.wallet.R

/**
 * Names three transaction states, each with a color and an icon resource; only InProgress sets
 * animated to true.
 */
enum class TransactionStatus(val color: Int, val icon: Int, val animated: Boolean = false) {
    Success(R.color.transaction_green, R.drawable.ic_transaction_success),
    Failed(R.color.red, R.drawable.ic_transaction_error),
    InProgress(R.color.yellow_400, R.drawable.ic_transaction_pending, true),
}
