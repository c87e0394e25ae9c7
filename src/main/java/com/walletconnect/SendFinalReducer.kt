package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.ChatConfirmInit
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Init
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState

/** A partial change of the send confirmation screen: it turns the current [SendFinalState] into the next. */
interface SendFinalReducer : SendFinalPartialState {
    override fun reduce(viewState: SendFinalState): SendFinalState
}

/** The confirmation screen's initial changes. */
interface SendFinalInitialReducer : SendFinalReducer

/** The confirmation screen's changes once the transaction is sent. */
interface SendFinalNavigatorReducer : SendFinalReducer

/** One-off events of the confirmation screen (navigation). */
interface SendFinalSingleEvent

/** The confirmation screen opens on what the send screen (or the chat) hands it. */
object InitialStateReducer {

    fun reduceStateOnInit(change: Init, state: SendFinalState): SendFinalState = state.copy(
        coin = change.coin,
        addressTo = change.addressTo,
        comment = change.comment,
        showFeeProgress = change.showFeeProgress,
        progressFee = change.feeProgress,
        currentBalance = change.currentBalance,
        hideBalances = change.isHided,
    )

    fun reduceStateOnInit(change: ChatConfirmInit, state: SendFinalState): SendFinalState = state.copy(
        coin = change.coin,
        addressTo = change.addressTo,
        showFeeProgress = change.showFeeProgress,
        progressFee = change.feeProgress,
        currentBalance = change.currentBalance,
        walletBg = change.walletBg,
        walletName = change.walletName,
        hideBalances = change.isHided,
        isInputTypeCrypto = change.isInputTypeCrypto,
        initByWallet = change.initByWallet,
        peerEns = change.peerEns,
    )
}
