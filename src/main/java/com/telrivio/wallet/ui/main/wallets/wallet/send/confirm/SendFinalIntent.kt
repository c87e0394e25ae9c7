/*
 * Declares the start events for the send-confirmation step, along with aliases for changing the
 * fee and sending. Each start variant is both a dla and a SendFinalAction.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.dla

sealed class SendFinalIntent : SendFinalAction {
    // The confirmation screen's (SendFinalFragment's) names: the fee slider moved, and send.
    typealias ChangeFee = SendFinalAction.FeeMultiplierChanged
    typealias Confirm = SendFinalAction.Send

    /**
     * Start used when the send carries an optional comment.
     */
    data class Initial(
        val coinKey: CoinKey,
        val amount: String,
        val addressTo: String,
        val comment: String?,
        val proceedWithMax: Boolean,
        val currentBalance: String,
        val initByWallet: String?,
    ) : dla(), SendFinalAction

    /**
     * Start with no comment field. It adds wallet display values, isInputTypeCrypto and peerEns,
     * and its initByWallet must be non-null.
     */
    data class ChatSendConfirmInitial(
        val coinKey: CoinKey,
        val amount: String,
        val addressTo: String,
        val proceedWithMax: Boolean,
        val currentBalance: String,
        val walletBg: String,
        val walletName: String,
        val isInputTypeCrypto: Boolean,
        val initByWallet: String,
        val peerEns: String
    ) : dla(), SendFinalAction

}
