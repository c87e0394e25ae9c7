/*
 * Transaction direction filter choices, each carrying a string resource id as its title.
 */
package com.telrivio.wallet.managers.transactions.filter

import androidx.annotation.StringRes
import com.telrivio.wallet.R

enum class Direction(@StringRes val title: Int) {
    All(R.string.ui_all), Income(R.string.ui_only_income), Outcome(R.string.ui_only_outcome)
}
