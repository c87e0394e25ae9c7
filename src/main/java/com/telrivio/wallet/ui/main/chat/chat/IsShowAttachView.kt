/*
 * A state change whose a() copies isShow into ChatState.isShowAttachView.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8

data class IsShowAttachView(val isShow: Boolean) : sj8 {

    override fun a(viewState: ChatState): ChatState {
        return viewState.copy(isShowAttachView = isShow)
    }
}
