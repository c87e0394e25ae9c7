/*
 * Names the two trace directions; SerializedName binds OUTCOME to "outcome" and INCOME to
 * "income".
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

enum class TraceDirection {
    @SerializedName("outcome")
    OUTCOME,

    @SerializedName("income")
    INCOME
}
