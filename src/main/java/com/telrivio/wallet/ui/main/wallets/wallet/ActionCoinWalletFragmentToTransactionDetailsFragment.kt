/*
 * Wraps one required Transaction. a() stores it under "transaction" in a fresh Bundle, and b()
 * returns the transaction-details action resource id. An exception is the only outcome when the
 * Transaction class fits neither storage form.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.transaction.Transaction
import com.walletconnect.nv7
import java.io.Serializable

internal data class ActionCoinWalletFragmentToTransactionDetailsFragment(val transaction: Transaction) : nv7 {
    private val actionId = R.id.action_coinWalletFragment_to_transactionDetailsFragment

    override fun a(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. A class implementing both interfaces is stored with
        // putParcelable, never putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            val parcelable = this.transaction as Parcelable
            result.putParcelable("transaction", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
            val serializable = this.transaction as Serializable
            result.putSerializable("transaction", serializable)
        } else {
            // Thrown from a() itself, so the failure appears when the Bundle is built, not when
            // the action object is created.
            throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun b(): Int = actionId
}
