/*
 * Maps Gson's wire strings for trace kinds onto Kotlin constants. Gson turns an unrecognised
 * string into null rather than throwing.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

enum class TraceType {
    @SerializedName("MainCoinTransfer")
    MAIN_COIN_TRANSFER,

    @SerializedName("Transfer")
    TRANSFER,

    @SerializedName("TransferSingle")
    TRANSFER_SINGLE,

    @SerializedName("TransferBatch")
    TRANSFER_BATCH,

    @SerializedName("Approval")
    APPROVAL,

    @SerializedName("ApprovalForAll")
    APPROVAL_FOR_ALL
}
