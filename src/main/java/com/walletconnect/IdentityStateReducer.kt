/*
 * A stateless reducer that returns the send state unchanged; all instances compare equal, share
 * one fixed hash and print as Nothing.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState

object IdentityStateReducer : SendReducer {
    override fun reduce(viewState: SendState): SendState = viewState

    override fun equals(other: Any?): Boolean = this === other || other is IdentityStateReducer

    override fun hashCode(): Int = 1370782543

    override fun toString(): String = "Nothing"
}
