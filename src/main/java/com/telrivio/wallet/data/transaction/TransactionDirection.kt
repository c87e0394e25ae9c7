/*
 * Names the two transaction directions, each with an icon, a sign string and two string resources.
 */
package com.telrivio.wallet.data.transaction

import com.telrivio.wallet.R

enum class TransactionDirection(val icon: Int, val sign: String, val title: Int, val detailsTitle: Int) {
    Income(R.drawable.ic_income, "+", R.string.ui_income, R.string.ui_income_transaction),
    Outcome(R.drawable.ic_outcome, "-", R.string.ui_outcome, R.string.ui_outcome_transaction),
}
