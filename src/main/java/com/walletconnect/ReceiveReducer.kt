package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState

/** A partial change of the receive screen: it turns the current [ReceiveState] into the next. */
interface ReceiveReducer {
    fun reduce(viewState: ReceiveState): ReceiveState
}

/** Receive changes that write the state's fields themselves (their reduction is named `a`). */
interface fk9 : ReceiveReducer {
    fun a(viewState: ReceiveState): ReceiveState
    override fun reduce(viewState: ReceiveState): ReceiveState = a(viewState)
}

/** The coin picked on the receive screen is the one already shown: the state stays as it is. */
object CoinUnchangedReducer : ReceiveReducer {
    override fun reduce(viewState: ReceiveState): ReceiveState = viewState
}

/** The receive screen's coin search closes: its text is cleared and every coin is offered again. */
object ReceiveActionReducer {
    @JvmStatic
    fun reduce(action: SearchCloseAction, viewState: ReceiveState): ReceiveState =
        viewState.copy(coinSearchOpened = false, coinSearchInput = "", filteredTokens = viewState.uiWalletTokens)
}

/** The receive screen's initial changes (the chosen coin, the coin list). */
interface xj9 : fk9

/** The receive screen's coin search changes. */
interface ck9 : fk9

/** A request to create an invoice for the chosen coin; it changes no state. */
interface ik9

/** The initial changes under the name WalletComposables' reduceReceiveState takes them by. */
typealias ReceiveInitialState = xj9
