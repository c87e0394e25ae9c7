/*
 * Carries a dapp transaction request alongside the shared session details; transaction data and
 * the three amounts are nullable vars, so they can be filled in or replaced after construction.
 */
package com.telrivio.wallet.managers.connect.common

import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.managers.connect.TransactionData

class WalletConnectTransactionRequestData(
    url: String,
    name: String,
    dappImageUrl: String?,
    address: String,
    walletName: String,
    walletId: String,
    sessionRequest: WCSessionRequest,
    var transactionData: TransactionData?,
    var amount: TransactionAmount?,
    var networkFee: TransactionAmount?,
    var totalAmount: TransactionAmount?
) : WalletConnectSessionRequestData(
    url, name, dappImageUrl, address, walletName, walletId, sessionRequest
)
