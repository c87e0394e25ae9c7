/*
 * Singleton chat-requests reducer that returns the state unchanged. Any instance of this type
 * compares equal, and its hash and name are fixed.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.request.ChatRequestsState

object CloseFragmentIntent : wm8 {
    override fun a(viewChatRequestsState: ChatRequestsState): ChatRequestsState =
        viewChatRequestsState

    override fun equals(other: Any?): Boolean = this === other || other is CloseFragmentIntent

    override fun hashCode(): Int = -958063721

    override fun toString(): String = "CloseFragment"
}
