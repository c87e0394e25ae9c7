/*
 * Function object that the transaction list adapter receives as its tap handler; calling it with a
 * Transaction navigates from the given history fragment to the details screen through
 * navigateSafe.
 */
package com.telrivio.wallet.ui.main.transactions.history

import com.telrivio.wallet.data.transaction.Transaction
import com.walletconnect.findNavController
import com.walletconnect.navigateSafe

class TransactionDetailsOpener(private val receiver: TransactionsHistoryFragment) :
    (Transaction) -> Unit {
    override fun invoke(transaction: Transaction) {
        navigateToDetails(transaction)
    }

    fun navigateToDetails(transaction: Transaction) {
        // with(receiver) makes findNavController resolve against the history fragment rather than
        // this class.
        with(receiver) {
            val directions =
                ActionHistoryFragmentToTransactionDetailsFragment(
                    transaction
                )
            findNavController().navigateSafe(directions)
        }
    }

}
