/*
 * Holds the display values for one trace event: its type, direction, amounts, icons and coin name.
 * Every field is nullable, so any of them may be missing.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.TraceDirection
import com.telrivio.wallet.data.api.model.response.TraceType
import com.walletconnect.qg8
import java.math.BigDecimal

data class TraceEventUI(
    val type: TraceType?,
    val direction: TraceDirection?,
    val fiatAmount: qg8<BigDecimal, String>?,
    val iconCoinUrl: String?,
    val imageUrl: String?,
    val cryptoAmount: String?,
    val coinName: String?,
)
