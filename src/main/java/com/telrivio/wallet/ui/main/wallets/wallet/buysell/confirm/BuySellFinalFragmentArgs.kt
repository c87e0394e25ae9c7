/*
 * Reads the single required transaction argument for the confirmation screen from a Bundle,
 * failing fast when it is absent or null.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellTransaction
import androidx.navigation.NavArgs
import java.io.Serializable

data class BuySellFinalFragmentArgs(val transaction: BuySellTransaction): NavArgs
{
   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): BuySellFinalFragmentArgs {
         // Set first so the bundle can load app classes such as BuySellTransaction when it unpacks
         // the stored value.
         bundle.setClassLoader(BuySellFinalFragmentArgs::class.java.getClassLoader())

         val __transaction: BuySellTransaction?
         if (!bundle.containsKey("transaction")) {
            // A missing key has no default to fall back on, so it throws instead.
            throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
         } else {
            if (!Parcelable::class.java.isAssignableFrom(BuySellTransaction::class.java) &&
                !Serializable::class.java.isAssignableFrom(BuySellTransaction::class.java)
            ) {
               throw UnsupportedOperationException(BuySellTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
               // A stored value of another type fails this cast with ClassCastException; null
               // passes it and is rejected below.
               __transaction = bundle.get("transaction") as BuySellTransaction?
               if (__transaction == null) {
                  throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
               } else {
                  return BuySellFinalFragmentArgs(__transaction)
               }
            }
         }
      }
   }
}
