/*
 * Holds one transaction request as serializable fields, where only the from and to addresses are
 * required, and converts its optional value into a BigDecimal.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.p5f
import java.io.Serializable
import java.math.BigDecimal

data class TransactionData (
  var gas:String?,
  var gasPrice:String?,
  var gasLimit:String?,
  var value:String?,
  var from: String,
  var to: String,
  var data: String?,
  var nonce: String?
) : Serializable {
  companion object {
    fun hexValueToBigDecimal(transactionData: TransactionData?): BigDecimal {

      // A null transaction, null value or empty value each yields zero, so p5f.l below only
      // receives non-empty text.
      return if (transactionData?.value .isNullOrEmpty())
        BigDecimal.ZERO
      else
        // parse the hex value into a BigInteger
        BigDecimal(p5f.l(transactionData?.value ?: ""))
    }
  }
}
