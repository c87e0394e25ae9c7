/*
 * Selects which paged transaction source the filter screen edits.
 */
package com.telrivio.wallet.ui.main.transactions.filter

enum class FilterScreenType{
    Coin, History
}
