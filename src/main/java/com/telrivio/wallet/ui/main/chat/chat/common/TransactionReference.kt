/*
 * Ties a network id and reference string to optional transaction metadata; namespace defaults to
 * null.
 */
package com.telrivio.wallet.ui.main.chat.chat.common

data class TransactionReference(
  private val namespace: String? = null,
  val networkId: Int?,
  val reference: String?,
  val metadata: TransactionMetadata?
)
