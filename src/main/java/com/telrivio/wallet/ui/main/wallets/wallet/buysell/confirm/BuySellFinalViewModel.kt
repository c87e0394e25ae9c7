/*
 * The fragment writes the transaction into mutableTransaction; every other source except result is
 * built from it.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import com.walletconnect.a52
import com.walletconnect.as7
import com.walletconnect.on0
import com.walletconnect.t11
import com.walletconnect.z92

class BuySellFinalViewModel(
   coinManager: a52,
): on0() {
   val mutableTransaction = as7()
   /**
    * Same instance as mutableTransaction, exposed under a second name for observers.
    */
   val transaction: as7<Any?> = mutableTransaction

   val iconPair: z92

   val summaryAlt: z92
   val summary: z92

   init {
      // Combines the transaction with the coin manager's data; the sources below derive from it
      val coinDetails = z92(transaction, coinManager.i(), t11.L)
      // All three derived sources take the same two inputs and differ only in the t11 member
      // passed.
      iconPair = z92(transaction, coinDetails, t11.Q)
      summaryAlt = z92(transaction, coinDetails, t11.X)
      summary = z92(transaction, coinDetails, t11.M)
   }

   val mutableResult = as7()
   val result: as7<Any?> = mutableResult
}
