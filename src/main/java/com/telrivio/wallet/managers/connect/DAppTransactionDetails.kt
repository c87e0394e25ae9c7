/*
 * Groups the network names, fee status and optional network fee for a dApp transaction.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.FeeStatus
import com.walletconnect.qg8
import java.math.BigDecimal

data class DAppTransactionDetails(
    val networkShort: String,
    val networkName: String,
    val feeStatus: FeeStatus,
    val networkFee: qg8<BigDecimal, String>?,
)
