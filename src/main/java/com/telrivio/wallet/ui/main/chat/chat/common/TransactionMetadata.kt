/*
 * Carries optional payment details for a chat transaction; transactionType defaults to "transfer",
 * and the private addresses still count in equals, hashCode and toString.
 */
package com.telrivio.wallet.ui.main.chat.chat.common

import java.math.BigInteger

data class TransactionMetadata(
  val transactionType: String? = "transfer",
  val coinShortName: String?,
  val coinAmount: BigInteger?,
  val decimals: Int?,
  val fiatSymbol: String?,
  val fiatAmount : String?,
  private val fromAddress: String?,
  private val toAddress : String?,
  val tokenId: String?,
  val currencyPriorityType: String?
)
