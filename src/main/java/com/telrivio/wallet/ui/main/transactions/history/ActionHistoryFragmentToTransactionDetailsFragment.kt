/*
 * Builds the navigation action from the history screen to transaction details, putting the
 * Transaction into a new Bundle under the key "transaction" on each read of arguments.
 */
package com.telrivio.wallet.ui.main.transactions.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.data.transaction.Transaction
import java.io.Serializable

internal data class ActionHistoryFragmentToTransactionDetailsFragment(
    val transaction: Transaction
) :
    NavDirections {
    override val actionId: Int = R.id.action_historyFragment_to_transactionDetailsFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
                bundle.putParcelable("transaction", transaction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                bundle.putSerializable("transaction", transaction as Serializable)
            } else {
                // Unlike the filter action, a Transaction type that is neither Parcelable nor
                // Serializable makes reading arguments throw, so navigation fails rather than
                // sending an empty bundle.
                throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
