/*
 * Builds the navigation action from the buy/sell screen to its final screen, packing the one
 * BuySellTransaction into a new Bundle under the key "transaction" each time arguments is read.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellTransaction
import java.io.Serializable

/**
 * This carries one BuySellTransaction.
 */
internal data class ActionBuySellFragmentToBuySellFinalFragment(
    val transaction: BuySellTransaction
) : NavDirections {
    override val actionId: Int = R.id.action_buySellFragment_to_buySellFinalFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // The test is on the declared class, not on the instance, so the same branch is taken
            // on every read. Parcelable is tried first, so a class implementing both interfaces is
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(BuySellTransaction::class.java)) {
                result.putParcelable("transaction", transaction as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(BuySellTransaction::class.java)) {
                    result.putSerializable("transaction", transaction as Serializable)
                } else {
                    // Thrown only when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException (
                            "${BuySellTransaction::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return result
        }
}
