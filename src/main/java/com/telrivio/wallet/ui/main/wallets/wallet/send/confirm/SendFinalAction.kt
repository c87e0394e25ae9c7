package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

/**
 * What the send confirmation screen asks of [SendFinalViewModel]: it opens on what the send screen
 * hands it ([Init]), changes the fee or the comment, and sends.
 */
sealed interface SendFinalAction {
    typealias Init = SendFinalIntent.Initial

    data class FeeMultiplierChanged(val multiplier: Float) : SendFinalIntent()

    data class CommentChanged(val comment: String) : SendFinalAction

    /** Sign the transaction and send it. */
    data object Send : SendFinalIntent()

    /** The chat's confirmation closed: its coin is cleared (ChatSendConfirmCollector). */
    data object ClearSelectedCoin : SendFinalIntent()
}

/** Whether the whole balance is sent (the fee then comes off the amount). */
val SendFinalIntent.Initial.isMaxAmount: Boolean
    get() = proceedWithMax
