/*
 * Holds the four filter fields the filter screen edits, each exposed a second time as a Data
 * property typed as as7<Any?>. The fragment's onCreate fills them from the chosen paged source.
 */
package com.telrivio.wallet.ui.main.transactions.filter

import com.walletconnect.TransactionsPagedSource
import com.walletconnect.as7
import com.walletconnect.on0

class TransactionFilterViewModel(
    val walletPagedSource: TransactionsPagedSource,
    val coinPagedSource: TransactionsPagedSource

) : on0() {

    val startDate = as7()
    val startDateData: as7<Any?> = startDate

    val endDate = as7()
    val endDateData: as7<Any?> = endDate

    val searchQuery = as7()
    val searchQueryData: as7<Any?> = searchQuery

    val direction = as7()
    val directionData: as7<Any?> = direction
}
