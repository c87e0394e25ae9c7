/*
 * Builds the details screen's arguments from a navigation Bundle. fromBundle never falls back to a
 * default: a missing transaction key or a null value both throw IllegalArgumentException.
 */
package com.telrivio.wallet.ui.main.transactions.details

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.transaction.Transaction
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransactionDetailsFragmentArgs(
    val transaction: Transaction
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
            // Sets the class loader so the stored Transaction can be rebuilt with the app's
            // classes.
            bundle.classLoader = TransactionDetailsFragmentArgs::class.java.classLoader
            val __transaction: Transaction?
            if (bundle.containsKey("transaction")) {
                // Throws UnsupportedOperationException when Transaction is neither Parcelable nor
                // Serializable, before the value is read.
                if (!Parcelable::class.java.isAssignableFrom(Transaction::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
                // The nullable cast allows a null value through so the next check can throw the
                // argument-specific error.
                __transaction = bundle.get("transaction") as Transaction?
                if (__transaction == null) {
                    throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")}
            }else{
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailsFragmentArgs(__transaction)
        }
    }

}
