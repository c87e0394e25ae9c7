/*
 * Bundles the amounts, coin, address and names for one transaction; the amount, fee and total may
 * be null, and every property type must itself be serializable for serialization to succeed.
 */
package com.telrivio.wallet.ui.main.settings.connect.common

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.transaction.TransactionAmount
import java.io.Serializable

data class UIWalletConnectTransactionData(
    val amount: TransactionAmount?,
    val coinDetails: CoinDetails,
    val address: String,
    val walletName: String,
    val serviceName: String,
    val networkFee: TransactionAmount?,
    val totalAmount: TransactionAmount?
) : Serializable
