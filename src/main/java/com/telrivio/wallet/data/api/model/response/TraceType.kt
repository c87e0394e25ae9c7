package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

/**
 * Annotation strings differ from constant names; renaming a constant leaves its string untouched.
 */
enum class TraceType {
    @rra("MainCoinTransfer")
    MAIN_COIN_TRANSFER,

    @rra("Transfer")
    TRANSFER,

    @rra("TransferSingle")
    TRANSFER_SINGLE,

    @rra("TransferBatch")
    TRANSFER_BATCH,

    @rra("Approval")
    APPROVAL,

    @rra("ApprovalForAll")
    APPROVAL_FOR_ALL
}
