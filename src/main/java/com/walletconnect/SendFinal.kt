package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState

/** A send that failed (no transaction could be built, or the backend refused it): the screen stops loading. */
@Suppress("UNUSED_PARAMETER")
fun USERCASE(failure: SendFailureAction, state: SendFinalState): SendFinalState = state.copy(isLoading = false)
